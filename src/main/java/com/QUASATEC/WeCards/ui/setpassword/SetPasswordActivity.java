/*
 * Shows a password form with two password fields, each paired with an icon that switches its field
 * between visible and hidden text, and hides the toolbar. binding is assigned only in
 * bindViewsFrom, so that call has to come before initViews, setupViewListeners and initListeners,
 * which all read it. Tapping titleText is handled by SetPasswordClickListener and the back button
 * by SetPasswordBackClickListener; both receive this activity.
 */
package com.QUASATEC.WeCards.ui.setpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubActivity;
import app.databinding2.SearchFormBinding2;
import app.ui.setpassword.SetPasswordBackClickListener;
import app.ui.setpassword.SetPasswordClickListener;
import app.ui.ViewUtils;
import androidx.databinding.DataBindingUtil;

/**
 * Screen for setting a new password.
 */
public class SetPasswordActivity extends BaseViewStubActivity {

    /**
     * Null until bindViewsFrom runs; every later setup method dereferences it.
     */
    public SearchFormBinding2 binding;
    /** Set when the new password is saved and every screen of the reset closes. */
    public boolean isFinishingAll;
    public static final int INITIAL_VALUE = 0;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_set_password;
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

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = (SearchFormBinding2) DataBindingUtil.bind(view);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initFromBundle(Bundle bundle) {
    }

    @Override
    public void loadSavedState(Bundle bundle) {
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void initViews() {
        // Passes false for both toggle icons before setupViewListeners wires them to their fields.
        ViewUtils.setVisibilityFlag(false, binding.iconRight, binding.iconLeft);
    }

    @Override
    public void setupViewListeners() {
        // Pairs emailEdit with iconRight and nameEdit with iconLeft, giving the drawables for the
        // visible and hidden states.
        ViewUtils.setupPasswordToggles(
                this,
                binding.emailEdit,
                binding.iconRight,
                binding.nameEdit,
                binding.iconLeft,
                R.drawable.sel_ic_password_visible,
                R.drawable.sel_ic_password_hidden);
        binding.titleText.setOnClickListener(new SetPasswordClickListener(this));
    }

    @Override
    public void initListeners() {
        binding.titleBarInclude.backButton.setOnClickListener(new SetPasswordBackClickListener(this));
    }

    @Override
    public void onPostInit() {
    }
}
