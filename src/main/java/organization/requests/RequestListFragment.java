/*
 * Paged list screen that serves four organization lists from one layout: employees, employee
 * invitations, employee requests and member requests. The endpoint path in its arguments chooses
 * which. setupArguments reads the path, the organization and any preloaded rows. setupCallbacks
 * then configures the base paging with request params and the start page, while createAdapter and
 * createController each build, once, the adapter and loader matching that path. Every request
 * carries auth params and, when known, the organization id.
 */
package organization.requests;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import app.api.ApiRequest;
import app.card.model.Card;
import app.card.model.Member;
import app.card.model.Organization;
import app.search.PagedListFragment;
import app.card.actions.CardsAdapter;
import app.org.people.ui.SeeAllPeopleAdapter;
import app.org.employee.list.EmployeeListLoader;
import app.org.employee.list.EmployeeRequestListTask;
import app.org.employee.list.InvitedPeopleLoader;
import app.directory.memberrequests.MemberRequestLoader;
import app.card.actions2.CardUtils;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ListHeaderBinding;
import app.databinding2.QuadLabelBinding;
import app.databinding2.SearchBarBinding;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RequestListFragment extends PagedListFragment {
    /**
     * Loader for the current endpoint, built lazily by createController and reused afterwards.
     */
    public ApiRequest dataSource;
    /**
     * Adapter for the current endpoint, built once by createAdapter; the click and bind listeners
     * read it at event time.
     */
    public BaseRecyclerAdapter adapter4;
    public ListHeaderBinding binding;
    public Organization organization;
    /**
     * Preloaded rows: requests feeds the card and request adapters, and invitations feeds only the
     * invitation adapter. Both start as empty lists until setupArguments replaces one.
     */
    public List<Card> requests = new ArrayList<>();
    public List<Member> invitations = new ArrayList<>();

    @Override
    public void setupArguments() {
        // The base hands in the endpoint the arguments carry as argumentData.
        this.endpointPath = argumentData;
        // The organization is taken only when the argument is an Organization; otherwise it stays
        // null and buildParams sends no organization_id.
        if (CollectionUtils.hasArgs(getArguments()) && (CollectionUtils.getArg(getArguments()) instanceof Organization)) {
            this.organization = (Organization) CollectionUtils.getArg(getArguments());
        }
        if (CollectionUtils.hasArgList(getArguments())) {
            // A preloaded list goes to invitations for the invitation endpoint and to requests for
            // every other endpoint.
            if ("api/?r=v2_0_10/organization/employeeinvitationlist".equalsIgnoreCase(this.endpointPath)) {
                this.invitations = CollectionUtils.getArgList(getArguments());
            } else {
                this.requests = CollectionUtils.getArgList(getArguments());
            }
        }
    }

    @Override
    public void bindViews(View view) {
        this.binding = ListHeaderBinding.bind(view);
    }

    @Override
    public void setupCallbacks() {
        FragmentActivity activity = getActivity();
        RecyclerView recyclerView = this.binding.appBar.recyclerView;
        SearchView searchView = this.binding.appBar.searchBar.searchView;
        // Params are built here from the page the base reports now, before currentPage is
        // reassigned below.
        JsonObject buildParams = buildParams(this.endpointPath, getCurrentPage());
        String str = this.endpointPath;
        String screenName = getScreenName();
        Intent createIntentWithData = createIntentWithData(this.organization);
        View[] viewArr = {this.binding.appBar.recyclerView};
        ListHeaderBinding listHeaderBinding = this.binding;
        // The last three arrays hold the recycler view, the empty-state container and the
        // no-result container.
        initFields(activity, recyclerView, true, searchView, false, true, false, buildParams, null, str, screenName, createIntentWithData, true, false, false, viewArr, new View[]{listHeaderBinding.emptyStateContainer}, new View[]{listHeaderBinding.noResultContainer});
        // Assigned after initFields, so it overrides any value set there. After a preloaded
        // requests list the next page is 2; with none the list loads from page 1. Only requests
        // is checked, not invitations.
        this.currentPage = CollectionUtils.isNotEmpty(this.requests) ? 2 : 1;
        setupRecyclerView(true);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        BaseRecyclerAdapter baseRecyclerAdapter = null;
        // Built only on the first call; later calls return the same instance.
        if (this.adapter4 == null) {
            // The endpoint picks the adapter: the employee list uses CardsAdapter with
            // ItemClickListener, and invitations use SeeAllPeopleAdapter with NoOpRequestListener.
            // Both request lists use RequestListAdapter with RequestEventListener. Matching
            // ignores case.
            if ("api/?r=v2_0_10/organization/employeelist".equalsIgnoreCase(this.endpointPath)) {
                baseRecyclerAdapter = new CardsAdapter(getActivity(), this.binding.appBar.recyclerView, this.requests, getScreenName(), this.endpointPath, new ItemClickListener(this));
            } else if ("api/?r=v2_0_10/organization/employeeinvitationlist".equalsIgnoreCase(this.endpointPath)) {
                baseRecyclerAdapter = new SeeAllPeopleAdapter(getActivity(), this.binding.appBar.recyclerView, this.invitations, createIntentWithData(this.organization), getScreenName(), this.endpointPath, false, false, false, false, new NoOpRequestListener(this));
            } else if ("api/?r=v2_0_10/organization/employeerequestlist".equalsIgnoreCase(this.endpointPath)) {
                baseRecyclerAdapter = new RequestListAdapter(getActivity(), this.binding.appBar.recyclerView, this.requests, createIntentWithData(this.organization), getScreenName(), this.endpointPath, false, false, false, false, new RequestEventListener(this));
            } else if ("api/?r=v2_0_10/organization/memberrequestlist".equalsIgnoreCase(this.endpointPath)) {
                baseRecyclerAdapter = new RequestListAdapter(getActivity(), this.binding.appBar.recyclerView, this.requests, createIntentWithData(this.organization), getScreenName(), this.endpointPath, false, false, false, false, new RequestEventListener(this));
            }
            // For an endpoint none of the four matches, adapter4 stays null, createAdapter returns
            // null and the next call tries again.
            this.adapter4 = baseRecyclerAdapter;
        }
        return this.adapter4;
    }

    @Override
    public ApiRequest createController() {
        // Same lazy pattern as createAdapter: one loader per endpoint, created on the first call,
        // and null for an unmatched endpoint.
        if (this.dataSource == null) {
            if ("api/?r=v2_0_10/organization/employeeinvitationlist".equalsIgnoreCase(this.endpointPath)) {
                this.dataSource = new InvitedPeopleLoader(getActivity(), this, this.endpointPath, getScreenName());
            } else if ("api/?r=v2_0_10/organization/employeerequestlist".equalsIgnoreCase(this.endpointPath)) {
                this.dataSource = new EmployeeRequestListTask(getActivity(), this, this.endpointPath, getScreenName());
            } else if ("api/?r=v2_0_10/organization/employeelist".equalsIgnoreCase(this.endpointPath)) {
                this.dataSource = new EmployeeListLoader(getActivity(), this, this.endpointPath, getScreenName());
            } else if ("api/?r=v2_0_10/organization/memberrequestlist".equalsIgnoreCase(this.endpointPath)) {
                this.dataSource = new MemberRequestLoader(getActivity(), this, this.endpointPath, getScreenName());
            }
        }
        return this.dataSource;
    }

    @Override
    public JsonObject buildParams(String str, int i) {
        // Auth params are added to the base params for this path and page. organization_id is
        // added only when an organization was passed.
        JsonObject addAuthParams = CollectionUtils.addAuthParams(getActivity(), super.buildParams(str, i));
        Organization organization = this.organization;
        if (organization != null) {
            addAuthParams.addProperty("organization_id", organization.organizationId);
        }
        return addAuthParams;
    }

    @Override
    public void onShowContent() {
        // Only member or employee endpoints, as CardUtils classifies the path, get the no-request
        // empty state. The container, title and message are shown, the header and the leading and
        // trailing labels are hidden, then the two texts are set.
        if (CardUtils.isMember(this.endpointPath) || CardUtils.isEmployee(this.endpointPath)) {
            String string = getString(R.string.label_no_request_found);
            String string2 = getString(R.string.label_no_one_has_requested);
            View[] viewArr = new View[3];
            ListHeaderBinding listHeaderBinding = this.binding;
            viewArr[0] = listHeaderBinding.emptyStateContainer;
            QuadLabelBinding quadLabelBinding = listHeaderBinding.emptyState;
            viewArr[1] = quadLabelBinding.titleLabel;
            viewArr[2] = quadLabelBinding.messageLabel;
            ViewUtils.setVisibilityFlag(true, viewArr);
            View[] viewArr2 = new View[3];
            ListHeaderBinding listHeaderBinding2 = this.binding;
            viewArr2[0] = listHeaderBinding2.appBar.headerView;
            QuadLabelBinding quadLabelBinding2 = listHeaderBinding2.emptyState;
            viewArr2[1] = quadLabelBinding2.leadingLabel;
            viewArr2[2] = quadLabelBinding2.trailingLabel;
            ViewUtils.setVisibilityFlag(false, viewArr2);
            this.binding.emptyState.titleLabel.setText(string);
            this.binding.emptyState.messageLabel.setText(string2);
        }
    }

    @Override
    public void initListeners() {
        // Makes the list visible, sets the search text font, then passes the search view and the
        // search bar's title text to setupSearchClear.
        ViewUtils.setVisibilityFlag(true, this.binding.appBar.recyclerView);
        ViewUtils.setSearchTextFont(getActivity(), this.binding.appBar.searchBar.searchView);
        FragmentActivity activity = getActivity();
        SearchBarBinding searchBar = this.binding.appBar.searchBar;
        ViewUtils.setupSearchClear(activity, searchBar.searchView, searchBar.titleText);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_coor_sv_fc_rv_nd;
    }

    @Override
    public void setupAdapter() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return CollectionUtils.createLayoutManager(getActivity());
    }

    @Override
    public View[] getStateViews() {
        // Only the empty-state container is reported as a state view.
        return new View[]{this.binding.emptyStateContainer};
    }

    @Override
    public void onPagingEnd() {
        // When paging ends, the no-result container is shown and its title and message texts are
        // filled in.
        ViewUtils.setVisibilityFlag(true, this.binding.noResultContainer);
        this.binding.noResult.titleText.setText(getString(R.string.label_no_result_found));
        this.binding.noResult.messageText.setText(getString(R.string.label_we_cant_find_any));
    }
}
