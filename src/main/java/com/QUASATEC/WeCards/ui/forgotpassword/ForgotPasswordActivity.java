/*
 * Forgot-password screen whose only work here is binding the layout and handing this activity to
 * the back and submit click listeners; every other hook is empty or returns null or false.
 */
package com.QUASATEC.WeCards.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;

import app.databinding2.ScrollContentBinding;
import app.base.viewstub.BaseViewStubActivity;
import app.forgotpassword.BackClickListener;
import app.forgotpassword.SubmitClickListener;

/**
 * Forgot password screen.
 */
public class ForgotPasswordActivity extends BaseViewStubActivity {

    public ScrollContentBinding binding;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getTargetActivityClass() {
        return null;
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void setNetworkState(boolean networkState) {

    }

    @Override
    public void initFromBundle(Bundle bundle) {

    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindViewsFrom(View view) {
        // DataBindingUtil.bind returns a generic binding, so it is cast to ScrollContentBinding;
        // setupViewListeners needs this field already set.
        binding = (ScrollContentBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void setupViewListeners() {
        // Both listeners receive the activity itself rather than individual views.
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
        binding.submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }
}
