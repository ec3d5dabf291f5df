/*
 * Shows the signed-in user's log entries as a list that loads one page at a time and opens a
 * details screen when an entry is tapped. initViews builds the loader, adapter and load-more
 * scroll listener, and onPostInit resets the loader to page 1 and calls loadLogs. loadLogs posts
 * the page number and user credentials to the my-logs API through the loader's response handler.
 * Replies come back through onListsSelected, which appends rows, or onDismiss, which stops paging.
 * presenter.page, presenter.hasMore, adapter.showShimmer and scrollListener.loading are the state
 * these methods share.
 */
package com.QUASATEC.WeCards.ui.logentry.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

import app.util.AppUtils;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.databinding2.CardListBinding;
import app.shared.BroadcastUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.CheckInOutInfo;
import app.rest.RestClient;
import app.logentry.user.BackButtonListener;
import app.logentry.user.LoadMoreScrollListener;
import app.logentry.user.LogEntryAdapter;
import app.logentry.user.LogEntryLoader;
import app.logentry.user.RefreshReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;

import java.util.List;

public class UserLogEntryActivity extends BaseViewStubActivity implements MultiSelectListener, ViewActionListener {

    // binding
    public CardListBinding binding;

    // adapter
    public LogEntryAdapter adapter;

    // scroll listener
    public RecyclerViewLoadMoreScroll scrollListener;

    // presenter
    public LogEntryLoader presenter;

    // receiver
    public BroadcastReceiver refreshReceiver;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_user_log_entry;
    }

    @Override
    public void bindViewsFrom(View v) {
        binding = (CardListBinding) DataBindingUtil.bind(v);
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
    public void initViews() {

        // logentry loader
        presenter = new LogEntryLoader(this, this);
        // main list
        binding.recyclerView.setHasFixedSize(true);
        // The same layout manager instance is handed to the scroll listener below, so the listener
        // reads the manager that is actually attached to this recycler view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.appContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is tagged with this class's simple name and gets this activity both as
        // MultiSelectListener and as ViewActionListener.
        adapter = new LogEntryAdapter(this, this, UserLogEntryActivity.class.getSimpleName());
        binding.recyclerView.setAdapter(adapter);
        // scroll listener
        scrollListener = new LoadMoreScrollListener(this, this, linearLayoutManager);
        scrollListener.visibleThreshold = 3;
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle savedBundle) {
        // register receiver
        refreshReceiver = new RefreshReceiver(this);
        // Registers under the "broadcast_on_log_entry_refresh" action on the application-context
        // LocalBroadcastManager. onDestroy unregisters from that same manager, so each
        // registration made here is paired with one removal.
        BroadcastUtils.registerReceiver("broadcast_on_log_entry_refresh", LocalBroadcastManager.getInstance(MyApplication.appContext),
                refreshReceiver);
    }

    @Override
    public void setNetworkState(boolean state) {

    }

    @Override
    public void initListeners() {
        binding.appBar.backButton.setOnClickListener(new BackButtonListener(this));

        // set title
        binding.appBar.title.setVisibility(View.VISIBLE);
        binding.appBar.title.setText(getString(R.string.label_log_entry));
    }

    @Override
    public void onPostInit() {
        // reload from the first page
        presenter.page = 1;
        // hasMore must be set back to true because onDismiss sets it false, and with it false
        // loadLogs would send nothing.
        presenter.hasMore = true;
        loadLogs();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public String getLeftText() {
        return null;
    }

    /**
     * loads the logs of the current page
     */
    public final void loadLogs() {
        // if first page
        if (presenter.page == 1) {
            // Page 1 starts from an empty list and shows the shimmer placeholder. Card elevation
            // is dropped to 0 while it shows and put back to 2 in onListsSelected.
            adapter.logs.clear();
            // showing the loading screen
            binding.card.setElevation(0);
            binding.card.setCardElevation(0);
            adapter.showShimmer = true;
            adapter.notifyDataSetChanged();
        }
        JsonObject params = new JsonObject();
        // onListsSelected only accepts replies whose API name equals this same path string, so the
        // two must stay identical.
        presenter.apiUrl = "api/?r=v2_0_10/qr-code/my-logs";
        // Once hasMore is false, the call does nothing at all: no request, no toast and no change
        // to the list.
        if (presenter.hasMore) {
            if (AppUtils.isInternetConnected(presenter.activity)) {
                // The page number is sent as a string, so page 2 goes out as "2".
                params.addProperty("page_number", String.valueOf(presenter.page));
                params.addProperty("login_token", CollectionUtils.getLoginToken(presenter.activity));
                params.addProperty("c_user_id", CollectionUtils.getUserId(presenter.activity));
                // The reply arrives later through presenter.responseHandler rather than as a
                // return value.
                new RestClient().callApi(presenter.activity, presenter.responseHandler,
                        RestClient.getApiInterface().callQrCodeMyLogList(params), false);
            } else {
                Activity activity = presenter.activity;
                ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
                // When offline on page 1, the shimmer is removed and the empty message is shown.
                // On later pages only the toast appears and the rows already loaded stay.
                if (presenter.page == 1) {
                    adapter.showShimmer = false;
                    adapter.notifyDataSetChanged();
                    showEmptyState();
                }
            }
        }
    }

    /**
     * shows the empty message view
     */
    public final void showEmptyState() {
        // Only acts on page 1. On later pages an empty reply leaves the rows already shown in
        // place.
        if (presenter.page == 1) {
            binding.card.setVisibility(View.GONE);
            binding.layoutRoot.setVisibility(View.VISIBLE);
            binding.searchBar.title.setText(getString(R.string.no_data_title_msg_for_user_log_entry_list));
            binding.searchBar.subtitle.setText(getString(R.string.no_data_sub_title_msg_for_user_log_entry_list));
        }
    }

    @Override
    public void setupViewListeners() {

    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void onListsSelected(List jobs, List bunchOfCards, List selectedCards, int type, Intent intent) {
        String apiURl = CollectionUtils.getApiName(intent);
        // Replies from any other API are ignored entirely, including the scroll listener's loading
        // flag.
        if (apiURl.equalsIgnoreCase("api/?r=v2_0_10/qr-code/my-logs")) {
            // remove the shimmer
            adapter.showShimmer = false;
            binding.card.setElevation(2.0F);
            binding.card.setCardElevation(2.0F);
            // removing the loader
            if (presenter.page != 1) {
                adapter.removeLoadingItem();
            }
            // An empty reply on page 1 shows the empty state. On later pages it changes nothing
            // visible.
            if (jobs.size() > 0) {
                binding.card.setVisibility(View.VISIBLE);
                binding.layoutRoot.setVisibility(View.GONE);
                adapter.logs.addAll(jobs);
                adapter.notifyDataSetChanged();
            } else {
                showEmptyState();
            }
            // Cleared after every handled my-logs reply, whether or not it had rows.
            scrollListener.loading = false;
        }
    }

    @Override
    public void onDismiss() {
        // showing the empty layout
        showEmptyState();
        // no more pages to load
        presenter.hasMore = false;
        // onDismiss first marks that there are no more pages, so later loadLogs calls send
        // nothing. It then clears the shimmer on page 1 or the loading item on later pages, and
        // refreshes the adapter.
        if (presenter.page == 1) {
            adapter.showShimmer = false;
        }
        // removing the loader
        if (presenter.page != 1) {
            adapter.removeLoadingItem();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered from the same application-context manager it was registered
        // on in initFromBundle.
        super.onDestroy();
        // unregister the receiver
        LocalBroadcastManager.getInstance(MyApplication.appContext).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void onViewAction(View v, int actionID, Object data, Intent intent, List appliedCards) {
        // Acts only when the source screen equals LogEntryAdapter's simple name and the data is a
        // CheckInOutInfo. Any other action is ignored.
        String classname = CollectionUtils.getSourceScreen(intent);
        if (classname.equalsIgnoreCase(LogEntryAdapter.class.getSimpleName()) && data instanceof CheckInOutInfo) {
            CheckInOutInfo info = (CheckInOutInfo) data;
            Intent intent1 = createParcelIntent(info, LogEntryDetailsActivity.class);
            startActivity(intent1);
        }
    }
}
