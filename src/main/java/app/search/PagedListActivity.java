/*
 * Loads a list page by page from an API endpoint into a RecyclerView inside an activity, with
 * optional search and pull-to-refresh. A subclass supplies the request object, adapter, layout
 * manager and two display hooks. setupRecyclerView stores the configuration through initFields and
 * then wires the views in setupViews. That order matters because loadPage and every result
 * callback write to endlessScroll, which only setupViews creates. loadPage marks a request as
 * running and hands the endpoint, the parameters from buildParams and the intent to the
 * controller. The ResultCallback methods then clear the loading and refreshing state and either
 * pass items to the adapter or switch which view group is visible.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;

import app.api.ApiRequest;
import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.ResultCallback;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public abstract class PagedListActivity extends BaseViewStubActivity implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built by createController in initFields. Its pageNumber holds the page set by the last
     * loadPage call, and scroll-triggered loads read that value back.
     */
    public ApiRequest controller;
    public BaseRecyclerAdapter adapter;
    /**
     * Passed unchanged to the adapter's addPageItems and finishLoading. It is not changed after
     * initFields.
     */
    public boolean lastPageFlag;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * True only when the last delivered page held at least one non-null item. The scroll listener
     * requests more pages only while this is true. An empty page, or a code result other than 1,
     * therefore stops endless loading.
     */
    public boolean hasResults;
    /**
     * The page the first load in setupViews requests. setPage changes it; loaded results never
     * advance it.
     */
    public int currentPage = 1;
    public String initialQuery;
    public String endpointPath;
    public Intent requestIntent;
    public boolean scrollEnabled;
    public Context context;
    public RecyclerView recyclerView;
    public boolean usePaging;
    public boolean forceReload;
    public boolean hasAdapterRefresh;
    public boolean hideSearchWhenEmpty;
    /**
     * These three groups are toggled as sets. Primary views show when items arrive. Secondary
     * views show when onCodeResult gets code 1. Tertiary views show, with the other two hidden,
     * when onIntentCode gets code 1.
     */
    public View[] primaryViews;
    public View[] secondaryViews;
    public View[] tertiaryViews;
    /**
     * One object reused for every request; buildParams writes its keys into it in place.
     */
    public JsonObject requestParams;
    public SearchView searchView;
    public SwipeRefreshLayout refreshLayout;

    public RecyclerViewLoadMoreScroll endlessScroll;
    /**
     * Latest text from the search view. It reaches the request only through buildParams, because
     * loadPage is always given initialQuery as its search argument.
     */
    public String searchText;
    public boolean searchEnabled;

    /**
     * Success path for one page. It shows the search view and primary views, hides secondary
     * views, ends loading and refreshing, then hands the list to the adapter with its page number.
     * For example, a list of [null] sets hasResults false, so scrolling stops requesting pages.
     */
    @Override
    public void onItemsPicked(final List list, final int PAGE_NUMBER, Intent data) {

        ViewUtils.setVisibleFlag(true, searchView);

        if (CollectionUtils.isNotEmpty(Arrays.asList(primaryViews))) {
            ViewUtils.setVisibilityFlag(true, primaryViews);
        }

        if (CollectionUtils.isNotEmpty(Arrays.asList(secondaryViews))) {
            ViewUtils.setVisibilityFlag(false, secondaryViews);
        }

        // Cleared in every callback below, so a later scroll can trigger the next request.
        endlessScroll.isLoading = false;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        hasResults = CollectionUtils.isNotEmpty(list) && CollectionUtils.containsNonNull(list);

        if (adapter != null)
            adapter.addPageItems(PAGE_NUMBER, list, lastPageFlag, scrollEnabled);
    }

    /**
     * Only ends the loading and refresh indicators; view visibility and adapter contents stay as
     * they were.
     */
    @Override
    public void onApiError(Result result, Intent data) {

        endlessScroll.isLoading = false;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same as onApiError: no items reach the adapter along this path.
     */
    @Override
    public void onApiResult(Result result, Intent data) {

        endlessScroll.isLoading = false;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * With code 1, hides primary views, shows secondary ones and calls onDataShown. Any other code
     * tells the adapter loading has finished and sets hasResults false, which halts
     * scroll-triggered loads.
     */
    @Override
    public void onCodeResult(int code, Intent data) {

        endlessScroll.isLoading = false;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (code == 1) {

            if (CollectionUtils.isNotEmpty(Arrays.asList(primaryViews))) {
                ViewUtils.setVisibilityFlag(false, primaryViews);
            }

            if (CollectionUtils.isNotEmpty(Arrays.asList(secondaryViews))) {
                ViewUtils.setVisibilityFlag(true, secondaryViews);
            }

            onDataShown();

            // Hides the search box only when search is on, hideSearchWhenEmpty is set and no
            // non-blank text is entered. The box therefore stays visible while a query with no
            // matches is active.
            if (searchEnabled && !AppUtils.isNonBlank(searchText) && hideSearchWhenEmpty) {
                searchView.setVisibility(View.GONE);
            }
        } else {
            if (adapter != null)
                adapter.finishLoading(lastPageFlag);

            hasResults = false;
        }
    }

    /**
     * Clears the loading flag and the refresh spinner only.
     */
    @Override
    public void onIntent(Intent data) {

        endlessScroll.isLoading = false;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * With code 1 and a non-empty tertiary group, hides primary and secondary views, shows
     * tertiary ones and calls onNoMoreData. With code 1 but no tertiary views, nothing visible
     * changes. Other codes finish the adapter's loading but leave hasResults as it was.
     */
    @Override
    public void onIntentCode(Intent data, int code) {

        endlessScroll.isLoading = false;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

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

                onNoMoreData();
            }
        } else {
            if (adapter != null)
                adapter.finishLoading(lastPageFlag);
        }
    }

    /**
     * Sets the loading flag before sending, so an in-flight page holds back further scroll
     * requests until a callback clears it. endlessScroll must already exist. The searchKey
     * argument goes to execute as given, while the search parameter comes from the searchText
     * field.
     */
    public void loadPage(int pageNo, String searchKey, boolean forceRefresh) {

        endlessScroll.isLoading = true;

        if (controller != null) {
            controller.pageNumber = pageNo;
            controller.execute(
                    endpointPath,
                    searchKey,
                    buildParams(searchKey, pageNo),
                    requestIntent,
                    forceRefresh);
        } else {
            // Without a controller, nothing is sent and a short toast appears.
            Toast.makeText(context, "forgot to define controller?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the controller lazily if none exists, then reports its pageNumber rather than
     * currentPage.
     */
    public int getCurrentPage() {
        if (controller == null) {
            controller = createController();
        }

        return controller.pageNumber;
    }

    /**
     * Pull-to-refresh reloads page 1 with initialQuery and no forced refresh. When offline it
     * shows an error toast and stops the spinner itself, because no request callback will.
     */
    @Override
    public void onRefresh() {
        if (AppUtils.isNetworkAvailable(this)) {
            loadPage(1, initialQuery, false);
        } else {
            ToastHelper.showErrorToast(this, getString(R.string.error_no_internet));
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Returns the configured start page, which can differ from the controller's pageNumber that
     * getCurrentPage reports.
     */
    public int getPage() {
        return currentPage;
    }

    /** Marks a page request as running (or not), so scrolling asks for no other meanwhile. */
    public void setLoading(boolean loading) {
        if (endlessScroll != null) {
            endlessScroll.isLoading = loading;
        }
    }

    /** initFields, then setupViews asking for the first page. */
    public void setupRecyclerView(Context context, RecyclerView recyclerView, boolean searchEnabled, SearchView searchView,
                                  boolean hideSearchWhenEmpty, boolean lastPageFlag, JsonObject requestParams,
                                  SwipeRefreshLayout refreshLayout, String initialQuery, String endpointPath, Intent requestIntent,
                                  boolean usePaging, boolean forceReload, boolean hasAdapterRefresh,
                                  View[] primaryViews, View[] secondaryViews, View[] tertiaryViews) {
        initFields(context, recyclerView, searchEnabled, searchView, hideSearchWhenEmpty, lastPageFlag, requestParams, refreshLayout,
                initialQuery, endpointPath, requestIntent, usePaging, forceReload, hasAdapterRefresh, primaryViews, secondaryViews, tertiaryViews);
        setupViews(true);
    }

    /**
     * Updates currentPage, the page that setupViews requests first.
     */
    public void setPage(int page) {
        currentPage = page;
        if (createController() != null)
            createController().pageNumber = page;
    }

    /**
     * ========================================
     * PAGED APPLICATION FLOW SECTION
     * ========================================
     */
    public void setupViews(boolean loadInstantly) {

        if (searchView != null)
            searchView.setOnQueryTextListener(new ResultsSearchListener(this));

        if (recyclerView != null && layoutManager != null) {

            recyclerView.setLayoutManager(layoutManager);

            // Runs before loadPage at the end of this method, which writes the listener's loading
            // flag.
            attachScrollListener(recyclerView);

            if (adapter != null) {

                recyclerView.setAdapter(adapter);

                // With hasAdapterRefresh, the adapter resets on each load and the search view
                // starts hidden. onItemsPicked shows it again once items arrive.
                if (hasAdapterRefresh) {

                    adapter.setResetOnLoad(true);

                    ViewUtils.setVisibleFlag(false, searchView);
                }

            } else {
                Toast.makeText(context, "forgot to define RecyclerView.Adapter?", Toast.LENGTH_SHORT).show();
            }

            ViewUtils.configureFixedSize(recyclerView);

        } else {
            Toast.makeText(context, "forgot to define something related to recyclerView?", Toast.LENGTH_SHORT).show();
        }

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }

        if (loadInstantly) {
            loadPage(currentPage, initialQuery, forceReload);
        }
    }

    /**
     * Called from initFields, and again from getCurrentPage and setPage.
     */
    public abstract ApiRequest createController();

    public abstract BaseRecyclerAdapter createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Called from onCodeResult when the code is 1, after the secondary views are shown.
     */
    public abstract void onDataShown();

    /**
     * Called from onIntentCode when the code is 1 and tertiary views exist.
     */
    public abstract void onNoMoreData();

    /**
     * Writes page_number only when usePaging is set. Writes search_key only when search is on, a
     * search view exists and searchText is non-null. It returns the same object and does not read
     * SEARCH_QUERY. addProperty replaces an existing key, so loading page 3 and then page 1 leaves
     * page_number at 1. Keys added by earlier calls otherwise remain.
     */
    public JsonObject buildParams(final String SEARCH_QUERY, final int pageNo) {

        if (requestParams == null)
            requestParams = new JsonObject();

        if (usePaging)
            requestParams.addProperty("page_number", pageNo);

        if (searchEnabled && searchView != null && searchText != null)
            requestParams.addProperty("search_key", searchText);

        return requestParams;
    }

    /**
     * endless scrolling setup flow
     */
    public void initFields(final Context context,
                           final RecyclerView recyclerView,
                           final boolean searchEnabled,
                           final SearchView searchView,
                           final boolean hideSearchWhenEmpty,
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

        final PagedListActivity activity = this;

        this.context = context;
        this.recyclerView = recyclerView;
        this.searchEnabled = searchEnabled;
        this.searchView = searchView;
        this.hideSearchWhenEmpty = hideSearchWhenEmpty;

        // The subclass factories run at this point. An implementation can rely on context,
        // recyclerView, searchEnabled, searchView and hideSearchWhenEmpty, but not on the fields
        // assigned below.
        this.controller = activity.createController();
        this.adapter = activity.createAdapter();
        this.layoutManager = activity.createLayoutManager();
        this.scrollEnabled = isScrollEnabled();

        this.lastPageFlag = lastPageFlag;
        this.requestParams = requestParams;
        this.refreshLayout = refreshLayout;
        this.initialQuery = initialQuery;
        this.endpointPath = endpointPath;
        this.requestIntent = requestIntent;
        this.usePaging = usePaging;
        this.forceReload = forceReload;
        this.hasAdapterRefresh = hasAdapterRefresh;

        this.primaryViews = primaryViews;
        this.secondaryViews = secondaryViews;
        this.tertiaryViews = tertiaryViews;
    }

    /**
     * Read once in initFields. When it returns false, the scroll listener is still created but
     * never added, so only the first load and refreshes fetch pages.
     */
    public abstract boolean isScrollEnabled();

    /**
     * search flow section
     */
    public void onSearchQueryChanged(final String SEARCH_QUERY) {

        // Each text change or submit from ResultsSearchListener lands here. When search is
        // enabled, the list restarts at page 1, and the new text travels through searchText in
        // buildParams.
        this.searchText = SEARCH_QUERY;

        if (hasAdapterRefresh && createAdapter() != null) {
            createAdapter().setResetOnLoad(true);
        }

        if (searchEnabled) {
            loadPage(1, initialQuery, false);
        }
    }

    /**
     * paging section
     */
    public void attachScrollListener(RecyclerView recyclerView) {

        // onLoadMore ignores its page argument and requests the controller's current pageNumber,
        // or 1 with no controller. It does so only while the last page had results.
        endlessScroll = new RecyclerViewLoadMoreScroll(this, layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, int lastVisibleRow, RecyclerView view) {

                if (hasResults) {
                    final int PAGE_NO = controller != null ? controller.pageNumber : 1;

                    loadPage(PAGE_NO, initialQuery, false);
                }
            }
        };

        if (scrollEnabled)
            recyclerView.addOnScrollListener(endlessScroll);
    }
}
