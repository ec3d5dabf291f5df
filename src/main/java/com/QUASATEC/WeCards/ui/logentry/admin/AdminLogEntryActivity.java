/*
 * Hosts an admin screen with two pager tabs, a settings page and a logs page, for one Organization
 * read from the launching intent. The binding created in bindViewsFrom must exist before
 * initViews, setupViewListeners and initListeners use it. onClick is the single dispatcher for the
 * title bar and tab clicks. One id saves the settings page to the server, two ids switch between
 * pages, and one opens a date filter over the logs page.
 */
package com.QUASATEC.WeCards.ui.logentry.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.common.StringUtils;
import ui.paging.TabPagerAdapter;
import app.dialog.LoadingDialog;
import app.ui.CollectionUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Organization;
import app.rest.RestClient;
import app.logentry.dialogs.BackClickListener;
import app.logentry.dialogs.FilterResultListener;
import app.logentry.dialogs.LogEntryFilterDialog;
import app.logentry.dialogs.LogEntryResponseHandler;
import app.logentry.dialogs.LogPageChangeListener;
import app.logentry.dialogs.LogSettingsFragment;
import app.logentry.dialogs.LogsFragment;
import app.card.actions2.CardUtils;
import app.databinding2.BaseLayoutBinding;

import com.QUASATEC.WeCards.R;

import com.google.gson.JsonObject;

public class AdminLogEntryActivity extends BaseViewStubActivity implements View.OnClickListener {

    public BaseLayoutBinding binding;
    /**
     * Organization taken from the launching intent. It is null until initFromBundle runs and is
     * then passed unchanged into both pages' arguments.
     */
    public Organization logEntry = null;
    public TabPagerAdapter pagerAdapter;
    /**
     * Dialog returned by CardUtils.createLocationHelper on each save. The previous value is passed
     * back in on the next save.
     */
    public LoadingDialog locationHelper;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_admin_log_entry;
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        logEntry = (Organization) CollectionUtils.getParcelableExtra(getIntent());
    }

    @Override
    public void setNetworkState(boolean connected) {

    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void bindViewsFrom(View view) {
        binding = BaseLayoutBinding.bind(view);
    }

    @Override
    public void initViews() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        Bundle argumentBundle = new Bundle();
        // A single Bundle instance carries the organization to both fragments, so both pages
        // receive the same arguments.
        CollectionUtils.putArgument(logEntry, argumentBundle);

        pagerAdapter.addPage(new LogSettingsFragment(), getString(R.string.label_setting), argumentBundle);
        pagerAdapter.addPage(new LogsFragment(), getString(R.string.label_logs), argumentBundle);

        binding.content.pager.setAdapter(pagerAdapter);
        binding.content.pager.setPagingEnabled(false);
        // With the limit equal to the page count (2 here), the ViewPager keeps both pages attached
        // instead of destroying the one off screen. The settings and logs fragments therefore keep
        // their state across tab switches.
        binding.content.pager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void setupViewListeners() {
        binding.content.tabSettings.setOnClickListener(this);
        binding.content.tabLogs.setOnClickListener(this);
        binding.titleBar.rightIcon.setOnClickListener(this);
        binding.titleBar.subtitleText.setOnClickListener(this);
        binding.content.pager.addOnPageChangeListener(new LogPageChangeListener((this)));
    }

    @Override
    public void initListeners() {
        // Clicking the title text acts as back navigation through BackClickListener.
        binding.titleBar.titleText.setOnClickListener(new BackClickListener(this));
        binding.titleBar.headerTitle.setVisibility(View.VISIBLE);
        binding.titleBar.headerTitle.setText(getString(R.string.label_log_entry));
        binding.titleBar.subtitleText.setVisibility(View.VISIBLE);
        // The subtitle shows the save label and is also registered as a click target in
        // setupViewListeners.
        binding.titleBar.subtitleText.setText(getString(R.string.label_save));
        binding.content.tabSettings.setText(getString(R.string.label_setting));
        binding.content.tabLogs.setText(getString(R.string.label_logs));
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {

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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbtn_right:
                // Saving only applies while the settings page (index 0) is shown; on any other
                // page this id does nothing.
                if (binding.content.pager.getCurrentItem() == 0) {
                    LogSettingsFragment settingsFragment = ((LogSettingsFragment) pagerAdapter.getItem(0));
                    // The title-bar loading helper is only set up when the fragment is attached to
                    // this activity type. If getActivity is null or another host, this step is
                    // skipped and the request is still sent.
                    if (settingsFragment.getActivity() instanceof AdminLogEntryActivity) {
                        AdminLogEntryActivity showActivity = ((AdminLogEntryActivity) settingsFragment.getActivity());
                        showActivity.locationHelper = CardUtils.createLocationHelper(showActivity, showActivity.binding.titleBar.titleText, showActivity.binding.titleBar.subtitleText, showActivity.binding.titleBar.loadingBar, showActivity.locationHelper);
                    }
                    // The request body holds the stored login token and user id, the organization
                    // id, and is_log_entry as "1" or "0". Address, distance and coordinates are
                    // added only when the log-entry switch is on.
                    JsonObject params = new JsonObject();
                    params.addProperty("login_token", CollectionUtils.getLoginToken(settingsFragment.getContext()));
                    params.addProperty("c_user_id", CollectionUtils.getUserId(settingsFragment.getContext()));
                    params.addProperty("organization_id", settingsFragment.organizationInfo.organizationId);
                    if (settingsFragment.binding.logEntrySwitch.isChecked()) {
                        params.addProperty("is_log_entry", "1");
                        params.addProperty("address", StringUtils.getText(settingsFragment.binding.addressInput));
                        params.addProperty("distance", String.valueOf(settingsFragment.progressValue));
                        // When the switch is on, the fragment's location must already be set.
                        // Latitude and longitude pass through formatCoordinate before being sent
                        // as strings.
                        params.addProperty("lat", CollectionUtils.formatCoordinate(settingsFragment.location.getLatitude()));
                        params.addProperty("lng", CollectionUtils.formatCoordinate(settingsFragment.location.getLongitude()));
                    } else {
                        params.addProperty("is_log_entry", "0");
                    }
                    LogEntryResponseHandler responseHandler = new LogEntryResponseHandler(settingsFragment);
                    // The call runs against the fragment's activity. Its result goes to a
                    // LogEntryResponseHandler bound to the settings fragment, so the response
                    // updates that page rather than this activity.
                    new RestClient().callApi(settingsFragment.getActivity(), responseHandler, RestClient.getApiInterface().callOrganizationSaveQrCodeDetails(params), false);
                }
                break;
            case R.id.ctv_my_contact:
                // Switching tabs highlights one label and resets the other, then moves the pager,
                // so the labels stay in step with the visible page.
                CardUtils.highlightTab(this, binding.content.tabSettings);
                CardUtils.resetTab(this, binding.content.tabLogs);
                binding.content.pager.setCurrentItem(0);
                break;
            case R.id.ctv_my_org:
                CardUtils.highlightTab(this, binding.content.tabLogs);
                CardUtils.resetTab(this, binding.content.tabSettings);
                binding.content.pager.setCurrentItem(1);
                break;
            case R.id.civ_right_two:
                // The filter only opens while the logs page (index 1) is shown. The dialog starts
                // with that fragment's current date range and reports the chosen range back to it
                // through FilterResultListener. Showing it with the fragment's child manager ties
                // the dialog to the logs page.
                if (binding.content.pager.getCurrentItem() == 1) {
                    LogsFragment logsFragment = (LogsFragment) pagerAdapter.getItem(1);
                    LogEntryFilterDialog filterDialog = new LogEntryFilterDialog();
                    filterDialog.fromDate = logsFragment.fromDate;
                    filterDialog.toDate = logsFragment.toDate;
                    filterDialog.resultListener = new FilterResultListener(logsFragment);
                    filterDialog.show(logsFragment.getChildFragmentManager(), filterDialog.getTag());
                }
                break;
            default:
                break;
        }

    }
}
