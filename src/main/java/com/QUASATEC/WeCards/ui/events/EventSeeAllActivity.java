/*
 * Shows a paged, searchable list of events for one of four sources ("joined", "hosting", "created"
 * or "nearby"), read from the launching intent's source_screen extra. initFromBundle reads that
 * source and registers two local broadcast receivers. initViews wires the RecyclerView, adapter
 * and endless scroll listener and seeds the list from an optional parcelled first page.
 * initListeners titles the toolbar from the same source. loadEvents picks the API call for the
 * source and fires it only while presenter.hasMore is true and the network is up. Results return
 * through onListsSelected, which appends or shows an empty state, or through onDismiss, which
 * stops paging; both read presenter.page to decide whether a footer loading item must be removed.
 */
package com.QUASATEC.WeCards.ui.events;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.Event;
import app.databinding2.CollapsingListBaseBinding;
import app.event.ui.EventListAdapter;
import app.event.ui.EventListState;
import app.event.ui.EventSearchListener;
import app.event.ui.EventSeeAllBackClickListener;
import app.event.ui.EventSeeAllEndlessScrollListener;
import app.event.ui.EventSeeAllJoinedReceiver;
import app.event.ui.EventSeeAllReloadReceiver;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

import com.QUASATEC.WeCards.R;

import com.google.gson.JsonObject;

import java.util.List;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class EventSeeAllActivity extends BaseViewStubActivity implements MultiSelectListener, ViewActionListener {

    /**
     * Set in bindViewsFrom; every other method reaches its views through this binding, so it must
     * be bound before views or listeners are set up.
     */
    public CollapsingListBaseBinding binding;
    public BroadcastReceiver refreshReceiver;
    public BroadcastReceiver joinUnjoinReceiver;
    /**
     * Defaults to "" so the equalsIgnoreCase chains have a non-null receiver when the intent has
     * no source_screen extra; with "" no branch matches, so no title text is set and loadEvents
     * sends nothing.
     */
    public String sourceScreen = "";


    /**
     * Shared paging state: page, hasMore and apiPath are read and written here, and its activity
     * and responseListener carry every event request.
     */
    public EventListState presenter;
    public RecyclerViewLoadMoreScroll scrollListener;
    /**
     * Sent as search_key on every request; showEmptyState also uses it to choose between the "no
     * data" and "no result" messages.
     */
    public String searchKey = "";

    public EventListAdapter adapter;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_event_see_all;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class<?> getActivityClass() {
        return null;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void setNetworkState(boolean isNetwork) {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public String getSubtitleText() {
        return null;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void initViews() {
        // Created before the list is seeded, because the seeding block below writes presenter.page
        // and presenter.hasMore.
        presenter = new EventListState(this,this);
        ViewUtils.setSearchTextFont(EventSeeAllActivity.this,binding.searchBar.searchView);
        ViewUtils.setupSearchClear(EventSeeAllActivity.this, binding.searchBar.searchView, binding.searchBar.cbtnCancel);

        binding.rvEvents.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvEvents.setLayoutManager(mLayoutManager);
        adapter = new EventListAdapter(EventSeeAllActivity.this,this, EventSeeAllActivity.class.getSimpleName());
        binding.rvEvents.setAdapter(adapter);
        // The same layout manager instance given to the RecyclerView is passed in, so the listener
        // reads positions from the list it watches; the threshold of 3 is set right after
        // construction.
        scrollListener = new EventSeeAllEndlessScrollListener(this,this, (LinearLayoutManager) mLayoutManager);
        scrollListener.visibleThreshold = 3;
        binding.rvEvents.addOnScrollListener(scrollListener);
        // A parcelled first page skips the first request: page jumps to 2 so the next load asks
        // for the second page. For example, 20 parcelled events leave hasMore true, while 7 set it
        // to false and no further request is made.
        if(CollectionUtils.hasItems(getParcelList())) {
            adapter.events.addAll(getParcelList());
            adapter.notifyDataSetChanged();
            presenter.page = 2;

            // A full page holds 20 events; fewer means there is nothing more to load.
            if (getParcelList().size() != 20) {
                presenter.hasMore = false;
            }
        }

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // The source comes from the activity intent, not from the bundle argument.
        Intent data = getIntent();
        if (data != null) {
            if (data.hasExtra("source_screen")) {
                sourceScreen = data.getStringExtra("source_screen");
            }
        }

        // Two receivers listen for separate local actions, one for a refresh and one for a join or
        // unjoin; both are unregistered in onDestroy, so each registration here needs that
        // matching call.
        refreshReceiver = new EventSeeAllReloadReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("broadcast_on_refresh_event"));

        joinUnjoinReceiver = new EventSeeAllJoinedReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(joinUnjoinReceiver, new IntentFilter("broadcast_on_refresh_event_join_unjoin"));

    }

    @Override
    public void bindViewsFrom(View view) {
        binding = CollapsingListBaseBinding.bind(view);
    }

    @Override
    public void loadSavedState(Bundle bundle) {

    }

    @Override
    public void initListeners() {
        binding.toolbar.ivBack.setOnClickListener(new EventSeeAllBackClickListener(this));
        binding.toolbar.ctvTitle.setVisibility(View.VISIBLE);
        // Matches the same four source values as loadEvents; any other value leaves the title
        // visible with no text set.
        if(sourceScreen.equalsIgnoreCase("joined")){
            binding.toolbar.ctvTitle.setText(getString(R.string.label_joined));
        }else if(sourceScreen.equalsIgnoreCase("hosting")){
            binding.toolbar.ctvTitle.setText(getString(R.string.label_hosting));
        }else if(sourceScreen.equalsIgnoreCase("created")){
            binding.toolbar.ctvTitle.setText(getString(R.string.label_created));
        }else if(sourceScreen.equalsIgnoreCase("nearby")){
            binding.toolbar.ctvTitle.setText(getString(R.string.label_near_by));
        }

    }

    @Override
    public void setupViewListeners() {
        binding.searchBar.searchView.setOnQueryTextListener(new EventSearchListener(this));

    }

    /**
     * Re-reads the intent extra on every call and returns null when the "parcel_list" extra is
     * absent, which CollectionUtils.hasItems in initViews has to handle.
     */
    public final List<Event> getParcelList() {
        if (getIntent() != null && getIntent().hasExtra("parcel_list")) {
            return getIntent().getParcelableArrayListExtra("parcel_list");
        }
        return null;
    }


    /**
     * Page 1 means a fresh load, so the shimmer is shown and old events are cleared before the
     * request; later pages keep the list and append to it.
     */
    public final void loadEvents(){

        if(presenter.page==1){
            adapter.showShimmer();
            adapter.events.clear();
        }


        if(sourceScreen.equalsIgnoreCase("joined")){
            JsonObject params = buildSearchParams(searchKey);
            // apiPath is set before the hasMore check, so it changes even when no request follows.
            presenter.apiPath = "api/?r=v2_0_10/event/joinedlist";
            if (presenter.hasMore) {
                // When offline only a toast appears; no request is sent and no callback follows.
                if (AppUtils.isNetworkAvailable(presenter.activity)) {
                    // The presenter fills in its own fields before the call; both branches below
                    // then send the same request.
                    presenter.prepareParams(params);
                    if (CollectionUtils.hasEntries(params)) {
                        // The response goes to presenter.responseListener, which leads back to
                        // onListsSelected or onDismiss.
                        new RestClient().callApi(presenter.activity, presenter.responseListener, RestClient.getApiInterface().callJoinedEventList(params), false);
                    } else {
                        new RestClient().callApi(presenter.activity, presenter.responseListener, RestClient.getApiInterface().callJoinedEventList(params), false);
                    }
                } else {
                    ToastHelper.show(presenter.activity, presenter.activity.getString(R.string.error_no_internet));
                }
            }
        }else if(sourceScreen.equalsIgnoreCase("hosting")){
            JsonObject params = buildSearchParams(searchKey);
            presenter.apiPath = "api/?r=v2_0_10/event/hostinglist";
            if (presenter.hasMore) {
                if (AppUtils.isNetworkAvailable(presenter.activity)) {
                    presenter.prepareParams(params);
                    if (CollectionUtils.hasEntries(params)) {
                        new RestClient().callApi(presenter.activity, presenter.responseListener, RestClient.getApiInterface().callHostingEventList(params), false);
                    } else {
                        new RestClient().callApi(presenter.activity, presenter.responseListener, RestClient.getApiInterface().callHostingEventList(params), false);
                    }
                } else {
                    ToastHelper.show(presenter.activity, presenter.activity.getString(R.string.error_no_internet));
                }
            }
        }else if(sourceScreen.equalsIgnoreCase("created")){
            JsonObject params = buildSearchParams(searchKey);
            presenter.apiPath = "api/?r=v2_0_10/event/createdlist";
            if (presenter.hasMore) {
                if (AppUtils.isNetworkAvailable(presenter.activity)) {
                    presenter.prepareParams(params);
                    if (CollectionUtils.hasEntries(params)) {
                        new RestClient().callApi(presenter.activity, presenter.responseListener, RestClient.getApiInterface().callCreatedEventList(params), false);
                    } else {
                        new RestClient().callApi(presenter.activity, presenter.responseListener, RestClient.getApiInterface().callCreatedEventList(params), false);
                    }
                } else {
                    ToastHelper.show(presenter.activity, presenter.activity.getString(R.string.error_no_internet));
                }
            }
        }else if(sourceScreen.equalsIgnoreCase("nearby")){
            JsonObject params = buildSearchParams(searchKey);
            presenter.apiPath = "api/?r=v2_0_10/event/nearest";
            if (presenter.hasMore) {
                if (AppUtils.isNetworkAvailable(presenter.activity)) {
                    presenter.prepareParams(params);
                    if (CollectionUtils.hasEntries(params)) {
                        new RestClient().callApi(presenter.activity, presenter.responseListener, RestClient.getApiInterface().callNearByEventList(params), false);
                    } else {
                        new RestClient().callApi(presenter.activity, presenter.responseListener, RestClient.getApiInterface().callNearByEventList(params), false);
                    }
                } else {
                    ToastHelper.show(presenter.activity, presenter.activity.getString(R.string.error_no_internet));
                }
            }
        }


    }

    /**
     * Builds a one-property body; an empty search key is sent as an empty string, not left out.
     */
    public final JsonObject buildSearchParams(String key){
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("search_key", key);
        return requestParams;
    }


    public final void showEmptyState() {
        // Only a first-page result can empty the screen; on later pages the events already shown
        // stay.
        if (presenter.page == 1) {
            binding.rvEvents.setVisibility(View.GONE);
            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
            // With no search active the search bar is hidden along with the list; during a search
            // it stays visible so the query can be changed.
            if (searchKey.isEmpty()) {
                binding.layoutSearch.getRoot().setVisibility(View.GONE);
                binding.noData.ctvTitle.setText(getString(R.string.no_data_title_msg_for_see_all_event_list));
                binding.noData.ctvSubTitle.setText(getString(R.string.no_data_sub_title_msg_for_see_all_event_list));
            } else {
                binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                binding.noData.ctvTitle.setText(getString(R.string.label_no_result_found));
                binding.noData.ctvSubTitle.setText(getString(R.string.label_we_cant_find_any));
            }
        }
    }

    @Override
    public void onListsSelected(List items, List originals, List duplicates, int position, Intent intent) {
        // Callbacks without an "api" extra are ignored, so only network results change the list.
        if (intent == null || !intent.hasExtra("api")) {
            return;
        }

        // Beyond page 1 a loading footer item sits at the end of the list and must be removed
        // before new events are appended.
        adapter.isLoading = false;
        if (presenter.page != 1) {
            adapter.removeLoadingItem();
        }

        // An empty later page changes nothing visible, because showEmptyState acts only on page 1.
        if (items.size() > 0) {
            binding.rvEvents.setVisibility(View.VISIBLE);
            binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
            binding.layoutNoData.getRoot().setVisibility(View.GONE);
            adapter.events.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
        // Resetting this lets the scroll listener trigger the next page request.
        scrollListener.isLoading = false;
    }

    /**
     * Ends paging for good by clearing hasMore, so later loadEvents calls send nothing until
     * hasMore is set again.
     */
    @Override
    public void onDismiss() {
        showEmptyState();
        presenter.hasMore = false;
        if (presenter.page == 1) {
            adapter.isLoading = false;
        }
        if (presenter.page != 1) {
            adapter.removeLoadingItem();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewAction(View view, int position, Object item, Intent intent, List list) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the two registrations made in initFromBundle.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(joinUnjoinReceiver);


    }
}
