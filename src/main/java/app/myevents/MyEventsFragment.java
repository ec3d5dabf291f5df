/*
 * Shows the user's joined, hosting and created events as three sections in a MyEventsAdapter.
 * loadMyEvents first fills the adapter with placeholder sections in a loading state, then asks the
 * server for the lists. Offline, it hands the presenter's local lists straight to onListsSelected.
 * onListsSelected ends the loading state and rebuilds the three sections from the results through
 * getList. Swipe refresh and two local broadcasts, general refresh and join or unjoin, all rerun
 * loadMyEvents, and onViewAction handles the empty joined section's action by switching the parent
 * tab.
 */
package app.myevents;

import androidx.core.content.ContextCompat;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;

import app.util.AppUtils;
import app.databinding2.BaseMyEventsBinding;
import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.Event;
import app.card.model.SectionGroup;
import app.rest.RestClient;
import app.event.ui.EventListState;
import app.event.ui.EventsTabFragment;
import app.card.actions2.CardUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MyEventsFragment extends BaseViewStubFragment implements ViewActionListener, MultiSelectListener,
        SwipeRefreshLayout.OnRefreshListener {

    public MyEventsAdapter adapter;
    public BaseMyEventsBinding binding;
    public EventListState presenter;
    public BroadcastReceiver refreshReceiver;
    public BroadcastReceiver joinReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_events;
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupArguments() {
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(joinReceiver);
        }
        refreshReceiver = new MyEventsRefreshReceiver(this);
        // Both the refresh and the join/unjoin broadcasts reload all three sections. Both
        // receivers are unregistered in onDestroy, or above when the view is recreated.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, new IntentFilter("broadcast_on_refresh_event"));

        //This receiver triggers on event join or unjoin
        joinReceiver = new MyEventsJoinReceiver(this);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(joinReceiver, new IntentFilter("broadcast_on_refresh_event_join_unjoin"));

        // Holds the request path and response listener that loadMyEvents uses, so no load may run
        // before this line.
        presenter = new EventListState(getActivity(), this);
    }

    @Override
    public void bindViews(View view) {
        binding = BaseMyEventsBinding.bind(view);
    }

    @Override
    public void initListeners() {
        CardUtils.setRefreshColors(binding.refreshLayout,
                ContextCompat.getColor(getContext(), R.color.colorBlue007));

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter keeps the RecyclerView so loadMyEvents and onListsSelected can freeze and
        // unfreeze its layout.
        adapter = new MyEventsAdapter(getActivity(), this, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupAdapter() {
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setupCallbacks() {
        loadMyEvents();
    }

    /**
     * Always reloads every section. The adapter first gets three placeholder sections of 20 blank
     * events with isLoading true, so each row shows a shimmering strip and no see-all link. The
     * list's layout stays frozen until onListsSelected unfreezes it. The request carries only
     * user_id and login_token, with no paging or search fields. Offline, the presenter's local
     * invited, hosting and created lists go to onListsSelected at once with the presenter's page
     * and getApiIntent().
     */
    public final void loadMyEvents() {
        adapter.items.clear();
        List<SectionGroup> placeholderList = new ArrayList<>();

        SectionGroup joinedGroup = new SectionGroup();
        joinedGroup.name = getString(R.string.label_joined);
        joinedGroup.entries = buildPlaceholderItems();
        placeholderList.add(joinedGroup);

        SectionGroup hostingGroup = new SectionGroup();
        hostingGroup.name = getString(R.string.label_hosting);
        hostingGroup.entries = buildPlaceholderItems();
        placeholderList.add(hostingGroup);

        SectionGroup createdGroup = new SectionGroup();
        createdGroup.name = getString(R.string.label_created);
        createdGroup.entries = buildPlaceholderItems();
        placeholderList.add(createdGroup);

        // These section names must match the labels MyEventsAdapter compares against when choosing
        // empty-state text and see-all extras.
        adapter.items = placeholderList;
        adapter.isLoading = true;
        adapter.recyclerView.setLayoutFrozen(true);
        // Before the first bind there is no horizontal adapter yet; the placeholder rows start
        // shimmer themselves when bound with isLoading set.
        if (adapter.horizontalAdapter != null && adapter.headerHolder != null) {
            adapter.horizontalAdapter.enableShimmer();
        }
        adapter.notifyDataSetChanged();

        EventListState state = presenter;
        JsonObject params = new JsonObject();
        state.apiPath = "api/?r=v2_0_10/event/myevents";
        if (AppUtils.isNetworkAvailable(state.activity)) {
            params.addProperty("user_id", AppUtils.getUserId(state.activity));
            params.addProperty("login_token", AppUtils.getLoginToken(state.activity));
            if (AppUtils.checkParams(params)) {
                new RestClient().callApi(state.activity, state.responseListener,
                        RestClient.getApiInterface().callMyEventList(params), false);
            } else {
                new RestClient().callApi(state.activity, state.responseListener,
                        RestClient.getApiInterface().callMyEventList(params), false);
            }
        } else {
            state.view.onListsSelected(state.loadInvitedEvents(), state.loadHostingEvents(),
                    state.loadCreatedEvents(), state.page, state.getApiIntent());
        }
    }

    /**
     * Returns 20 blank events, which makes each placeholder section non-empty so the adapter draws
     * a shimmering strip instead of its empty panel.
     */
    public final List<Event> buildPlaceholderItems() {
        List<Event> items = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            items.add(new Event());
        }
        return items;
    }

    @Override
    public void onAttached(FragmentActivity activity) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(joinReceiver);
    }

    @Override
    public void onDetached(FragmentActivity activity) {
    }

    @Override
    public void onViewAction(View view, int position, Object action,
                             Intent intent, List selectedItems) {
        // Only the empty joined section's action in MyEventsAdapter sends this source with action
        // true. It switches the parent tab host to its first tab, which requires the parent to be
        // an EventsTabFragment.
        if (intent != null && intent.hasExtra("source_screen") &&
                (intent.getStringExtra("source_screen").equalsIgnoreCase(MyEventsAdapter.class.getSimpleName()))) {
            if (intent.hasExtra("action") && intent.getBooleanExtra("action", false)) {
                EventsTabFragment tab = (EventsTabFragment) getParentFragment();
                tab.selectTab(0);
            }
        }
    }

    /**
     * Handles every result it receives without checking the intent. The loading state is cleared
     * and the layout unfrozen before the sections are rebuilt, so the next bind shows real entries
     * and see-all links.
     */
    @Override
    public void onListsSelected(List joinedEventList,
                                List hostingList, List createdEventList,
                                int requestCode, Intent intent) {
        adapter.isLoading = false;
        adapter.recyclerView.setLayoutFrozen(false);
        // Clearing the flag on the last-bound strip stops its shimmer; the other rows are rebuilt
        // by notifyDataSetChanged with isLoading false.
        if (adapter.horizontalAdapter != null && adapter.headerHolder != null) {
            adapter.horizontalAdapter.showShimmer = false;
        }
        adapter.items.clear();
        if (joinedEventList.isEmpty() && hostingList.isEmpty() && createdEventList.isEmpty()) {
        }

        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }

        adapter.items = getList(joinedEventList, hostingList, createdEventList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Always returns three sections in the order joined, hosting, created, which is the order of
     * the adapter rows. A list failing AppUtils.isNotEmpty is replaced by a new empty list, so the
     * adapter shows that section's empty panel. For example, 2 joined events with empty hosting
     * and created lists give one strip of 2 entries, a hosting message with no action and a
     * created message with a create-event action.
     */
    private List<SectionGroup> getList(List joinedEventList,
                                       List hostingList, List createdEventList) {
        List<SectionGroup> mainList = new ArrayList<>();

        SectionGroup group1 = new SectionGroup();
        group1.name = getString(R.string.label_joined);
        group1.entries = AppUtils.isNotEmpty(joinedEventList) ? joinedEventList : new ArrayList<>();
        mainList.add(group1);

        SectionGroup group2 = new SectionGroup();
        group2.name = getString(R.string.label_hosting);
        group2.entries = AppUtils.isNotEmpty(hostingList) ? hostingList : new ArrayList<>();
        mainList.add(group2);

        SectionGroup group3 = new SectionGroup();
        group3.name = getString(R.string.label_created);
        if (AppUtils.isNotEmpty(createdEventList)) {
            group3.entries = createdEventList;
        } else {
            group3.entries = new ArrayList<>();
        }
        mainList.add(group3);

        return mainList;
    }

    @Override
    public void onRefresh() {
        // Reloads all three sections without touching the presenter's page or hasMore.
        loadMyEvents();
    }

    @Override
    public void onDismiss() {
    }
}
