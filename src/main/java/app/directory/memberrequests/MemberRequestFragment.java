/*
 * Shows an organization's pending member requests in a horizontal strip above a paged, searchable
 * member list. setupArguments reads the Organization, bindViews sets the binding, and
 * initListeners builds the request strip before setupCallbacks starts the first request-page load
 * and passes the member-list setup to the PagedListFragment base through initFields, which draws
 * on createAdapter, createController and buildParams. Row options come back to onMemberAction,
 * which opens a card, the join form dialog, or a yes/cancel confirmation for approve and reject.
 * setListLoading and onCodeResult adjust the header views and adapters after loads.
 */
package app.directory.memberrequests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrgJoinDialog;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.OrgSeeAllPeopleListActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.api.ApiRequest;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.Organization;
import app.databinding2.CollapsingHeaderBinding4;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.model.ContentItem;
import app.org.employee.list.EmployeeRequestAdapter;
import app.search.PagedListFragment;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MemberRequestFragment extends PagedListFragment implements View.OnClickListener {


    /**
     * Set in bindViews; every other method reaches its views through it, so bindViews has to run
     * before any of them.
     */
    public CollapsingHeaderBinding4 binding;

    /**
     * memberRequestLoader fetches the pending requests for the horizontal strip; memberListLoader
     * is the paging controller for the member list and is created lazily in createController.
     */
    public MemberRequestLoader memberRequestLoader;
    public MemberListLoader memberListLoader;

    public RecyclerViewLoadMoreScroll scrollListener;

    public LinearLayoutManager layoutManager;

    public MemberListAdapter memberListAdapter;

    public EmployeeRequestAdapter employeeRequestAdapter;

    /**
     * memberCards backs memberListAdapter and requestCards backs employeeRequestAdapter; each
     * adapter takes its empty state from whether its list is empty when the state is set.
     */
    public List<Card> memberCards = new ArrayList<>();

    public List<Card> requestCards = new ArrayList<>();

    public BottomSheetDialog extraHelper;

    public Organization organization;


    /**
     * Zero-based, so setupCallbacks sends DEFAULT_PAGE + 1 and the first request page goes out as
     * page_number 1, matching the loader's pageNumber.
     */
    public static final int DEFAULT_PAGE = 0;


    /**
     * The layout manager and request adapter are built only if they do not exist yet, but a fresh
     * ListScrollListener is created and added on each call.
     */
    @Override
    public void initListeners() {

        //Main Data Setup
        if(layoutManager == null) layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        final RecyclerView mainRecyclerView = binding.recyclerView;
        final LinearLayoutManager mainLayoutManager = layoutManager;


        if (employeeRequestAdapter == null) {

            employeeRequestAdapter =
                    new EmployeeRequestAdapter(getActivity(),
                            binding.recyclerView, requestCards, new Intent(), getScreenName(),
                            "api/?r=v2_0_10/organization/memberrequestlist",
                            false,
                            false,
                            false,
                            false,
                            new MemberOptionsDialogListener(this));
        }

        // Reflects requestCards as they are at this moment.
        employeeRequestAdapter.setEmptyState(CollectionUtils.isEmpty(requestCards));

        ViewUtils.setupRecyclerView(mainRecyclerView, mainLayoutManager,employeeRequestAdapter);

        // Gets this fragment and the strip's own layout manager; setupCallbacks later resets its
        // isLoading flag.
        scrollListener = new ListScrollListener(this, getActivity(), layoutManager);

        binding.recyclerView.addOnScrollListener(scrollListener);


        // Title, subtitle and caption start hidden; setListLoading shows title and subtitle again
        // only while loading.
        ViewUtils.setVisibilityFlag(false, binding.titleText, binding.subtitleText,binding.captionText);

        ViewUtils.setSearchTextFont(getContext(), binding.searchBar.searchView);
        ViewUtils.setupSearchClear(getActivity(),binding.searchBar.searchView, binding.searchBar.titleText);
    }


    @Override
    public void setupArguments() {
        // organization is set only when the arguments exist and hold an Organization parcel,
        // otherwise it stays null.
        if (CollectionUtils.isNotNull(getArguments()) && CollectionUtils.getParcel(getArguments()) instanceof Organization)
            organization = (Organization) CollectionUtils.getParcel(getArguments());

        // Results come back through RequestCallback, which holds this fragment.
        memberRequestLoader = new MemberRequestLoader(getActivity(), new RequestCallback(this), "api/?r=v2_0_10/organization/memberrequestlist",getScreenName());

    }


    @Override
    public void bindViews(View rootView) {
        binding = CollapsingHeaderBinding4.bind(rootView);
    }



    /**
     * Starts both loads: the first request page directly through memberRequestLoader, then the
     * member list through initFields. scrollListener is created in initListeners, so that has to
     * run first.
     */
    @Override
    public void setupCallbacks() {
      // Clears the strip's loading flag before the fresh first-page request.
      scrollListener.isLoading = false;
        if (memberRequestLoader != null) {

             memberRequestLoader.pageNumber = 1;
            JsonObject params = CollectionUtils.addCommonParams(getActivity(), new JsonObject());
            // organization_id is added only when an Organization was found in the arguments.
            if (organization != null) {
                params.addProperty("organization_id", organization.organizationId);
            }
            params.addProperty("page_number", DEFAULT_PAGE + 1);
            // An empty search key asks for the unfiltered request list.
            params.addProperty("search_key", "");
            memberRequestLoader.execute(getScreenName(),
                    "api/?r=v2_0_10/organization/memberrequestlist",
                    params,
                    new Intent(),
                    false);
        }
        // Member list setup in the base class: binding.cardsList is the list, the search bar
        // drives queries, and the request params come from buildParams for the current page.
        initFields(getActivity(),
                binding.cardsList,
                true,
                binding.searchBar.searchView,
                true,
                true,
                false,
                buildParams(argumentData,getCurrentPage()),
                null,
                "api/?r=v2_0_10/organization/employeelist",
                getScreenName(), new Intent(),
                true,
                false,
                true,
                new View[]{binding.captionText,binding.cardsList },
                new View[0], new View[]{binding.contentFrame});
        setupRecyclerView(true);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_members;
    }

    @Override
    public void setupToolbar() {

    }


    @Override
    public void setupAdapter() {
        ViewUtils.setClickListeners(this,binding.subtitleText);
    }

    /**
     * The adapter is created once and reused; its empty state is refreshed from memberCards on
     * every call.
     */
    @Override
    public RecyclerView.Adapter createAdapter() {
       if(memberListAdapter==null){
           memberListAdapter=new MemberListAdapter(getContext(), binding.cardsList,memberCards,new Intent(),getScreenName(), "api/?r=v2_0_10/organization/memberlist",
                   false,false,false,false,new RefreshResultListener(this));
       }

       memberListAdapter.setEmptyState(CollectionUtils.isEmpty(memberCards));

        return memberListAdapter;
    }

    /**
     * Created once with this fragment and the memberlist endpoint, then returned on later calls.
     */
    @Override
    public ApiRequest createController() {
        if(memberListLoader==null){
            memberListLoader=new MemberListLoader(getContext(),this,"api/?r=v2_0_10/organization/memberlist",getScreenName());
        }
        return memberListLoader;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return CollectionUtils.newLayoutManager(getContext());
    }

    @Override
    public View[] getExtraViews() {
        return new View[0];
    }

    @Override
    public void onActivityAttached(FragmentActivity activity) {

    }

    @Override
    public void onActivityDetached(FragmentActivity activity) {

    }


    @Override
    public void onShowContent() {

    }

    /**
     * Reveals contentFrame and fills the header with the no-result title and subtitle.
     */
    @Override
    public void onPagingEnd() {
        ViewUtils.setVisibilityFlag(true,binding.contentFrame);
        binding.headerBinding.titleText.setText(getString(R.string.label_no_result_found));
        binding.headerBinding.subtitleText.setText(getString(R.string.label_we_cant_find_any));
    }


    /**
     * Adds the common params and organization_id to the base class's params for the code and page.
     * organization is read without a check, so setupArguments must have set it.
     */
    @Override
    public JsonObject buildParams(String code, int page) {
        JsonObject params=super.buildParams(code,page);
        params= CollectionUtils.addCommonParams(getActivity(),params);
        params.addProperty("organization_id",organization.organizationId);

        return  params;

    }


    /**
     * The request tab row is visible only with an empty query and a non-empty request list; e.g.
     * typing "a" hides it, and clearing the query while two requests are loaded shows it again.
     */
    @Override
    public void onSearchQueryChanged(String keyword) {
        super.onSearchQueryChanged(keyword);

        ViewUtils.setVisibilityFlag( AppUtils.isEmpty(keyword) && CollectionUtils.isNotEmpty(employeeRequestAdapter.getItems()), binding.tabRow);
    }


    /**
     * Dispatches on the option's title, matched case-insensitively by containment against
     * localized labels in this order: view card, view form, then any title not containing cancel
     * gets a confirmation dialog. A cancel title, or no attached activity, does nothing.
     */
    public final void onMemberAction(int code, Intent intent, ContentItem item) {

        if (AppUtils.containsIgnoreCase(item.title, getString(R.string.label_view_card))) {
            CardUtils.viewCard(this,  employeeRequestAdapter,code, intent);
        } else if (AppUtils.containsIgnoreCase(item.title, getString(R.string.label_view_form))) {


            showJoinDialog(code, intent, organization);

        } else if (!AppUtils.containsIgnoreCase(item.title, getString(R.string.label_cancel)) && getActivity() != null) {
            // Stays empty for a title matching none of approve, accept or reject, so the dialog
            // then shows no message.
            String mesg = "";
            if (AppUtils.containsIgnoreCase(item.title, getString(R.string.label_approve)) || AppUtils.containsIgnoreCase(item.title, getString(R.string.label_accept)))
                mesg = getString(R.string.label_are_you_sure_approve_member);
            else if (AppUtils.containsIgnoreCase(item.title, getString(R.string.label_reject)))
                mesg = getString(R.string.label_are_you_sure_reject_member);


            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

            alertDialogBuilder.setMessage(mesg);
            // Only Yes runs ApproveRejectClickListener with the original code, intent and item;
            // Cancel uses the shared DismissClickListener instance.
            alertDialogBuilder.setPositiveButton(getString(R.string.label_yes), new ApproveRejectClickListener(this, code, intent, item));
            alertDialogBuilder.setNegativeButton(getString(R.string.label_cancel), DismissClickListener.instance);

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.show();

        }
    }

    /**
     * After the base handling, and only without an active search key, turns on the member
     * adapter's invite row and sets the collapsing header's scroll flags to 0, so it stays in
     * place instead of scrolling away with the list.
     */
    @Override
    public void onCodeResult(int code, Intent intent) {
        super.onCodeResult(code, intent);

        if (memberListAdapter != null && !hasSearchKey()) {
            memberListAdapter.showInvite = true;
            memberListAdapter.notifyDataSetChanged();

            FrameLayout frameLayout = binding.collapsingToolbar;


            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.setScrollFlags(0);
            frameLayout.setLayoutParams(layoutParams);

        }
    }

    /**
     * Hands OrgJoinDialog the request params read from the intent, the organization when known,
     * the approvereject endpoint and the screen name; its DeleteResultListener carries the same
     * code.
     */
    private void showJoinDialog(int code, Intent intent, Organization organization) {
        OrgJoinDialog dialog = new OrgJoinDialog();
        Bundle bundle = new Bundle();
        JsonObject params = CollectionUtils.getRequestParams(intent);

        CollectionUtils.putRequestParams(params, bundle);

        if (organization != null) {
            bundle.putParcelable("organization", organization);
        }


        CollectionUtils.putApiLink(bundle, "api/?r=v2_0_10/organization/approvereject");
        CollectionUtils.putScreenName(bundle, getScreenName());

        dialog.setArguments(bundle);

        dialog.listener = new DeleteResultListener(this, code);

        dialog.show(getChildFragmentManager(), dialog.getTag());
    }


    /**
     * Title and subtitle are visible exactly while loading; when loading stops, the request
     * adapter is switched to show its requests and redrawn.
     */
    public final void setListLoading(boolean isLoading) {

        ViewUtils.setVisibilityFlag(isLoading,
                binding.titleText,  binding.subtitleText);

        if (!isLoading && employeeRequestAdapter != null) {
            employeeRequestAdapter.showRequests = true;
            employeeRequestAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Handles only the member-request see-all view, opening OrgSeeAllPeopleListActivity with the
     * organization, the current request items and the memberrequestlist endpoint.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_mem_req_see_all:


                Intent seeAllMemReqIntent = createParcelListIntent(organization,
                        employeeRequestAdapter.getItems(), OrgSeeAllPeopleListActivity.class);

                startActivity(CollectionUtils.withApiLink(seeAllMemReqIntent,
                        "api/?r=v2_0_10/organization/memberrequestlist"));

                break;

        }
    }


}
