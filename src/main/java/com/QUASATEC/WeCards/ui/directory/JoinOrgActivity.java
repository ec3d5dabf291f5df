/*
 * Runs the join-an-organization screen: bindViewsFrom stores the inflated view's binding, and
 * every other view method reads through it, so it must run first or they throw. The primary
 * section's subtitle becomes a Next link that opens card creation, and its title becomes a back
 * link. The secondary section's pin input feeds an org-code watcher. An organization passed to
 * onOrgLoaded is kept, and its name is shown once a four-character code is entered.
 */
package com.QUASATEC.WeCards.ui.directory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Organization;
import app.directory.BackClickListener;
import app.directory.OpenCardCreateClickListener;
import app.directory.OrgCodeTextWatcher;
import app.databinding2.DialogBaseBinding;

import com.QUASATEC.WeCards.R;

public class JoinOrgActivity extends BaseViewStubActivity {

    /**
     * Last organization passed to onOrgLoaded; null until then.
     */
    public Organization org;
    public DialogBaseBinding binding;

    @Override
    public void initFromBundle(Bundle extras) {

    }

    @Override
    public void loadSavedState(Bundle state) {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void bindViewsFrom(View inflatedView) {
        binding = DialogBaseBinding.bind(inflatedView);
    }

    @Override
    public void initListeners() {
        // The primary section turns its subtitle into the Next link and hides its own pin view, so
        // only the secondary pin view takes input.
        binding.primaryBinding.ctvSubtitle.setVisibility(View.VISIBLE);
        binding.primaryBinding.ctvSubtitle.setText(getString(R.string.label_next));
        binding.primaryBinding.pinView.setVisibility(View.GONE);
        binding.primaryBinding.ctvSubtitle.setOnClickListener(new OpenCardCreateClickListener(this));
        binding.primaryBinding.ctvTitle.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void setupViewListeners() {
        binding.secondaryBinding.pinView.addTextChangedListener(new OrgCodeTextWatcher(this));
    }

    public void onOrgLoaded(Organization org) {
        this.org = org;
        // The code must be exactly four characters. For example, "12" shows the error toast and
        // leaves the views unchanged, yet org has already been replaced by then.
        if (binding.secondaryBinding.pinView.getText().toString().length() == 4) {
            setButtonsEnabled(true);
            binding.secondaryBinding.ctvTitle.setText(org.organizationName);
        } else {
            ToastHelper.showErrorToast(this, getString(R.string.error_msg_please_enter_company_access_code));
        }
    }

    /**
     * Subtitle and title get the flag as given while the action view gets its opposite, so the two
     * groups are always switched in opposite directions.
     */
    public final void setButtonsEnabled(boolean enabled) {
        ViewUtils.setVisibilityFlag(enabled, binding.secondaryBinding.ctvSubtitle, binding.secondaryBinding.ctvTitle);
        ViewUtils.setVisibilityFlag(!enabled, binding.secondaryBinding.ctvAction);
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_join_org;
    }

    @Override
    public void initViews() {
        // Starts with false: title and subtitle get the off flag and ctvAction the on flag until a
        // four-character code arrives with a loaded organization.
        setButtonsEnabled(false);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * The progress bar is hidden in both cases, and ctvAction is shown only when loading is true;
     * a false value changes nothing else.
     */
    public static void setLoadingState(JoinOrgActivity activity, boolean loading) {
        activity.binding.secondaryBinding.progressBar.setVisibility(View.GONE);
        if (loading) {
            activity.binding.secondaryBinding.ctvAction.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitleText() {
        return null;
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
    public Class getActivityClass() {
        return null;
    }

}
