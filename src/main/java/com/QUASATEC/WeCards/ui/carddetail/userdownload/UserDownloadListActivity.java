/*
 * Shows a searchable, paged list of the users who downloaded the card passed in the launching
 * intent, and opens a user's card list when a row is tapped. bindViewsFrom sets binding, then
 * initViews builds the paginator, adapter and scroll listener that fetchUsers, onListsSelected and
 * onDismiss all share. fetchUsers requests the page held in paginator.page, and results come back
 * through onListsSelected, matched by the api string, or through onDismiss, which ends paging. A
 * first page clears the list and freezes the layout under a shimmer until one of these callbacks,
 * or a missing connection, lifts it.
 */
package com.QUASATEC.WeCards.ui.carddetail.userdownload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.userdownloadcard.UserDownloadCardListActivity;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.card.model.DownloadedUser;
import app.rest.RestClient;
import app.ui.carddetail.listeners.userdownload.UserDownloadAdapter;
import app.ui.carddetail.listeners.userdownload.UserDownloadBackListener;
import app.ui.carddetail.listeners.userdownload.UserDownloadScrollListener;
import app.ui.carddetail.listeners.userdownload.UserDownloadSearchListener;
import app.ui.carddetail.listeners.userdownload.UserDownloadState;
import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.databinding2.BaseSearchListBinding;
import app.network.request.RequestParams;
import app.common.AnalyticsLogger;

import java.util.List;

public class UserDownloadListActivity extends BaseViewStubActivity implements MultiSelectListener, ViewActionListener {

    /**
     * Set from the intent parcel in initFromBundle; its cardId goes into every request, so
     * fetchUsers needs it non-null.
     */
    public Card card;
    public UserDownloadState paginator;
    public UserDownloadAdapter adapter;
    /**
     * Sent as search_key on each request. Starting as an empty string keeps isEmpty in
     * showEmptyState from failing before any search, and it selects the generic empty view.
     */
    public String searchQuery = "";
    public RecyclerViewLoadMoreScroll scrollListener;
    public BaseSearchListBinding binding;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_user_download_list;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle fromBundle) {
        Intent intent = getIntent();
        if (intent != null) {
            card = (Card) CollectionUtils.extractParcel(intent);
        }
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void onPostInit() {
        fetchUsers();
    }

    @Override
    public void initViews() {

        // initialize paginator
        paginator = new UserDownloadState(this, this);

        // style the search bar
        ViewUtils.setSearchTextFont(this, binding.searchBar.searchView);
        ViewUtils.setupSearchClear(this, binding.searchBar.searchView, binding.searchBar.titleText);

        // prepare ui
        binding.recyclerView.setHasFixedSize(true);
        // The scroll listener is built on this same layout manager, so both refer to the one
        // attached to recyclerView.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new UserDownloadAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);

        // configure recyclerscrolllistener
        scrollListener = new UserDownloadScrollListener(this, this, mLayoutManager);
        // Set before the listener is attached, so the first scroll event already sees this
        // threshold.
        scrollListener.visibleThreshold = 3;
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void bindViewsFrom(View view) {
        // Runs before initViews and initListeners, which both dereference binding.
        binding = BaseSearchListBinding.bind(view);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initListeners() {
        binding.titleBar.backButton.setOnClickListener(new UserDownloadBackListener((this)));
        binding.titleBar.titleText.setVisibility(View.VISIBLE);
        binding.titleBar.titleText.setText(getString(R.string.label_downloads));
    }

    @Override
    public void setupViewListeners() {
        binding.searchBar.searchView.setOnQueryTextListener(new UserDownloadSearchListener(this));
    }

    public final void fetchUsers() {

        // clear existing list and show shimmer loader
        if (paginator.page == 1) {
            adapter.items.clear();
            adapter.showShimmer = true;
            // The layout is frozen while the shimmer is shown. It is unfrozen again in
            // onListsSelected, onDismiss, or below when there is no connection.
            binding.recyclerView.setLayoutFrozen(true);
            adapter.notifyDataSetChanged();
        }

        // build the request and load the next page if there is one
        RequestParams params = new RequestParams();
        params.addNumber("card_id", card.cardId);
        params.addString("search_key", searchQuery);
        // onListsSelected compares against this same api string and handles only responses to this
        // request.
        paginator.apiName = "api/?r=v2_0_10/card-receiver/carddownloaduserlist";
        // When hasMore is false, as after onDismiss, no request is sent and the list stays as it
        // is.
        if (paginator.hasMore) {
            if (AppUtils.isNetworkAvailable(paginator.activity)) {
                // page_number is added only when a request is actually sent. For example, page 2
                // sends "2", and its reply reaches onListsSelected with page != 1.
                params.addString("page_number", String.valueOf(paginator.page));
                AnalyticsLogger.logRequest(paginator.activity, params).callApi(paginator.activity, paginator.responseHandler, RestClient.getApiInterface().callUserCardDownloadList(params), false);
            } else {
                ToastHelper.showToast(paginator.activity, paginator.activity.getString(R.string.error_no_internet));
                // Only the first page has a shimmer and frozen layout to undo. A later page leaves
                // the rows already shown untouched.
                if (paginator.page == 1) {
                    adapter.showShimmer = false;
                    binding.recyclerView.setLayoutFrozen(false);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void showEmptyState() {
        // An empty later page keeps the rows already shown, so the empty view only replaces a
        // first page.
        if (paginator.page == 1) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);

            // show the no-results message for a search
            if (!searchQuery.isEmpty()) {
                binding.resultsLayout.setVisibility(View.VISIBLE);
                binding.emptyMessageView.setText(getString(R.string.label_we_cant_find_any));
            }
        }
    }

    @Override
    public void onListsSelected(List furtherActions, List connectList, List disconnectedList, int totalSelected, Intent intent) {
        // Responses for any other api string are ignored, which leaves the loader and isLoading
        // unchanged.
        if (intent != null && intent.hasExtra("api")
                && intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/card-receiver/carddownloaduserlist")) {

            // hide loader
            adapter.showShimmer = false;
            binding.recyclerView.setLayoutFrozen(false);

            // remove the load more item
            if (paginator.page != 1) {
                // Pages after the first show a trailing loading row instead of the shimmer, and it
                // has to go before new rows are appended.
                adapter.removeLoadingItem();
            }

            // add items and update array values
            if (furtherActions.size()>0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.resultsLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
                // Rows are appended, so page 2 lands after page 1's rows; the list is cleared only
                // in fetchUsers for page 1.
                adapter.items.addAll(furtherActions);
                adapter.notifyDataSetChanged();
            } else {
                showEmptyState();
            }

            // Reset after every accepted response, empty or not, so the scroll listener can ask
            // for the next page again.
            scrollListener.isLoading = false;
        }
    }

    @Override
    public void onDismiss() {
        showEmptyState();
        // Stops paging: later fetchUsers calls send nothing while hasMore stays false.
        paginator.hasMore = false;

        // hide loader
        if (paginator.page == 1) {
            adapter.showShimmer = false;
            binding.recyclerView.setLayoutFrozen(false);
        }

        // remove load more item
        if (paginator.page != 1) {
            adapter.removeLoadingItem();
        }

        // One notify covers both the shimmer change and the loading-row removal above.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void onViewAction(View view, int position, Object data, Intent sourceIntent, List optionSelected) {
        // Only taps that come from UserDownloadAdapter and carry a DownloadedUser are handled;
        // anything else is ignored.
        if (sourceIntent != null && sourceIntent.hasExtra("source_screen")
                && sourceIntent.getStringExtra("source_screen").equalsIgnoreCase(UserDownloadAdapter.class.getSimpleName())
                && data instanceof DownloadedUser) {
            // extract the user item
            DownloadedUser user = (DownloadedUser) data;
            // The user is passed as a parcel, and UserDownloadCardListActivity reads it back in
            // initFromBundle.
            startActivity(createParcelIntent(user, UserDownloadCardListActivity.class));
        }
    }
}
