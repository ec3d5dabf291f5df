/*
 * Lets a signed-in user change their password. The toolbar subtitle becomes a Done action that
 * reaches onClick. onClick runs an ordered chain of checks on the old, new and confirmation
 * fields. Only when all pass does it show the loading state and send the old and new passwords to
 * callUserChangePassword, handled by ChangePasswordResponseHandler. binding comes from
 * bindViewsFrom and must be set before the listener hooks read it.
 */
package com.QUASATEC.WeCards.ui.profile.changepassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.google.gson.JsonObject;

import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.databinding2.EditFormBinding;
import app.dialog.LoadingDialog;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.profile.changepassword.ChangePasswordBackClickListener;
import app.ui.profile.changepassword.ChangePasswordResponseHandler;
import app.util.AppUtils;

public class ChangePasswordActivity extends BaseViewStubActivity implements View.OnClickListener {

    public EditFormBinding binding;
    /**
     * The loading dialog from initLoadingDialog, fed back in on each submit and replaced by its
     * result.
     */
    public LoadingDialog apiCall;

    @Override
    public void initFromBundle(Bundle bundle) {

    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupViewListeners() {
        // Only the subtitle (labelled Done in initListeners) is wired to onClick here.
        binding.titleBarInclude.subtitleText.setOnClickListener(this);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initListeners() {
        binding.titleBarInclude.titleText.setOnClickListener(new ChangePasswordBackClickListener(this));
        binding.titleBarInclude.phoneText.setVisibility(View.VISIBLE);
        binding.titleBarInclude.phoneText.setText(getString(R.string.label_change_password));
        binding.titleBarInclude.subtitleText.setVisibility(View.VISIBLE);
        binding.titleBarInclude.subtitleText.setText(getString(R.string.label_done));
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void bindViewsFrom(View viewRoot) {
        binding = EditFormBinding.bind(viewRoot);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_change_password;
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
    public boolean showBackButton() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbtn_left:
                // The left button id simply performs the normal back action.
                onBackPressed();
                break;
            case R.id.cbtn_right:
                String errorString;
                // Checks run as one else-if chain: emptiness of each field, then length, then the
                // stored-password comparisons, then confirmation. Only the first failure is
                // reported.
                boolean valid = true;
                // Field mapping: phoneInput holds the old password, emailInput the new one, and
                // nameInput the confirmation.
                String oldPassword = AppUtils.getEditTextValue(binding.phoneInput);
                String newPassword = AppUtils.getEditTextValue(binding.emailInput);
                String confirmNewPassword = AppUtils.getEditTextValue(binding.nameInput);
                //check old password
                if (oldPassword.isEmpty()) {
                    valid = false;
                    errorString = getString(R.string.error_msg_empty_old_password);
                    ToastHelper.showErrorToast(this, errorString);
                }
                //check new password
                else if (newPassword.isEmpty()) {
                    valid = false;
                    errorString = getString(R.string.error_empty_new_password);
                    ToastHelper.showErrorToast(this, errorString);
                }
                //check confirm new password
                else if (confirmNewPassword.isEmpty()) {
                    valid = false;
                    errorString = getString(R.string.error_msg_empty_confirm_new_password);
                    ToastHelper.showErrorToast(this, errorString);
                } else if (oldPassword.length() < 6 || newPassword.length() < 6) {
                    valid = false;
                    errorString = getString(R.string.error_invalid_password).replace("####", String.valueOf(6));
                    ToastHelper.showErrorToast(this, errorString);
                } else if (!oldPassword.equals(CollectionUtils.getPassword(this))) {
                    valid = false;
                    errorString = getString(R.string.error_msg_invalid_old_password);
                    ToastHelper.showErrorToast(this, errorString);
                } else if (AppUtils.getEditTextValue(binding.emailInput).equals(CollectionUtils.getPassword(this))) {
                    valid = false;
                    errorString = getString(R.string.error_new_password_must_be_different);
                    ToastHelper.showErrorToast(this, errorString);
                } else if (!newPassword.equals(confirmNewPassword)) {
                    valid = false;
                    errorString = getString(R.string.error_msg_new_and_confirm_password_not_same);
                    ToastHelper.showErrorToast(this, errorString);
                }
                if (valid) {
                    // Switches the toolbar title, subtitle and loading bar into the loading state
                    // while the request runs.
                    apiCall = CardUtils.initLoadingDialog(this, binding.titleBarInclude.titleText, binding.titleBarInclude.subtitleText, binding.titleBarInclude.loadingBar, apiCall);
                    JsonObject params = new JsonObject();
                    params.addProperty("user_id", CollectionUtils.getUserId(this));
                    params.addProperty("login_token", CollectionUtils.getLoginToken(this));
                    // Only the old and new passwords are sent. The confirmation field is used only
                    // by the local check.
                    params.addProperty("old_password", AppUtils.getEditTextValue(binding.phoneInput));
                    params.addProperty("new_password", AppUtils.getEditTextValue(binding.emailInput));
                    new RestClient().callApi(this, new ChangePasswordResponseHandler(this), RestClient.getApiInterface().callUserChangePassword(params), false);
                }
                break;
        }

    }
}
