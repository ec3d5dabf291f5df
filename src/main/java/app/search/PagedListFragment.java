/*
 * Fragment version of the paged list: a subclass supplies the request, adapter and layout manager,
 * and initFields stores the configuration. setupRecyclerView then wires the RecyclerView,
 * PagedScrollListener, TrimmedSearchListener and refresh listener, and optionally loads the first
 * page. loadPage sends the endpoint, search key and buildParams output through the controller. The
 * ResultCallback methods clear the loading flag and spinner, give pages to the adapter when it is
 * a BaseRecyclerAdapter, and switch between loading, empty and end-of-list view states. Every
 * callback writes endlessScroll, so setupRecyclerView must run before any request completes.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;

import app.api.ApiRequest;
import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.ResultCallback;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public abstract class PagedListFragment extends BaseViewStubFragment implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {

    public ApiRequest controller;
    /**
     * Declared as a plain RecyclerView.Adapter. Page items, finishLoading and reset-on-load apply
     * only when it is a BaseRecyclerAdapter.
     */
    public RecyclerView.Adapter adapter;
    public Context context;
    public boolean lastPageFlag;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public boolean searchEnabled;
    /**
     * Starts empty and holds the trimmed query. It is sent as search_key, and onCodeResult uses it
     * to choose between the empty state and the end-of-list path.
     */
    public String searchKey = "";
    public SearchView searchView;
    public boolean hideSearchWhenEmpty;
    public View[] primaryViews;
    public View[] secondaryViews;
    public View[] tertiaryViews;
    public JsonObject requestParams;

    public SwipeRefreshLayout refreshLayout;

    public String initialQuery;
    public String endpointPath;
    /** endpointPath under the name some subclasses read it by. */
    public String apiPath;
    public Intent requestIntent;
    public RecyclerViewLoadMoreScroll endlessScroll;
    public int currentPage = 1;
    /**
     * True only when the last delivered page had a non-null item; PagedScrollListener requests
     * more only while it is true.
     */
    public boolean hasResults;
    public boolean scrollEnabled;
    public boolean usePaging;
    public boolean forceReload;
    public boolean hasAdapterRefresh;

    /**
     * Marks the scroll listener as loading before the request; whichever callback ends the request
     * clears the flag. With no controller, nothing is sent.
     */
    public void loadPage(int pageNo, String searchKey, boolean forceRefresh) {

        this.endlessScroll.isLoading = true;

        Context context = getContext();

        if (controller != null) {
            controller.pageNumber = pageNo;
            controller.execute(endpointPath, searchKey, buildParams(searchKey, pageNo), requestIntent, forceRefresh);
        }
    }

    public int getCurrentPage() {
        if (controller == null) {
            controller = createController();
        }

        return controller.pageNumber;
    }

    /**
     * Clears the spinner and loading flag and shows the search view. showLoadingState then shows
     * primary views and hides secondary and tertiary ones before the list reaches the adapter. For
     * example, an empty list sets hasResults false, so scrolling stops requesting pages.
     */
    @Override
    public void onItemsPicked(final List list, final int PAGE_NUMBER, Intent data) {

        hideRefreshing();

        ViewUtils.setVisibleFlag(true, searchView);
        showLoadingState();

        this.endlessScroll.isLoading = false;

        if (this.refreshLayout != null)
            this.refreshLayout.setRefreshing(false);

        hasResults = CollectionUtils.isNotEmpty(list) && CollectionUtils.containsNonNull(list);

        if (adapter != null && adapter instanceof BaseRecyclerAdapter) // extra guard
            ((BaseRecyclerAdapter) adapter).addPageItems(PAGE_NUMBER, list, lastPageFlag, scrollEnabled);
    }

    /**
     * Only a failure on page 1 switches to the empty state. A failure on a later page leaves the
     * already loaded items visible.
     */
    @Override
    public void onApiError(Result result, Intent data) {

        this.endlessScroll.isLoading = false;

        if (this.refreshLayout != null)
            this.refreshLayout.setRefreshing(false);

        if (data != null && data.hasExtra("page_number")) {
            int pageIndex = data.getIntExtra("page_number", -1);

            if (pageIndex == 1)
                showEmptyState();
        }
    }

    @Override
    public void onApiResult(Result result, Intent data) {
        this.endlessScroll.isLoading = false;

        if (this.refreshLayout != null)
            this.refreshLayout.setRefreshing(false);
    }

    /**
     * Code 1 with a non-blank searchKey shows the empty state and may hide the search box. Code 1
     * with a blank key goes to onIntentCode for the end-of-list state. Other codes with a valid
     * key also go to onIntentCode, which only finishes adapter loading. Without a valid key,
     * loading finishes here and hasResults becomes false.
     */
    @Override
    public void onCodeResult(int code, Intent data) {

        hideRefreshing();

        this.endlessScroll.isLoading = false;

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (code == 1) {

            if (AppUtils.isNonBlank(searchKey)) {

                // getStateViews returns an empty array by default, so a subclass overrides it or
                // getExtraViews for this empty state to appear.
                if (CollectionUtils.isNotEmpty(Arrays.asList(getStateViews()))) {
                    showEmptyState();
                }

                // When hideSearchWhenEmpty is set, a query with no matches removes the search box.
                if (searchEnabled && hideSearchWhenEmpty && AppUtils.isNonBlank(searchKey)) {
                    searchView.setVisibility(View.GONE);
                }

            } else {
                // our search key is empty...
                onIntentCode(data, code);
            }

        } else {

            if (hasSearchKey()) {
                onIntentCode(data, code);
            } else {
                if (adapter != null && adapter instanceof BaseRecyclerAdapter) // extra guard
                    ((BaseRecyclerAdapter) adapter).finishLoading(lastPageFlag);

                hasResults = false;
            }
        }
    }

    @Override
    public void onIntent(Intent data) {
        this.endlessScroll.isLoading = false;

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    /**
     * Code 1 with tertiary views present hides primary and secondary groups, shows the tertiary
     * group and calls onPagingEnd. Code 1 without tertiary views changes nothing visible. Other
     * codes only finish adapter loading.
     */
    @Override
    public void onIntentCode(Intent data, int code) {

        hideRefreshing();

        this.endlessScroll.isLoading = false;

        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);

        if (code == 1) {
            if (CollectionUtils.isNotEmpty(Arrays.asList(tertiaryViews))) {
                if (CollectionUtils.isNotEmpty(Arrays.asList(primaryViews))) {
                    ViewUtils.setVisibilityFlag(false, primaryViews);
                }

                if (CollectionUtils.isNotEmpty(Arrays.asList(secondaryViews))) {
                    ViewUtils.setVisibilityFlag(false, secondaryViews);
                }

                if (CollectionUtils.isNotEmpty(Arrays.asList(tertiaryViews))) {
                    ViewUtils.setVisibilityFlag(true, tertiaryViews);
                }

                onPagingEnd();
            }
        } else {
            if (adapter != null && adapter instanceof BaseRecyclerAdapter) // extra guard
                ((BaseRecyclerAdapter) adapter).finishLoading(lastPageFlag);
        }
    }

    /**
     * Needs initFields to have set recyclerView, layoutManager and adapter. The scroll listener is
     * built before the loadPage call below, which writes its loading flag. Without recyclerView or
     * layoutManager, the listener is never created. With hasAdapterRefresh, the search view starts
     * hidden until items arrive.
     */
    public void setupRecyclerView(boolean loadInitialData) {

        if (searchView != null)
            searchView.setOnQueryTextListener(new TrimmedSearchListener(this));

        if (recyclerView != null && layoutManager != null) {

            recyclerView.setLayoutManager(layoutManager);

            endlessScroll = new PagedScrollListener(this, getActivity(), layoutManager);

            // When scrolling is disabled, the listener exists only to carry the loading flag and
            // never triggers loads.
            if (scrollEnabled)
                recyclerView.addOnScrollListener(endlessScroll);

            if (adapter != null) {

                recyclerView.setAdapter(adapter);

                if (hasAdapterRefresh && createAdapter() instanceof BaseRecyclerAdapter) {
                    ((BaseRecyclerAdapter) adapter).setResetOnLoad(true);

                    ViewUtils.setVisibleFlag(false, searchView);
                }
            }

            ViewUtils.configureFixedSize(recyclerView);
        }

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }

        if (loadInitialData) {
            loadPage(currentPage, initialQuery, forceReload);
        }
    }

    public abstract ApiRequest createController();

    public abstract RecyclerView.Adapter createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Called by showEmptyState after the secondary views are shown.
     */
    public abstract void onShowContent();

    /**
     * Called from onIntentCode when the code is 1 and tertiary views exist.
     */
    public abstract void onPagingEnd();

    /**
     * Decides whether onCodeResult shows the empty state; by default it defers to getExtraViews.
     */
    public View[] getStateViews() { return getExtraViews(); }

    public View[] getExtraViews() { return new View[0]; }

    /**
     * Writes into and returns the shared requestParams. page_number is added only with usePaging.
     * search_key is added whenever search is on and searchKey is non-null, so an untouched search
     * sends "". SEARCH_QUERY is not read.
     */
    public JsonObject buildParams(final String SEARCH_QUERY, final int pageNo) {

        if (requestParams == null)
            requestParams = new JsonObject();

        if (usePaging)
            requestParams.addProperty("page_number", pageNo);

        if (searchEnabled && searchKey != null)
            requestParams.addProperty("search_key", searchKey);

        return requestParams;
    }

    public void initFields(final Context context,
                           final RecyclerView recyclerView,
                           final boolean searchEnabled,
                           final SearchView searchView,
                           final boolean hideSearchWhenEmpty,
                           final boolean scrollEnabled,
                           final boolean lastPageFlag,
                           final JsonObject requestParams,
                           final SwipeRefreshLayout refreshLayout,
                           final String initialQuery,
                           final String endpointPath,
                           final Intent requestIntent,
                           final boolean usePaging,
                           final boolean forceReload,
                           final boolean hasAdapterRefresh,
                           final View[] primaryViews,
                           final View[] secondaryViews,
                           final View[] tertiaryViews) {

        this.context = context;
        this.recyclerView = recyclerView;
        this.searchEnabled = searchEnabled;
        this.searchView = searchView;
        this.hideSearchWhenEmpty = hideSearchWhenEmpty;

        // As in the activity, the factories run once the five fields above are set.
        this.controller = createController();
        this.adapter = createAdapter();
        this.layoutManager = createLayoutManager();

        this.scrollEnabled = scrollEnabled;

        this.lastPageFlag = lastPageFlag;
        this.requestParams = requestParams;
        this.refreshLayout = refreshLayout;
        this.initialQuery = initialQuery;
        this.endpointPath = endpointPath;
        this.apiPath = endpointPath;
        this.requestIntent = requestIntent;
        this.usePaging = usePaging;
        this.forceReload = forceReload;
        this.hasAdapterRefresh = hasAdapterRefresh;

        this.primaryViews = primaryViews;
        this.secondaryViews = secondaryViews;
        this.tertiaryViews = tertiaryViews;
    }

    /**
     * onCodeResult uses this to route codes other than 1.
     */
    public boolean hasSearchKey() {
        return AppUtils.isValidString(searchKey);
    }

    /**
     * Trims again, so direct callers also store a trimmed key; the query must be non-null.
     * Tertiary views are hidden so an end-of-list state does not outlast the old query. Page 1
     * loads only when search is enabled.
     */
    public void onSearchQueryChanged(final String SEARCH_QUERY) {

        this.searchKey = SEARCH_QUERY.trim();

        if (hasAdapterRefresh && createAdapter() != null && createAdapter() instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) createAdapter()).setResetOnLoad(true);
        }

        if (CollectionUtils.isNotEmpty(Arrays.asList(tertiaryViews))) {
            ViewUtils.setVisibilityFlag(false, tertiaryViews);
        }

        if (searchEnabled) {
            loadPage(1, initialQuery, false);
        }
    }

    public void hideRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Shows primary views and hides secondary and tertiary ones; onItemsPicked calls it for every
     * arriving page.
     */
    public void showLoadingState() {

        hideRefreshing();

        if (CollectionUtils.isNotEmpty(Arrays.asList(primaryViews))) {
            ViewUtils.setVisibilityFlag(true, primaryViews);
        }

        if (CollectionUtils.isNotEmpty(Arrays.asList(secondaryViews))) {
            ViewUtils.setVisibilityFlag(false, secondaryViews);
        }

        if (CollectionUtils.isNotEmpty(Arrays.asList(tertiaryViews))) {
            ViewUtils.setVisibilityFlag(false, tertiaryViews);
        }
    }

    /**
     * Hides primary views, shows secondary ones, then lets the subclass react through
     * onShowContent; tertiary views keep their state.
     */
    public void showEmptyState() {

        hideRefreshing();

        if (CollectionUtils.isNotEmpty(Arrays.asList(primaryViews))) {
            ViewUtils.setVisibilityFlag(false, primaryViews);
        }

        if (CollectionUtils.isNotEmpty(Arrays.asList(secondaryViews))) {
            ViewUtils.setVisibilityFlag(true, secondaryViews);
        }

        onShowContent();
    }

    /**
     * Reloads page 1 with initialQuery when the network is available. Offline, it shows a message
     * and stops the spinner itself, since no callback will.
     */
    @Override
    public void onRefresh() {

        if (AppUtils.isNetworkAvailable(getActivity())) {
            loadPage(1, initialQuery, false);
        } else {
            showMessage(getString(R.string.error_no_internet));

            hideRefreshing();
        }
    }
}
