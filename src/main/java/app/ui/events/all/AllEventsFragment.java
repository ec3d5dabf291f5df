/*
 * Shows a paged list of events fetched from the event list endpoint, under a horizontal header
 * strip, with search and a category filter. The base class's lifecycle hooks build the screen:
 * bindViews sets the binding, initListeners creates the pager state, both adapters, the load-more
 * listener and the header, and setupAdapter hooks up refresh and search. Each reload (a search
 * text change, pull to refresh, a category pick or the local refresh broadcast) resets pager.page
 * to 1 and hasMore to true, then calls loadEvents. On page 1, loadEvents clears both lists and
 * shows shimmer, then builds the JSON params and sends the request. Results arrive in
 * onListsSelected, which acts only when the intent's "api" extra equals the path loadEvents sets;
 * it fills the header on page 1 and either appends to the main list or shows the empty state.
 */
package app.ui.events.all;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.createeditevent.EventCategoryListDialog;
import com.belrovio.customviews.customrecyclerview.CustomHeaderRecyclerView;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.EventCategory;
import app.rest.RestClient;
import app.event.ui.EventListAdapter;
import app.event.ui.EventListState;
import app.event.ui.EventsHorizontalAdapter;
import app.util.AppUtils;

import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.loadmore.RecyclerViewLoadMoreScroll;

import app.databinding2.NearByEventsBinding;
import app.databinding2.EventsListBinding;

import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.JsonObject;

public class AllEventsFragment extends BaseViewStubFragment implements ViewActionListener, MultiSelectListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in bindViews; every other method reads it without a null check, so bindViews must run
     * before the other setup hooks.
     */
    public EventsListBinding binding;
    /**
     * Inflated in initListeners and placed in the recycler's header layout; it stays null until
     * then, which onListsSelected checks before updating the subtitle.
     */
    public NearByEventsBinding headerBinding;
    /**
     * Replaced in setupArguments and unregistered in onDestroy.
     */
    public BroadcastReceiver refreshReceiver;
    /**
     * Holds page, hasMore, apiPath, activity and the response listener; created in initListeners,
     * so applySearch, loadEvents and the listeners need it to have run first.
     */
    public EventListState pager;
    public EventListAdapter eventAdapter;
    public EventsHorizontalAdapter headerAdapter;
    public RecyclerViewLoadMoreScroll scrollListener;
    /**
     * Replaced wholesale by the dialog's list in onViewAction; when empty, loadEvents sends an
     * empty category_id.
     */
    public List<EventCategory> selectedCategories = new ArrayList<>();
    /**
     * Starts empty; whether it is empty decides which empty-state text onListsSelected shows.
     */
    public String searchQuery = "";

    @Override
    public void onViewAction(View anchorView, int actionType, Object model, Intent intent, List selectedEventCategories) {
        if (intent != null && intent.hasExtra("source_screen") && intent.getStringExtra("source_screen").equalsIgnoreCase(EventCategoryListDialog.class.getSimpleName())) {
            selectedCategories = selectedEventCategories;
            applySearch(searchQuery);
        }
    }

    @Override
    public void bindViews(View view) {
        binding = EventsListBinding.bind(view);
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void initListeners() {
        AppUtils.setRefreshColor(binding.swipeRefresh, ContextCompat.getColor(getContext(), R.color.colorBlue007));
        // The pager is created first because the scroll listener and the loading paths read it.
        this.pager = new EventListState(getActivity(), this);

        ViewUtils.setSearchTextFont(getContext(), binding.layoutSearch.searchView);
        ViewUtils.setupSearchClear(getActivity(), binding.layoutSearch.searchView, binding.layoutSearch.titleText);

        this.binding.rvEvents.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.binding.rvEvents.setLayoutManager(layoutManager);

        this.eventAdapter = new EventListAdapter(this.getActivity(), this, AllEventsFragment.class.getSimpleName());
        this.binding.rvEvents.setIAdapter(this.eventAdapter);
        this.scrollListener = new EventsScrollListener(this, getActivity(), layoutManager);
        this.scrollListener.visibleThreshold = 3;
        this.binding.rvEvents.addOnScrollListener(this.scrollListener);

        // Inflating against the activity's content view with attachToRoot false gives the header
        // layout params without attaching it there; it is added to the recycler's header layout
        // further down.
        View headerView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_events_horizontal_header, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        this.headerBinding = NearByEventsBinding.bind(headerView);
        this.headerBinding.statusText.setVisibility(View.VISIBLE);

        this.headerBinding.subtitleText.setVisibility(View.VISIBLE);
        this.headerBinding.listRecycler.setHasFixedSize(true);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the header items
        // scroll sideways.
        this.headerBinding.listRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        this.headerAdapter = new EventsHorizontalAdapter(this.getActivity(), this, AllEventsFragment.class.getSimpleName());

        this.headerBinding.listRecycler.setAdapter(this.headerAdapter);

        // The action text opens the see-all screen with the header items; the subtitle opens the
        // category picker and later shows the current filter.
        this.headerBinding.actionText.setOnClickListener(new SeeAllClickListener(this));
        this.headerBinding.subtitleText.setOnClickListener(new CategoryFilterClickListener(this));
        CustomHeaderRecyclerView recyclerView = this.binding.rvEvents;
        recyclerView.prepareHeader();
        recyclerView.headerLayout.addView(headerView);
        // Once the header view is in place, adapter position 0 is refreshed so it is drawn; this
        // is skipped if no adapter is set.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public void setupAdapter() {
        AppUtils.bindRecyclerToContent(this.binding.rvEvents, this.binding.rlContent);
        this.binding.swipeRefresh.setOnRefreshListener(this);
        this.binding.layoutSearch.searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    /**
     * An existing receiver is unregistered before a new one is made, so a repeated call does not
     * leave two receivers that would each reload on one broadcast.
     */
    @Override
    public void setupArguments() {
        if (this.refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.refreshReceiver);
        }
        this.refreshReceiver = new RefreshReceiver(this);
        // The receiver registered here is unregistered in onDestroy, or above when the view is
        // recreated.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.refreshReceiver, new IntentFilter("broadcast_on_refresh_event"));
    }

    @Override
    public void loadData() {
        loadEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_events;
    }

    /**
     * Pull to refresh restarts from page 1 with the current query; the spinner is stopped by
     * hideRefreshing when the response arrives or when the device is offline.
     */
    @Override
    public void onRefresh() {
        this.applySearch(this.searchQuery);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.refreshReceiver);
    }

    /**
     * Resets paging so the next request starts from page 1 with the given query and the current
     * categories.
     */
    public final void applySearch(String query) {
        this.searchQuery = query;
        this.pager.page = 1;
        this.pager.hasMore = true;
        this.loadEvents();
    }

    public final void loadEvents() {
        // Old results and the header are cleared, and shimmer is shown, before the first-page
        // request so stale items do not stay on screen.
        if (this.pager.page == 1) {
            eventAdapter.events.clear();
            headerAdapter.items.clear();

            headerAdapter.enableShimmer();

            eventAdapter.showShimmer();
        }

        EventListState state = this.pager;
        JsonObject params = new JsonObject();
        params.addProperty("search_key", this.searchQuery);
        // Comma-separated ids of the selected categories, skipping empty ids
        String categoryIds;
        if (CollectionUtils.isNotEmpty(this.selectedCategories)) {
            StringBuilder builder = new StringBuilder();
            for (EventCategory category : this.selectedCategories) {
                if (!category.catId.isEmpty()) {
                    builder.append(category.catId);
                    builder.append(",");
                }
            }
            // Example: ids "4", "" and "9" build "4,9,", and removing the trailing comma gives
            // "4,9"; if every id is empty, the builder stays empty and "" is sent.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            categoryIds = builder.toString();
        } else {
            categoryIds = "";
        }
        params.addProperty("category_id", categoryIds);
        // This path must match the string onListsSelected compares against, or responses are
        // ignored.
        state.apiPath = "api/?r=v2_0_10/event/list";
        // Nothing is sent once hasMore is false, so after stopLoading no further request is made
        // until something resets paging.
        if (state.hasMore) {
            if (AppUtils.isNetworkAvailable(state.activity)) {
                state.prepareParams(params);
                // The current location is looked up separately for latitude and for longitude, and
                // both are sent as strings.
                params.addProperty("lat", CollectionUtils.toStringValue(AppUtils.fetchCurrentLatLng(state.activity, false).latitude));
                params.addProperty("lng", CollectionUtils.toStringValue(AppUtils.fetchCurrentLatLng(state.activity, false).longitude));
                if (CollectionUtils.hasEntries(params)) {
                    new RestClient().callApi(state.activity, state.responseListener, RestClient.getApiInterface().callAllEventList(params), false);
                } else {
                    new RestClient().callApi(state.activity, state.responseListener, RestClient.getApiInterface().callAllEventList(params), false);
                }
            } else {
                // Offline: a toast is shown and the spinner is stopped, and on page 1 both shimmer
                // states are turned off so the lists do not stay in loading mode; hasMore stays
                // true, so a later refresh or scroll tries again.
                Activity activity = state.activity;
                ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
                hideRefreshing();
                if (state.page == 1) {
                    eventAdapter.isLoading = false;
                    headerAdapter.showShimmer = false;
                    eventAdapter.notifyDataSetChanged();
                    headerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Marks the list as finished; on page 1 it clears the adapter's loading flag, and on later
     * pages it removes the footer loading row that EventsScrollListener added.
     */
    public final void stopLoading() {
        this.pager.hasMore = false;
        int page = this.pager.page;
        if (page == 1) {
            eventAdapter.isLoading = false;
        }

        if (page != 1) {
            this.eventAdapter.removeLoadingItem();
        }

        eventAdapter.notifyDataSetChanged();

    }

    /**
     * Null-checked because the refresh layout is read from the binding and may be absent.
     */
    public final void hideRefreshing() {
        SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void onListsSelected(List finalCategoryList, List dataList, List otherList, int key, Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("api")) {

                // Responses for any other endpoint are ignored.
                if (intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/list")) {

                    eventAdapter.isLoading = false;
                    headerAdapter.showShimmer = false;
                    hideRefreshing();

                    // Removes the footer loading row added for this page by the load-more path.
                    if (this.pager.page != 1) {
                        eventAdapter.removeLoadingItem();
                    }
                    if (headerBinding != null) {
                        // Example: with three categories selected, "#" in the label is replaced by
                        // "3"; one category shows its name, and none shows the all-categories
                        // label; this happens only while the subtitle is visible.
                        if (CollectionUtils.isNotEmpty(selectedCategories)) {
                            if (headerBinding.subtitleText.getVisibility() == View.VISIBLE) {
                                if (selectedCategories.size() == 1) {
                                    headerBinding.subtitleText.setText(selectedCategories.get(0).eventCatName);
                                } else {
                                    headerBinding.subtitleText.setText(getResources().getString(R.string.label_categories).replace("#", String.valueOf(selectedCategories.size())));
                                }
                            }
                        } else {
                            if (headerBinding.subtitleText.getVisibility() == View.VISIBLE) {
                                headerBinding.subtitleText.setText(getResources().getString(R.string.label_all_categories));
                            }
                        }
                    }
                    // With both lists empty, the view changes only on page 1, where the list is
                    // swapped for the empty container.
                    if (finalCategoryList.isEmpty() && dataList.isEmpty()) {
                        if (pager.page == 1) {

                            stopLoading();
                            hideRefreshing();
                            binding.rvEvents.setVisibility(View.GONE);
                            binding.rlEmptyContainer.setVisibility(View.VISIBLE);

                            // With no query, rlContent is hidden too and the no-events text is
                            // shown; with a query, rlContent stays visible and the no-results text
                            // is used.
                            if (searchQuery.isEmpty()) {
                                binding.rlContent.setVisibility(View.GONE);
                                binding.layoutNoData.titleText.setText(getString(R.string.no_data_title_msg_for_all_event));
                                binding.layoutNoData.subtitleText.setText(getString(R.string.no_data_sub_title_msg_for_all_event_list));
                            } else {
                                binding.rlContent.setVisibility(View.VISIBLE);
                                binding.layoutNoData.titleText.setText(getString(R.string.label_no_result_found));
                                binding.layoutNoData.subtitleText.setText(getString(R.string.label_we_cant_find_any));
                            }
                        }

                    } else {
                        eventAdapter.noData = false;
                        binding.rvEvents.setVisibility(View.VISIBLE);
                        binding.rlContent.setVisibility(View.VISIBLE);
                        binding.rlEmptyContainer.setVisibility(View.GONE);

                        if (this.pager.page == 1) {
                            if (CollectionUtils.isNotEmpty(finalCategoryList)) {
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header
                                // container spans the full width and takes the height of the
                                // strip.
                                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.rvEvents.getHeaderContainer().getLayoutParams();
                                params.width = -1;
                                params.height = -2;
                                binding.rvEvents.getHeaderContainer().setLayoutParams(params);
                                headerBinding.actionText.setVisibility(View.VISIBLE);
                                // The header adapter takes the response list itself, which the
                                // see-all listener later passes on.
                                headerAdapter.items = finalCategoryList;
                                headerAdapter.notifyDataSetChanged();

                            } else {
                                // Collapse the header when there are no horizontal items
                                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.rvEvents.getHeaderContainer().getLayoutParams();
                                params.height = 0;
                                params.width = 0;
                                binding.rvEvents.getHeaderContainer().setLayoutParams(params);

                            }

                        }

                        // Header items but no events on page 1: the adapter is flagged noData and
                        // loading stops; in every other case the page is appended to events, which
                        // loadEvents emptied for page 1.
                        if (this.pager.page == 1 && dataList.isEmpty()) {

                            if (this.pager.page == 1) {
                                eventAdapter.noData = true;
                                eventAdapter.events.clear();
                                stopLoading();
                                hideRefreshing();
                            }

                        } else {
                            eventAdapter.events.addAll(dataList);
                            eventAdapter.notifyDataSetChanged();
                            scrollListener.isLoading = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Attach, detach and dismiss callbacks from the implemented interfaces need no work on this
     * screen.
     */
    @Override
    public void onAttached(FragmentActivity activity) {
    }

    @Override
    public void onDetached(FragmentActivity activity) {
    }

    @Override
    public void onDismiss() {
    }
}
