/*
 * Shows one of an event's three attendee lists (going, invited or interested), chosen by matching
 * tabType against label strings, with paging and search. initListeners picks the adapter:
 * GuestListAdapter for going and AttendeeAdapter for the other two. It then attaches the paging
 * scroll listener. loadAttendees shows shimmer rows for page 1 and sends the tab's request through
 * RestClient with the presenter's callback. Results come back through onListsSelected, routed by
 * the response's "api" extra, which fills the adapter or shows an empty state; onDismiss stops
 * further paging. tabType and eventInfo are public fields that this class reads but never assigns.
 */
package app.event.attendees;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.Event;
import app.databinding2.AppBarBinding;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.rest.RestClient;
import app.ui.CommonUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.google.gson.JsonObject;

import java.util.List;

/*
 Events Attendees [Going, Invited, Interested]
 */

public class EventAttendeesFragment extends BaseViewStubFragment implements ViewActionListener, MultiSelectListener {

    /**
     * Compared case-insensitively with the going, invited and interested labels; if none match, no
     * adapter is set and loadAttendees sends nothing.
     */
    public String tabType = "";
    /**
     * Sent as search_key; when empty, showEmptyState shows the tab's no-data message instead of
     * the not-found one.
     */
    public String searchKey = "";

    public AppBarBinding binding;
    public GuestListLoader presenter;
    public Event eventInfo;
    /**
     * Only the adapter matching tabType is created; the other stays null.
     */
    public GuestListAdapter goingAdapter;
    public AttendeeAdapter invitedAdapter;
    public RecyclerViewLoadMoreScroll scrollListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_going_interested_invited_list;
    }

    @Override
    public void bindViews(View v) {
        binding = AppBarBinding.bind(v);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void initListeners() {
        // Created first because loadAttendees and the result callbacks read its page, hasMore,
        // activity and callback.
        presenter = new GuestListLoader(getActivity(), this);

        ViewUtils.setSearchTextFont(getContext(), binding.layoutSearch.searchView);
        ViewUtils.setupSearchClear(getActivity(), binding.layoutSearch.searchView, binding.layoutSearch.titleText);

        binding.rvItems.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvItems.setLayoutManager(linearLayoutManager);

        if (tabType.equalsIgnoreCase(getString(R.string.label_h_going))) {
            goingAdapter = new GuestListAdapter(getActivity(), this);
            binding.rvItems.setAdapter(goingAdapter);
        } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_invited)) || tabType.equalsIgnoreCase(getString(R.string.label_h_interested))) {
            invitedAdapter = new AttendeeAdapter(getActivity(), this, EventAttendeesFragment.class.getSimpleName());
            binding.rvItems.setAdapter(invitedAdapter);
        }

        scrollListener = new GuestListPagingListener(this, getActivity(), linearLayoutManager);
        scrollListener.visibleThreshold = 3;
        binding.rvItems.addOnScrollListener(scrollListener);
    }

    @Override
    public void setupAdapter() {

    }

    @Override
    public void setupCallbacks() {
        // Search text changes go to GuestSearchListener, which receives this fragment.
        binding.layoutSearch.searchView.setOnQueryTextListener(new GuestSearchListener(this));
    }

    @Override
    public void loadData() {
        loadAttendees();
    }

    @Override
    public void onViewAction(View v, int actionCode, Object item, Intent responseData, List messages) {

    }

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }

    public final void loadAttendees() {
        // Page 1 means a fresh list, so placeholder rows replace any earlier rows.
        if (presenter.page == 1) {
            if (tabType.equalsIgnoreCase(getString(R.string.label_h_going))) {
                goingAdapter.enableShimmer();
            } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_invited)) || tabType.equalsIgnoreCase(getString(R.string.label_h_interested))) {
                // show shimmer rows while the first page loads
                invitedAdapter.isShimmerMode = true;
                // The frozen layout stays until disableShimmer runs when results or a dismissal
                // arrive.
                binding.rvItems.setLayoutFrozen(true);
                invitedAdapter.notifyDataSetChanged();
                // Clearing after the notify still keeps counts consistent, because shimmer mode
                // reports 20 rows regardless of items.
                invitedAdapter.items.clear();
            }
        }

        if (tabType.equalsIgnoreCase(getString(R.string.label_h_going))) {
            JsonObject requestParams = buildRequestParams(this.searchKey);
            // The same route literal is matched in onListsSelected to tell which list a response
            // belongs to.
            presenter.api = "api/?r=v2_0_10/event/joinedcardlist";
            // Once onDismiss sets hasMore to false, later calls send no request.
            if (presenter.hasMore) {
                if (AppUtils.isNetworkAvailable(presenter.activity)) {
                    // prepareParams runs on the params before isFirstPage inspects them and before
                    // they are sent.
                    presenter.prepareParams(requestParams);
                    if (CommonUtils.isFirstPage(requestParams)) {
                        new RestClient().callApi(presenter.activity, presenter.callback, RestClient.getApiInterface().callEventJoinCardList(requestParams), false);
                    } else {
                        new RestClient().callApi(presenter.activity, presenter.callback, RestClient.getApiInterface().callEventJoinCardList(requestParams), false);
                    }
                } else {
                    // Offline, only a toast is shown and no request is made.
                    Activity activity = presenter.activity;
                    ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
                }
            }
        } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_invited))) {
            JsonObject requestParams = buildRequestParams(this.searchKey);
            // Same flow as the going tab, with the invited route and endpoint.
            presenter.api = "api/?r=v2_0_10/event/inviteduserlist";
            if (presenter.hasMore) {
                if (AppUtils.isNetworkAvailable(presenter.activity)) {
                    presenter.prepareParams(requestParams);
                    if (CommonUtils.isFirstPage(requestParams)) {
                        new RestClient().callApi(presenter.activity, presenter.callback, RestClient.getApiInterface().callEventInvitedUserList(requestParams), false);
                    } else {
                        new RestClient().callApi(presenter.activity, presenter.callback, RestClient.getApiInterface().callEventInvitedUserList(requestParams), false);
                    }
                } else {
                    Activity activity = presenter.activity;
                    ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
                }
            }
        } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_interested))) {
            JsonObject requestParams = buildRequestParams(this.searchKey);
            // Same flow again, with the interested route and endpoint.
            presenter.api = "api/?r=v2_0_10/event/interesteduserlist";
            if (presenter.hasMore) {
                if (AppUtils.isNetworkAvailable(presenter.activity)) {
                    presenter.prepareParams(requestParams);
                    if (CommonUtils.isFirstPage(requestParams)) {
                        new RestClient().callApi(presenter.activity, presenter.callback, RestClient.getApiInterface().callEventInterestedUserList(requestParams), false);
                    } else {
                        new RestClient().callApi(presenter.activity, presenter.callback, RestClient.getApiInterface().callEventInterestedUserList(requestParams), false);
                    }
                } else {
                    Activity activity = presenter.activity;
                    ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
                }
            }
        }
    }

    /**
     * Needs eventInfo to be set; the request body holds only event_id and search_key.
     */
    public final JsonObject buildRequestParams(String searchKey) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("event_id", eventInfo.eventId);
        requestParams.addProperty("search_key", searchKey);

        return requestParams;
    }

    public final void showList() {
        binding.rvItems.setVisibility(View.VISIBLE);
        binding.rlBottom.setVisibility(View.VISIBLE);
        binding.rlTop.setVisibility(View.GONE);
    }

    public final void showEmptyState() {
        // Only the first page can show the empty state; an empty later page leaves the rows
        // already loaded.
        if (presenter.page == 1) {
            binding.rvItems.setVisibility(View.GONE);
            binding.rlTop.setVisibility(View.VISIBLE);

            // With no search, the bottom area is hidden and a tab-specific no-data message is
            // shown; with a search, it stays visible and shows the not-found message.
            if (searchKey.isEmpty()) {
                binding.rlBottom.setVisibility(View.GONE);

                if (tabType.equalsIgnoreCase(getString(R.string.label_h_going))) {
                    binding.tvToolbarTitle.setText(getString(R.string.no_data_sub_title_msg_for_event_going_count_list));
                } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_invited))) {
                    binding.tvToolbarTitle.setText(getString(R.string.no_data_sub_title_msg_for_event_invited_count_list));
                } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_interested))) {
                    binding.tvToolbarTitle.setText(getString(R.string.no_data_sub_title_msg_for_event_interested_count_list));
                }
            } else {
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.tvToolbarTitle.setText(getString(R.string.label_we_cant_find_any));
            }
        }
    }

    /**
     * Only items1 and messageResId are used here. If data is null or lacks the "api" extra,
     * nothing changes, not even the scroll listener's loading flag.
     */
    @Override
    public void onListsSelected(List items1, List items2, List items3, int messageResId, Intent data) {
        if (data != null && data.hasExtra("api")) {
            if (data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/joinedcardlist")) {
                goingAdapter.showShimmer = false;

                // Past page 1, a loading row sits at the end of the list and is removed before the
                // new rows are added.
                if (presenter.page != 1) {
                    goingAdapter.removeLoadingItem();
                }

                if (items1.size() <= 0) {
                    showEmptyState();
                } else {
                    showList();

                    // When messageResId is 1, the going list is replaced instead of extended; the
                    // invited and interested branch always appends.
                    if (messageResId == 1)
                        goingAdapter.items.clear();

                    goingAdapter.items.addAll(items1);
                    goingAdapter.notifyDataSetChanged();
                }
            } else if (data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/inviteduserlist") || data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/interesteduserlist")) {
                invitedAdapter.disableShimmer(binding.rvItems);

                if (presenter.page != 1) {
                    invitedAdapter.removeLoadingItem();
                }

                if (items1.size() <= 0) {
                    showEmptyState();
                } else {
                    showList();
                    invitedAdapter.items.addAll(items1);
                    invitedAdapter.notifyDataSetChanged();
                }
            } else {
                // An unrecognised route returns before isLoading is reset.
                return;
            }

            // Clearing the flag lets the scroll listener ask for the next page.
            scrollListener.isLoading = false;
        }
    }

    @Override
    public void onDismiss() {
        // Stops paging for good, so loadAttendees sends no more requests; the empty state itself
        // appears only on page 1.
        showEmptyState();
        presenter.hasMore = false;

        // On page 1 the placeholder is the shimmer; on later pages it is the trailing loading row,
        // so each case clears a different one.
        if (presenter.page == 1) {
            if (tabType.equalsIgnoreCase(getString(R.string.label_h_going))) {
                goingAdapter.showShimmer = false;
            } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_invited)) || tabType.equalsIgnoreCase(getString(R.string.label_h_interested))) {
                invitedAdapter.disableShimmer(binding.rvItems);
            }
        }

        if (presenter.page != 1) {
            if (tabType.equalsIgnoreCase(getString(R.string.label_h_going))) {
                goingAdapter.removeLoadingItem();
            } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_invited)) || tabType.equalsIgnoreCase(getString(R.string.label_h_interested))) {
                invitedAdapter.removeLoadingItem();
            }
        }

        // A final full refresh of whichever adapter matches tabType redraws the list after the
        // placeholders are cleared.
        if (tabType.equalsIgnoreCase(getString(R.string.label_h_going))) {
            goingAdapter.notifyDataSetChanged();
        } else if (tabType.equalsIgnoreCase(getString(R.string.label_h_invited)) || tabType.equalsIgnoreCase(getString(R.string.label_h_interested))) {
            invitedAdapter.notifyDataSetChanged();
        }
    }

}
