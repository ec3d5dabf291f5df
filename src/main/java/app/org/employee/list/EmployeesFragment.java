/*
 * Shows an organization's employees in a searchable, paged vertical list, alongside two horizontal
 * lists of invited people and pending employee requests. The organization is read from the
 * fragment arguments in setupArguments and supplies the organization id for the requests of all
 * three lists. The paged-list base drives the main list through initFields. The invited and
 * request lists have their own loaders, adapters and scroll listeners, and are paged through
 * loadInvitedPage and loadRequestPage, which both build their queries with buildPageParams. A
 * local broadcast receiver registered in setupArguments is removed again in onDetach.
 */
package app.org.employee.list;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequest;
import app.search.PagedListFragment;
import app.card.actions2.StringUtils;
import app.card.model.Card;
import app.card.model.Member;
import app.card.model.Organization;
import app.databinding2.CollapsingHeaderBinding3;
import app.common.AnalyticsLogger;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.OrgSeeAllPeopleListActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class EmployeesFragment extends PagedListFragment implements View.OnClickListener {
    /**
     * These are the backing lists handed to the three adapters; createAdapter checks employeeList
     * to decide the main list's empty state.
     */
    public List<Card> employeeList = new ArrayList<>();
    public List<Member> invitedList = new ArrayList<>();
    public List<Card> requestList = new ArrayList<>();
    public EmployeeListAdapter employeeAdapter;
    public EmployeeListLoader employeeListPresenter;
    public EmployeeRequestAdapter requestAdapter;
    public Organization organization;

    public InvitedPeopleLoader invitedLoader;
    public InvitedPeopleAdapter invitedAdapter;

    public EmployeeRequestListTask requestLoader;

    public BottomSheetDialog helper;
    public boolean invitedLoaded;
    public boolean requestLoaded;
    public BroadcastReceiver inviteReceiver;
    /**
     * Both listeners are recreated on every initListeners call; the two load methods clear their
     * isLoading flag before requesting a page.
     */
    public RecyclerViewLoadMoreScroll invitedPagination, requestPagination;
    public LinearLayoutManager invitedLayoutManager,requestLayoutManager;

    public static final int DEFAULT_VALUE = 0;
    public CollapsingHeaderBinding3 binding;


    /**
     * Registers the reload receiver for the invite broadcast only when an activity is attached. It
     * takes the Organization only when the argument model is one, otherwise leaving organization
     * null. It also builds both secondary loaders with their result callbacks.
     */
    @Override
    public void setupArguments() {
        if (getActivity() != null) {
            inviteReceiver = new ReloadReceiver(this);
            AnalyticsLogger.registerReceiver("api/?r=v2_0_10/organization/invite", LocalBroadcastManager.getInstance(getActivity()), inviteReceiver);
        }
        if (CollectionUtils.isNotNull(getArguments()) && CollectionUtils.getModel(getArguments()) instanceof Organization) {
            organization = (Organization) CollectionUtils.getModel(getArguments());
        }

        invitedLoader = new InvitedPeopleLoader(getActivity(),new EmployeeListCallback(this),
                "api/?r=v2_0_10/organization/employeeinvitationlist",getScreenName());
        requestLoader = new EmployeeRequestListTask(getActivity(),new SecondaryListCallback(this),
                "api/?r=v2_0_10/organization/employeerequestlist",getScreenName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_employees;
    }

    @Override
    public void bindViews(View view) {
        binding = CollapsingHeaderBinding3.bind(view);
    }

    @Override
    public void setupCallbacks() {
        // Starts the invited list at page 1 before the main list is set up; loadInvitedPage
        // dereferences invitedPagination, so initListeners must already have run.
        loadInvitedPage(1);
        // Hands the paged base the main recycler, the search view, first-page parameters built
        // from the current search key and page, and the employee-list slug.
        initFields(getActivity(),binding.firstRecycler,true,binding.includedFooter.searchView,
                true,true,false,
                buildParams(searchKey, getCurrentPage()), null, "api/?r=v2_0_10/organization/employeelist",
        getScreenName(), new Intent(), true, false, true,
                new View[]{binding.headerTitle, binding.firstRecycler},
                new View[]{}, new View[]{binding.frameContainer}
        );
        setupRecyclerView(true);
    }

    /**
     * Clears the loading flag so the invited scroll listener can ask for more, then stores the
     * page on the loader and sends the request; with no loader nothing is fetched.
     */
    public final void loadInvitedPage(int pageNumber) {
        invitedPagination.isLoading = false;
        if (invitedLoader != null) {
            invitedLoader.pageNumber = pageNumber;
            invitedLoader.execute(getScreenName(), "api/?r=v2_0_10/organization/employeeinvitationlist",
                    buildPageParams(pageNumber),new Intent(),false);
        }
    }
    /**
     * Shared by the invited and request lists: common params, organization_id only when the
     * organization is known, the page and an always-empty search key. For page 2 the object
     * carries page_number 2 and search_key "".
     */
    public final JsonObject buildPageParams(int pageNumber) {
        JsonObject params = CollectionUtils.addCommonParams(getActivity(), new JsonObject());
        if (organization != null) {
            params.addProperty("organization_id", organization.organizationId);
        }
        params.addProperty("page_number", pageNumber);
        params.addProperty("search_key", "");
        return params;
    }

    @Override
    public void setupAdapter() {
        // Only headerValue and headerDetail are routed to onClick.
        ViewUtils.setClickListeners(this, new View[]{binding.headerValue,
                binding.headerDetail});
    }

    @Override
    public ApiRequest createController() {
        // Built once and reused, so every call returns the same loader.
        if (employeeListPresenter == null) {
            employeeListPresenter = new EmployeeListLoader(getContext(), this, "api/?r=v2_0_10/organization/employeelist", getScreenName());
        }
        return employeeListPresenter;
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public View[] getStateViews() {
        return new View[0];
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        if (employeeAdapter == null) {
            employeeAdapter = new EmployeeListAdapter(getContext(), binding.firstRecycler,
                    employeeList, new Intent(), getScreenName(),
                    "api/?r=v2_0_10/organization/employeelist", false, false, false, false, new RequestListResultCallback(this));
        }
        // Recomputed on every call, so the empty state follows the current contents of
        // employeeList.
        employeeAdapter.setEmptyState(CollectionUtils.isEmpty(employeeList));
        return employeeAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return CollectionUtils.getLinearLayoutManager(getContext());
    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onPagingEnd() {
        // When paging ends, the frame container is shown with the no-results title and message.
        ViewUtils.setVisibilityFlag(true, binding.frameContainer);
        binding.includedBody.emptyTitle.setText(getString(R.string.label_no_result_found));
        binding.includedBody.emptyMessage.setText(getString(R.string.label_we_cant_find_any));
    }

    @Override
    public void onDetach() {
        if (getActivity() != null) {
            // Undoes the registration from setupArguments; as there, it is skipped when no
            // activity is attached.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(inviteReceiver);
        }
        super.onDetach();
    }

    @Override
    public void onShowContent() {

    }
    @Override
    public void initListeners() {

        // Layout managers and adapters are created once and reused across calls, while the scroll
        // listeners below are replaced each time.
        if (invitedLayoutManager == null) {
            invitedLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }
        if (invitedAdapter == null) {
            invitedAdapter = new InvitedPeopleAdapter(getActivity(),binding.secondRecycler, invitedList, createIntentWithData(organization), getScreenName(),
                    "api/?r=v2_0_10/organization/employeeinvitationlist", false, false, false, false, new CoHostListCallback(this));
        }
        invitedAdapter.setEmptyState(CollectionUtils.isEmpty(invitedList));
        ViewUtils.setupRecyclerView(binding.secondRecycler, invitedLayoutManager, invitedAdapter);
        invitedPagination = new PrimaryScrollListener(this, getActivity(), invitedLayoutManager);

        if (requestLayoutManager == null) {
            requestLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }
        if (requestAdapter == null) {
            requestAdapter = new EmployeeRequestAdapter(getActivity(),binding.thirdRecycler, requestList, createIntentWithData(organization), getScreenName(),
                    "api/?r=v2_0_10/organization/employeerequestlist", false, false, false, false, new ShowOptionsCallback(this));
        }
        requestAdapter.setEmptyState(CollectionUtils.isEmpty(requestList));
        ViewUtils.setupRecyclerView(binding.thirdRecycler, requestLayoutManager, requestAdapter);
        requestPagination = new SecondaryScrollListener(this, getActivity(), requestLayoutManager);
        // These header views start hidden. setInvitedListVisible shows headerSubtitle and
        // headerValue again, and setRequestListVisible shows headerLabel and headerDetail.
        ViewUtils.setVisibilityFlag(false, new View[]{binding.headerSubtitle, binding.headerValue,
                binding.headerLabel, binding.headerDetail,binding.headerTitle});
        binding.includedFooter.searchView.setQueryHint(getString(R.string.label_search_officers));
        ViewUtils.setSearchTextFont(getContext(),binding.includedFooter.searchView);
        ViewUtils.setupSearchClear(getActivity(), binding.includedFooter.searchView, binding.includedFooter.titleText);

    }

    @Override
    public void onSearchQueryChanged(String key) {
        super.onSearchQueryChanged(key);
        // With an empty key, firstList and thirdList show only if the invited and request adapters
        // hold items; any non-empty key hides both. Both adapters must already exist, which
        // initListeners ensures.
        boolean showList = AppUtils.isEmpty(key);
        ViewUtils.setVisibilityFlag(showList && CollectionUtils.isNotEmpty(invitedAdapter.getItems()), binding.firstList);
        ViewUtils.setVisibilityFlag(showList && CollectionUtils.isNotEmpty(requestAdapter.getItems()), binding.thirdList);
    }

    @Override
    public JsonObject buildParams(String key, int current_page) {
        JsonObject defaultParams = super.buildParams(key, current_page);
        JsonObject params = CollectionUtils.addCommonParams(getActivity(), defaultParams);
        // Unlike buildPageParams, this has no null check and relies on setupArguments having set
        // organization.
        params.addProperty("organization_id", organization.organizationId);
        return params;
    }

    @Override
    public void onClick(View v) {
        // Each case opens the see-all activity with the organization, the items currently held by
        // that list's adapter, and that list's slug.
        switch (v.getId()) {
            case R.id.ctv_invited_see_all:
                startActivity(CollectionUtils.putSlug(createParcelListIntent(organization, invitedAdapter.getItems(), OrgSeeAllPeopleListActivity.class), "api/?r=v2_0_10/organization/employeeinvitationlist"));
                break;
            case R.id.ctv_requests_see_all:
                startActivity(CollectionUtils.putSlug(createParcelListIntent(organization, requestAdapter.getItems(), OrgSeeAllPeopleListActivity.class), "api/?r=v2_0_10/organization/employeerequestlist"));
                break;
        }
    }

    @Override
    public void onCodeResult(int requestCode, Intent data) {
        super.onCodeResult(requestCode, data);
        // Runs only while no search key is active: the employee adapter switches to showInvite and
        // redraws.
        if (employeeAdapter != null && !hasSearchKey()) {
            employeeAdapter.showInvite = true;
            employeeAdapter.notifyDataSetChanged();
            // Stop the header from collapsing with the list
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.collapsingToolbar.getLayoutParams();
            layoutParams.setScrollFlags(0);
            binding.collapsingToolbar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Toggles the invited header pair. Hiding also resets the invited adapter with showInvite set,
     * and does nothing further if that adapter does not exist yet.
     */
    public final void setInvitedListVisible(boolean visible) {
        ViewUtils.setVisibilityFlag(visible, binding.headerSubtitle, binding.headerValue);
        if (!visible) {
            if (invitedAdapter == null) {
                return;
            }
            invitedAdapter.showInvite = true;
            invitedAdapter.reset();
            invitedAdapter.notifyDataSetChanged();
        }
    }

    // Opens the card, or asks for confirmation before approving or rejecting a request
    public final void handleRequestAction(int position, Intent item, ContentItem option) {
        // Titles are matched by case-insensitive containment of the localized labels. View Card is
        // checked first, so a matching option opens the card and never reaches the dialog.
        if (AppUtils.containsIgnoreCase(option.title, getString(R.string.label_view_card))) {
            StringUtils.viewCard(this, requestAdapter, position, item);
        } else {
            // Cancel closes without showing a dialog.
            if (AppUtils.containsIgnoreCase(option.title, getString(R.string.label_cancel))) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            // A title matching none of approve, accept or reject keeps this empty message, but the
            // dialog is still shown.
            String message = "";
            if (AppUtils.containsIgnoreCase(option.title, getString(R.string.label_approve)) ||
                    AppUtils.containsIgnoreCase(option.title, getString(R.string.label_accept))) {
                message = getString(R.string.label_are_you_sure_approve_officer);
            } else if (AppUtils.containsIgnoreCase(option.title, getString(R.string.label_reject))) {
                message = getString(R.string.label_are_you_sure_reject_officer);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(message);
            // Only Yes carries out the action, with the same position, item and option that were
            // passed in.
            builder.setPositiveButton(getString(R.string.label_yes), new ApproveRejectClickListener(this,position, item, option));
            builder.setNegativeButton(getString(R.string.label_cancel), DismissDialogListener.INSTANCE);
            builder.create().show();
        }
    }

    /**
     * Like setInvitedListVisible but for the request header pair; hiding sets showRequests and
     * redraws without resetting the adapter.
     */
    public final void setRequestListVisible(boolean visible) {
        ViewUtils.setVisibilityFlag(visible, binding.headerLabel, binding.headerDetail);
        if (!visible) {
            if (requestAdapter == null) {
                return;
            }
            requestAdapter.showRequests = true;
            requestAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Static twin of loadInvitedPage for the request list. It uses the same buildPageParams, so
     * both lists share the organization and page handling.
     */
    public static void loadRequestPage(EmployeesFragment fragment, int pageNumber) {
        fragment.requestPagination.isLoading = false;
        if (fragment.requestLoader != null) {
            fragment.requestLoader.pageNumber = pageNumber;
            fragment.requestLoader.execute(fragment.getScreenName(), "api/?r=v2_0_10/organization/employeerequestlist",
                    fragment.buildPageParams(pageNumber),new Intent() ,false);
        }
    }
}
