/*
 * Shows the confirmation screen for deleting the account. It displays the account's phone number
 * in disabled fields. The toolbar's left text goes back through DeleteBackClickListener, and its
 * "done" text starts the deletion through DeleteAccountClickListener. For social logins the layout
 * swaps sections and leaves the password prompt out of the message.
 */
package com.QUASATEC.WeCards.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

import app.databinding2.FormBinding;
import app.util.AppUtils;
import app.dialog.LoadingDialog;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.profile.callbacks.DeleteAccountClickListener;
import app.profile.callbacks.DeleteBackClickListener;
import androidx.databinding.DataBindingUtil;

public class DeleteAccountActivity extends BaseViewStubActivity {

    //variables
    public FormBinding binding;
    public LoadingDialog loadingState;
    /** Set once the account is deleted and the session cleared. */
    public boolean sessionEnded;


    @Override
    public int getLayoutResource() {
        return R.layout.activity_delete_account;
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
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle icicle) {
    }

    @Override
    public void setNetworkState(boolean isNetwork) {

    }
    @Override
    public void onPostInit() {

    }

    @Override
    public void initListeners() {
        // All three toolbar texts are made visible first, because each is then given its text or
        // click handler.
        ViewUtils.setVisibilityFlag(true, binding.toolbarInclude.titleText, binding.toolbarInclude.subtitleText, binding.toolbarInclude.nameText);
        binding.toolbarInclude.subtitleText.setText(getString(R.string.label_done));
        binding.toolbarInclude.titleText.setOnClickListener(new DeleteBackClickListener(this));
        binding.toolbarInclude.subtitleText.setOnClickListener(new DeleteAccountClickListener(this));
        binding.toolbarInclude.nameText.setText(getString(R.string.label_delete_my_account));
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

    @Override
    public void loadSavedState(Bundle bundle) {

    }

    @Override
    public void initViews() {
        // Social-login accounts show the bottom section instead of the top one. Their message is
        // label_you_are_about_to with the label_enter_your_password_to_continue text cut out of
        // it.
        if (CollectionUtils.isSocialLogin(this)) {
            ViewUtils.setVisibilityFlag(true, binding.bottomLayout);
            ViewUtils.setVisibilityFlag(false, binding.topLayout);
            binding.submitText.setText(getString(R.string.label_you_are_about_to)
                    .replace(getString(R.string.label_enter_your_password_to_continue), ""));
        } else {
            ViewUtils.setVisibilityFlag(false, binding.bottomLayout);
            ViewUtils.setVisibilityFlag(true, binding.topLayout);
            binding.submitText.setText(getString(R.string.label_you_are_about_to));
        }
        // The stored country code is shown with a leading "+" in emailInput, and the number in
        // nameInput.
        binding.emailInput.setText(String.format("+%s", CollectionUtils.getCountryCode(this)));
        binding.nameInput.setText(CollectionUtils.getPhoneNumber(this));

        // Both fields are read-only, so the number is only shown here and cannot be edited.
        AppUtils.setEditTextsEnabled(false, binding.emailInput, binding.nameInput);
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = (FormBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void setupViewListeners() {
    }
}
