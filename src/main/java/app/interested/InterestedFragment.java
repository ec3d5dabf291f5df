/*
 * Shows the user's interested events as a paged, searchable list. setupArguments registers two
 * local broadcast receivers. bindViews and initListeners build the binding, presenter, adapter and
 * scroll listener, then setupAdapter wires up search, swipe refresh and the empty-state click, and
 * setupCallbacks makes the first load. loadEvents sends the interested-list request through the
 * presenter, and results come back through onListsSelected, which appends them to the adapter or
 * falls back to showEmptyState. Search, refresh, both receivers and the scroll listener share the
 * presenter's page and hasMore fields, and each resets them to 1 and true before reloading from
 * the start.
 */
package app.interested;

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
import app.ui.ViewUtils;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.databinding2.ContactListBinding;
import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.rest.RestClient;
import app.event.ui.EventListAdapter;
import app.event.ui.EventListState;
import app.card.actions2.CardUtils;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * This class loads the interested event list
 * and on scroll down to the end of list load more events
 */
public class InterestedFragment extends BaseViewStubFragment implements ViewActionListener, MultiSelectListener,
        SwipeRefreshLayout.OnRefreshListener {

    public ContactListBinding binding;
    public EventListAdapter adapter;
    /**
     * Holds the paging state (page, hasMore), the request path and the response listener that
     * every load here reads and resets. It is created in initListeners, so anything touching it
     * must run after that.
     */
    public EventListState presenter;
    public RecyclerViewLoadMoreScroll scrollListener;
    public BroadcastReceiver refreshReceiver;
    public BroadcastReceiver interestedReceiver;
    /**
     * Search text sent as search_key; empty means no filter, and showEmptyState then picks the
     * generic no-interested-events text instead of the no-result text.
     */
    public String searchQuery = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interested;
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupArguments() {
        // Both the general event refresh and the interested-list refresh reload from page 1. Both
        // receivers are unregistered in onDestroy, or here when the view is recreated.
        if (refreshReceiver != null) {
            // Without this step a single broadcast would trigger one extra reload for each earlier
            // registration still active.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(interestedReceiver);
        }
        refreshReceiver = new ListRefreshReceiver(this);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, new IntentFilter("broadcast_on_refresh_event"));

        interestedReceiver = new InterestedUpdateReceiver(this);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(interestedReceiver,
                new IntentFilter("broadcast_on_refresh_event_interested"));
    }

    @Override
    public void bindViews(View view) {
        binding = ContactListBinding.bind(view);
    }

    @Override
    public void initListeners() {
        CardUtils.setRefreshColors(binding.refreshLayout,
                ContextCompat.getColor(getContext(), R.color.colorBlue007));

        // Created here rather than in setupArguments, which is why both receivers check for a null
        // presenter before reloading.
        presenter = new EventListState(getActivity(), this);
        ViewUtils.initSearchView(getContext(), binding.progressInclude.searchView);
        ViewUtils.setupSearchView(getActivity(), binding.progressInclude.searchView,
                binding.progressInclude.titleText);

        RecyclerView recyclerView = binding.recyclerView;
        // The RecyclerView's own size does not depend on its content, so adapter changes need no
        // full relayout of the list.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new EventListAdapter(getActivity(), this,
                InterestedFragment.class.getSimpleName());
        recyclerView.setAdapter(adapter);

        scrollListener = new InterestedScrollListener(this, getActivity(), linearLayoutManager);
        // Threshold handed to the base load-more listener, which decides when onLoadMore fires;
        // InterestedScrollListener then appends a loading row and fetches again.
        scrollListener.visibleThreshold = 3;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void setupAdapter() {
        CardUtils.setupEmptyView(binding.recyclerView, binding.emptyLayout);
        binding.progressInclude.searchView.setOnQueryTextListener(new InterestedQueryListener(this));
        binding.refreshLayout.setOnRefreshListener(this);
        // Tapping the empty-state text switches the parent tab host to its first tab.
        binding.emptyText.setOnClickListener(new InterestedNavClickListener(this));
    }

    @Override
    public void setupCallbacks() {
        // The first load needs presenter and adapter, so this hook must run after initListeners.
        loadEvents();
    }

    /**
     * On page 1 the current rows are cleared and a shimmer shown before the request, so a refresh
     * or new search never mixes old and new results; later pages keep existing rows and append.
     * When hasMore is false nothing is requested, though a page-1 call still empties the list.
     * Online, the presenter adds its own fields to params beside search_key and the
     * interested-list call is sent with the presenter's response listener. Offline, the
     * presenter's local lists go straight to the view's onListsSelected with getApiIntent().
     */
    public final void loadEvents() {
        if (presenter.page == 1) {
            adapter.events.clear();
            adapter.showShimmer();
        }
        EventListState state = presenter;
        JsonObject params = new JsonObject();
        params.addProperty("search_key", searchQuery);
        // Set before any request; onListsSelected ignores results whose "api" extra is not this
        // path.
        state.apiPath = "api/?r=v2_0_10/event/interestedlist";
        if (state.hasMore) {
            if (AppUtils.isNetworkAvailable(state.activity)) {
                state.prepareParams(params);
                if (AppUtils.checkParams(params)) {
                    new RestClient().callApi(state.activity, state.responseListener,
                            RestClient.getApiInterface().callInterestedEventList(params), false);
                } else {
                    new RestClient().callApi(state.activity, state.responseListener,
                            RestClient.getApiInterface().callInterestedEventList(params), false);
                }
            } else {
                state.view.onListsSelected(state.loadInvitedEvents(), state.loadHostingEvents(),
                        state.loadCreatedEvents(), state.page, state.getApiIntent());
            }
        }
    }

    /**
     * Acts only on page 1, so an empty later page leaves the rows already shown. It stops the
     * refresh spinner, hides the list and shows the content layout. With no search text it hides
     * emptyLayout and says there are no interested events; a search with no hits shows emptyLayout
     * and a no-result message.
     */
    public final void showEmptyState() {
        if (presenter.page == 1) {
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            if (searchQuery.isEmpty()) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.toolbarInclude.titleText.setText(getString(R.string.no_data_title_msg_for_all_event));
                binding.toolbarInclude.subtitleText.setText(getString(R.string.no_data_sub_title_msg_for_all_event_interested_list));
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.toolbarInclude.titleText.setText(getString(R.string.label_no_result_found));
                binding.toolbarInclude.subtitleText.setText(getString(R.string.label_we_cant_find_any));
            }
        }
    }

    @Override
    public void onAttached(FragmentActivity activity) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations in setupArguments; a receiver left registered would keep
        // this fragment reachable and keep calling loadEvents on it.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(interestedReceiver);
    }

    @Override
    public void onDetached(FragmentActivity activity) {
    }

    @Override
    public void onListsSelected(List interestedList, List hostedList,
                                List createdList, int requestCode, Intent intent) {
        // Results for other event lists reach this same callback, and only those tagged with the
        // interested-list path, compared case-insensitively, are handled. For example, when a
        // scroll loads page 2, the loading row is removed and the new events appended. An empty
        // page 1 shows the empty state instead.
        if (intent != null && intent.hasExtra("api") &&
                intent.getStringExtra("api").equalsIgnoreCase(
                        "api/?r=v2_0_10/event/interestedlist")) {
            // Both loading flags are cleared so the adapter and scroll listener accept the next
            // load-more.
            adapter.isLoading = false;
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }
            // The loading row that InterestedScrollListener appends is removed before new rows are
            // added, except on page 1.
            if (presenter.page != 1) {
                adapter.removeLoadingItem();
            }

            if (interestedList.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                adapter.events.addAll(interestedList);
                adapter.notifyDataSetChanged();
            } else {
                showEmptyState();
            }
            scrollListener.isLoading = false;
        }
    }

    @Override
    public void onViewAction(View view, int position, Object action,
                             Intent intent, List selectedItems) {
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 with hasMore true makes loadEvents clear the list and request from
        // the start, even after an earlier empty page stopped paging.
        presenter.page = 1;
        presenter.hasMore = true;
        loadEvents();
    }

    /**
     * Treats the current load as finished with nothing more: hasMore false stops the scroll
     * listener and loadEvents from requesting again until a refresh, search or broadcast resets
     * it. On page 1 the empty state shows and the adapter's loading flag is cleared. On later
     * pages the loading row is removed and existing rows stay.
     */
    @Override
    public void onDismiss() {
        showEmptyState();

        presenter.hasMore = false;
        int page = presenter.page;
        if (page == 1) {
            adapter.isLoading = false;
        }
        if (page != 1) {
            adapter.removeLoadingItem();
        }
        adapter.notifyDataSetChanged();
    }
}
