/*
 * Lets the user change their phone number, or add one after a social login, with an SMS request
 * sent to the server. initViews builds the instruction text, and initListeners turns the toolbar's
 * subtitle into a Next action that reaches onClick. onClick checks the country code, the number
 * and, for non-social accounts, the current password, in that order. Only if every check passes
 * does it switch the toolbar into its loading state and call smsCreate, whose result goes to
 * ChangeNumberResponseHandler. binding is set in bindViewsFrom, and the other methods depend on
 * it.
 */
package com.QUASATEC.WeCards.ui.profile.changenumber;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.google.gson.JsonObject;

import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.databinding2.NameFieldsBaseBinding;
import app.dialog.LoadingDialog;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.profile.changenumber.ChangeNumberBackClickListener;
import app.ui.profile.changenumber.ChangeNumberResponseHandler;
import app.util.AppUtils;

public class ChangeNumberActivity extends BaseViewStubActivity implements View.OnClickListener {

    public NameFieldsBaseBinding binding;
    /**
     * Holds the loading dialog returned by initLoadingDialog. Each submit passes the previous
     * instance back in and stores whatever comes out.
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

        String changeNumber, labelNext;
        // Social-login accounts get the add-number wording and have the password field
        // (lastNameField) hidden, matching onClick, which skips the password checks for them.
        if (CollectionUtils.isSocialLogin(this)) {
            changeNumber = "<font color='#007AFF'>"+getString(R.string.label_add_number)+"</font>";
            binding.lastNameField.setVisibility(View.GONE);
        }
        else{
            changeNumber = "<font color='#007AFF'>"+getString(R.string.label_change_number)+"</font>";
        }
        labelNext = "<font color='#007AFF'>"+getString(R.string.label_next)+"</font>";
        // The template's "1" and "2" are replaced with the blue link labels, and Html.fromHtml
        // renders the font tags. String.replace swaps every occurrence, so "Tap 1, then 2" becomes
        // "Tap <font…>label</font>, then <font…>label</font>".
        String message = getString(R.string.label_msg_change_number_screen).replace("1", changeNumber).replace("2", labelNext);
        binding.jobTitleField.setText(Html.fromHtml(message));
    }

    @Override
    public void setupViewListeners() {

        // Only the subtitle view, which initListeners labels Next, is routed to onClick.
        binding.includedLayout.subtitleText.setOnClickListener(this);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initListeners() {
        binding.includedLayout.titleText.setOnClickListener(new ChangeNumberBackClickListener(this));
        binding.includedLayout.phoneText.setVisibility(View.VISIBLE);
        binding.includedLayout.phoneText.setText(getString(R.string.label_change_number));
        binding.includedLayout.subtitleText.setVisibility(View.VISIBLE);
        binding.includedLayout.subtitleText.setText(getString(R.string.label_next));
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void bindViewsFrom(View viewRoot) {
        binding =
                NameFieldsBaseBinding.bind(viewRoot);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_change_number;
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
            case R.id.cbtn_right:
                // Field mapping: firstNameField holds the country code (read as digits only),
                // companyNameField the phone number, and lastNameField the current password.
                String countryCode = AppUtils.getPhoneDigits(binding.firstNameField);
                String phoneNumber = AppUtils.getEditTextValue(binding.companyNameField);
                String currentPassword = AppUtils.getEditTextValue(binding.lastNameField);
                // The checks form one else-if chain, so only the first failure is toasted and
                // valid goes false. Later checks are skipped.
                boolean valid = true;
                String errorString;

                //country code validation
                if(countryCode.isEmpty()){
                    valid = false;
                    errorString = getString(R.string.error_empty_country_code);
                    ToastHelper.showErrorToast(this, errorString);
                } else if (!isValidCountryCode(binding.firstNameField)) {
                    valid = false;
                    errorString = getString(R.string.error_invalid_country_code);
                    ToastHelper.showErrorToast(this, errorString);
                }

                //phone number validation
                else if (!AppUtils.isValidString(phoneNumber)) {
                    valid = false;
                    errorString = getString(R.string.error_empty_phone);
                    ToastHelper.showErrorToast(this, errorString);
                } else if (!(AppUtils.getEditTextValue(binding.companyNameField).length() >= 4)) {
                    valid = false;
                    errorString = getString(R.string.error_small_phone).replace("####", String.valueOf(4));
                    ToastHelper.showErrorToast(this, errorString);
                }

                //password validation
                else if (!CollectionUtils.isSocialLogin(this)) {
                    if (!AppUtils.isValidString(currentPassword)) {
                        valid = false;
                        errorString = getString(R.string.error_empty_password);
                        ToastHelper.showErrorToast(this, errorString);
                    } else if (!AppUtils.getEditTextValue(binding.lastNameField).equalsIgnoreCase(CollectionUtils.getPassword(this))) {
                        valid = false;
                        errorString = getString(R.string.error_password_wrong);
                        ToastHelper.showErrorToast(this, errorString);
                    }
                }

                // if every validation passed
                if (valid) {
                    // Puts the toolbar title, subtitle and loading bar into the loading state
                    // before the request. The returned dialog replaces apiCall.
                    apiCall = CardUtils.initLoadingDialog(this, binding.includedLayout.titleText, binding.includedLayout.subtitleText, binding.includedLayout.loadingBar, apiCall);
                    JsonObject params = new JsonObject();
                    // The request carries the stored user id and login token with the entered code
                    // and number. used_for is always sent as "5".
                    params.addProperty("user_id", CollectionUtils.getUserId(this));
                    params.addProperty("login_token", CollectionUtils.getLoginToken(this));
                    params.addProperty("country_code", countryCode);
                    params.addProperty("phone_number", phoneNumber);
                    params.addProperty("used_for", "5");
                    ChangeNumberResponseHandler handler = new ChangeNumberResponseHandler(this);
                    // The response handler gets this activity, so it can act on the screen once
                    // the SMS request returns.
                    new RestClient().callApi(this, handler, RestClient.getApiInterface().smsCreate(params), false);
                }
                break;
        }

    }

    // Accepts a non-blank code of 2 to 5 characters; otherwise focuses the field and shows the keyboard
    private boolean isValidCountryCode(CustomEditText countryCodeField) {
        String code = countryCodeField.getText().toString();
        // Only the emptiness test trims the text, and the length limits count raw characters. So "
        // " fails, "9" fails (length 1), "91" passes, "123456" fails (length 6), and " 9" passes
        // because it has length 2.
        if (!code.trim().equals("") && code.length() <= 5 && code.length() != 1) {
            countryCodeField.setError(null);
            return true;
        }
        if (countryCodeField.requestFocus()) {
            // The keyboard is forced visible only if the field actually took focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        return false;
    }
}
