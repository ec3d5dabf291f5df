/*
 * Drives the phone-verification screen shared by sign-up, forgot-password and change-number. The
 * inherited title, compared against those screens' simple class names, picks which phone number is
 * shown, which endpoint submitVerification calls and which number a resend targets. A code can
 * arrive in the launching intent or from a resend response. Either source updates the
 * verificationCode and smsSent fields, and updateVerificationUi may then fill the pin view. A
 * 60-second countdown hides the resend and call-me buttons until it ends, and each resend restarts
 * it.
 */
package com.QUASATEC.WeCards.ui.phoneverification;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.forgotpassword.ForgotPasswordActivity;
import com.QUASATEC.WeCards.ui.profile.changenumber.ChangeNumberActivity;
import com.QUASATEC.WeCards.ui.setpassword.SetPasswordActivity;
import com.QUASATEC.WeCards.ui.signup.SignUpActivity;

import app.databinding2.PinCodeBinding;
import app.databinding2.ProfileHeaderBinding3;
import app.util.AppUtils;
import app.dialog.LoadingDialog;
import locale.CountryLookup;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.ui.PrefsHelper;
import app.ui.ViewUtils;
import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.card.model.PhoneNumber;
import app.rest.RestClient;
import app.phoneverification.callbacks.CodeVerifyResponseHandler;
import app.phoneverification.callbacks.PhoneNumberWatcher;
import app.phoneverification.callbacks.SaveContactResponseHandler;
import app.phoneverification.callbacks.ScrollToBottomListener;
import app.phoneverification.callbacks.VerifyResponseHandler;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonObject;

import java.util.HashMap;
import androidx.databinding.DataBindingUtil;

/**
 * Clicks from the call-me, resend and both header texts all come to onClick, which dispatches by
 * view id.
 */
public class PhoneVerificationActivity extends BaseViewStubActivity implements View.OnClickListener {

    //variables
    public static final int INITIAL_VALUE = 0;
    public PinCodeBinding binding;
    public CountryLookup countryLookup;
    public String photoPath = "";
    public String smsSent = "";
    /**
     * Code from the intent or the latest resend response, not what the user typed; the sign-up and
     * change-number submits send this value.
     */
    public String verificationCode = "";
    /**
     * Passed unchanged as used_for when asking the server to resend a code.
     */
    public String usedFor = "";
    /**
     * Parsed from the change_number_data extra only when the caller is ChangeNumberActivity; it
     * stays null otherwise.
     */
    public JsonObject changeNumberData = null;
    /**
     * Returned by CardUtils.showLoading and handed back to it and to hideLoading, so one dialog
     * instance is reused across submits.
     */
    public LoadingDialog loadingDialog;
    /** The code typed so far and the account's country code, as PhoneNumberWatcher reads them. */
    public String phoneNumber = "";
    public String countryCode = "";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_phone_verification;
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
        // submitVerification relies on this lookup to turn the stored country code into a country
        // name for sign-up.
        countryLookup = new CountryLookup(this);
    }

    @Override
    public void setNetworkState(boolean isNetwork) {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initListeners() {
        binding.headerBinding.subtitleText.setText(getString(R.string.label_next));
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent.hasExtra("photo")) {
            photoPath = CollectionUtils.getIntentString(intent, "photo", "");
        }
        if (intent.hasExtra("sms_sent")) {
            smsSent = CollectionUtils.getIntentString(intent, "sms_sent", "");
        }
        if (intent.hasExtra("verification_code")) {
            verificationCode = CollectionUtils.getIntentString(intent, "verification_code", "");
        }
        if (intent.hasExtra("used_for")) {
            usedFor = CollectionUtils.getIntentString(intent, "used_for", "");
        }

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
        // In change-number mode the shown number is the new one from the extra; every other mode
        // shows the account's stored number.
        if (title.equalsIgnoreCase(ChangeNumberActivity.class.getSimpleName())) {
            if (getIntent() != null && getIntent().hasExtra("change_number_data")) {
                String changeNumberRequest = AppUtils.firstNonEmpty(getIntent().getStringExtra("change_number_data"), "");
                changeNumberData = CollectionUtils.parseParams(changeNumberRequest);

                PhoneNumber phoneNumber = new PhoneNumber();
                // The plus sign is stripped so formatPhone gets bare digits; for example "+44"
                // becomes "44".
                phoneNumber.countryCode = AppUtils.getStringFromAccount(changeNumberData, "country_code", "").replace("+", "");
                phoneNumber.phoneNumber = AppUtils.getStringFromAccount(changeNumberData, "phone_number", "");

                binding.phoneNumberText.setText(CardUtils.formatPhone(this, phoneNumber));
            }
        } else {
            PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumber.countryCode = CollectionUtils.getCountryCode(this).replace("+", "");
            phoneNumber.phoneNumber = CollectionUtils.getPhoneNumber(this);

            binding.phoneNumberText.setText(CardUtils.formatPhone(this, phoneNumber));
        }

        binding.pinView.setAnimationEnable(true);
        // handleIntent runs after the countdown starts but before updateVerificationUi, so a code
        // passed in the intent can fill the pin view on first display.
        startCountdown();
        handleIntent(getIntent()); //get intent params
        updateVerificationUi();
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = (PinCodeBinding) DataBindingUtil.bind(view);
    }


    @Override
    public void setupViewListeners() {
        ViewUtils.setClickListeners(this, binding.callMeButton, binding.headerBinding.titleText,
                binding.headerBinding.subtitleText, binding.resendButton);
        // Keyboard show and hide events go to ScrollToBottomListener; every pin edit goes to
        // PhoneNumberWatcher.
        KeyboardVisibilityListener.registerListener(this, new ScrollToBottomListener(this));

        binding.pinView.addTextChangedListener(new PhoneNumberWatcher(this));
    }


    /**
     * Static so callbacks holding only the activity can undo submitVerification's loading state
     * with the same header views and stored dialog.
     */
    public static void hideProgress(PhoneVerificationActivity activity) {
        ProfileHeaderBinding3 headerBinding = activity.binding.headerBinding;
        CardUtils.hideLoading(activity, headerBinding.titleText,
                headerBinding.subtitleText, headerBinding.loadingBar, activity.loadingDialog);
    }


    public final void submitVerification() {
        ProfileHeaderBinding3 headerBinding = binding.headerBinding;
        // Loading state starts before the request is built, and each branch's callback is given
        // the activity.
        loadingDialog = CardUtils.showLoading(this, headerBinding.titleText,
                headerBinding.subtitleText, headerBinding.loadingBar, loadingDialog);

        // Sign-up creates the account in one call, using profile fields saved in preferences, the
        // current location, the device token when one is present, and the photo at photoPath as a
        // separate part.
        if (SignUpActivity.class.getSimpleName().equalsIgnoreCase(title)) {
            VerifyResponseHandler callback = new VerifyResponseHandler(this);

            RestClient restClient = new RestClient();
            ApiInterface apiService = RestClient.getApiInterface();

            HashMap<String, JsonObject> params = new HashMap<>();
            JsonObject requestParams = new JsonObject();

            String countryCode = PrefsHelper.getString2(this, "country_code", "").replace("+", "");

            requestParams.addProperty("country_code", countryCode);
            requestParams.addProperty("full_name", PrefsHelper.getString2(this, "full_name", ""));
            requestParams.addProperty("phone_number", PrefsHelper.getString2(this, "phone_number", ""));
            requestParams.addProperty("email", PrefsHelper.getString2(this, "email", ""));
            requestParams.addProperty("password", PrefsHelper.getString2(this, "password", ""));

            requestParams.addProperty("lat", AppUtils.getLatitudeString(this));
            requestParams.addProperty("lng", AppUtils.getLongitudeString(this));
            // Fixed device type sent with every sign-up request.
            String deviceType = "2";
            requestParams.addProperty("device_type", deviceType);

            if (AppUtils.isValidString(CollectionUtils.getDeviceToken(this))) {
                requestParams.addProperty("device_token", CollectionUtils.getDeviceToken(this));
            }

            // Sign-up sends the stored code, not the pin view's contents.
            requestParams.addProperty("verification_code", verificationCode);

            // countryCode here is the local with "+" removed, which is the form the lookup is
            // given.
            requestParams.addProperty("country", countryLookup.findCountry(this, countryCode).name);


            params.put("post_data", requestParams);

            // The JSON body is wrapped under the post_data key because the endpoint also takes the
            // photo part.
            restClient.callApi(this, callback, apiService.userCreate(params, CollectionUtils.buildPhotoPart(photoPath)), false);
        } else if (ForgotPasswordActivity.class.getSimpleName().equalsIgnoreCase(title)) {
            CodeVerifyResponseHandler callback = new CodeVerifyResponseHandler(this);

            RestClient restClient = new RestClient();
            ApiInterface apiService = RestClient.getApiInterface();

            // Forgot-password is the only branch that sends the typed pin, trimmed, together with
            // the auth fields added by addAuthParams.
            JsonObject requestParams = CollectionUtils.addAuthParams(this, new JsonObject());
            requestParams.addProperty("used_for", "4");
            requestParams.addProperty("verification_code", AppUtils.getTrimmedText(binding.pinView));

            restClient.callApi(this, callback, apiService.codeVerify(requestParams), false);
        } else if (title.equalsIgnoreCase(ChangeNumberActivity.class.getSimpleName())) {

            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("user_id", CollectionUtils.getUserId(this));
            requestParams.addProperty("login_token", CollectionUtils.getLoginToken(this));
            requestParams.addProperty("verification_code", verificationCode);


            // Without parsed change data only the user, token and code are sent; a password is
            // copied only when the caller included one.
            if (changeNumberData != null) {
                requestParams.addProperty("country_code", AppUtils.getStringFromAccount(changeNumberData, "country_code", ""));
                requestParams.addProperty("phone_number", AppUtils.getStringFromAccount(changeNumberData, "phone_number", ""));

                if (changeNumberData.has("password")) {
                    requestParams.addProperty("password", changeNumberData.get("password").getAsString());
                }
            }

            // changeNumberData is handed to the response handler along with the activity.
            SaveContactResponseHandler callback = new SaveContactResponseHandler(this, changeNumberData);

            RestClient restClient = new RestClient();
            ApiInterface apiService = RestClient.getApiInterface();
            restClient.callApi(this, callback, apiService.callUserPhoneNumberChange(requestParams), false);
        }
    }

    /**
     * Opens SetPasswordActivity and finishes this screen, so Back does not come back here.
     */
    public final void onVerificationSucceeded() {
        Intent intent = createIntent(SetPasswordActivity.class);
        startActivity(intent);
        finish();
    }


    public final void startCountdown() {
        binding.callMeButton.setVisibility(View.GONE);
        binding.resendButton.setVisibility(View.GONE);
        binding.countdownText.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.VISIBLE);

        // Ticks once a second for 60 seconds. The timer is never kept or cancelled here, so a
        // resend starts a second timer beside any still running.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextView view = binding.countdownText;
                if (view != null) {
                    // For 45000 ms left: minutes = 0 and seconds = 45, so the text reads "00:45"
                    // followed by label_left.
                    int minutes = (int) (millisUntilFinished / 60000L % 60L);
                    int secondText = (int) (millisUntilFinished / 1000) % 60;
                    view.setText(String.format("%s %s", String.format("%02d:%02d", minutes, (secondText)), getResources().getString(R.string.label_left)));

                    int second = (int) secondText;
                    Log.d("PhoneActivity", "onTick: " + Math.abs((second - 60)));

                    // Progress counts up as time runs out: 45 s left gives |45 - 60| = 15, and the
                    // first tick (59 s) gives 1.
                    binding.progressView.setProgress(Math.abs((second - 60)));
                }
            }

            @Override
            public void onFinish() {
                View callButton = binding.callMeButton;
                View codeButton = binding.resendButton;
                // The null checks stop onFinish if the views are gone; otherwise the countdown
                // hides and both resend options return.
                if (binding.countdownText == null || callButton == null)
                    return;
                binding.countdownText.setVisibility(View.GONE);
                binding.progressView.setVisibility(View.GONE);
                callButton.setVisibility(View.VISIBLE);
                codeButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Only "voice" is sent as a type; any other value, such as "text", leaves the field out and
     * takes the server's default.
     */
    public final void requestVerificationCode(final String type) {
        //register callback
        ApiResponse callback = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                try {
                    // The cast and reads sit inside the try, so an unexpected response shape is
                    // only logged.
                    LinkedTreeMap apiResponseData = (LinkedTreeMap) result.getData();
                    // An empty or null data map leaves the current code and smsSent unchanged.
                    if (apiResponseData != null && apiResponseData.size() > INITIAL_VALUE) {
                        smsSent = CollectionUtils.getDataString(apiResponseData, "sms_sent", "");
                        verificationCode = CollectionUtils.getDataString(apiResponseData, "verification_code", "");

                        updateVerificationUi();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Result result) {
                showError(result);
            }
        };

        RestClient restClient = new RestClient();
        ApiInterface apiService = RestClient.getApiInterface();
        JsonObject params = new JsonObject();
        params.addProperty("user_id", CollectionUtils.getUserId(this));
        params.addProperty("login_token", CollectionUtils.getLoginToken(this));

        // Change-number resends go to the new number from changeNumberData; the others go to the
        // number saved in preferences, with "+" removed from the country code.
        if (title.equalsIgnoreCase(ChangeNumberActivity.class.getSimpleName())) {
            params.addProperty("country_code", AppUtils.getStringFromAccount(changeNumberData, "country_code", ""));
            params.addProperty("phone_number", AppUtils.getStringFromAccount(changeNumberData, "phone_number", ""));
        } else {
            params.addProperty("country_code", PrefsHelper.getString2(this, "country_code", "").replace("+", ""));
            params.addProperty("phone_number", PrefsHelper.getString2(this, "phone_number", ""));
        }

        params.addProperty("used_for", usedFor);
        if ("voice".equalsIgnoreCase(type)) {
            params.addProperty("type", type);
        }


        restClient.callApi(this, callback, apiService.smsCreate(params), false);
    }

    /**
     * Does nothing without a stored code. When smsSent is exactly "0", the code is put straight
     * into the pin view. The next label is shown only for codes longer than 3 characters, so a
     * 4-digit code shows it and a 3-digit one hides it.
     */
    public final void updateVerificationUi() {
        if (AppUtils.isValidString(verificationCode)) {
            if (AppUtils.isValidString(smsSent) && smsSent.equalsIgnoreCase("0"))
                binding.pinView.setText(verificationCode);

            ViewUtils.setVisibleFlag(verificationCode.length() > 3, binding.headerBinding.subtitleText);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbtn_right:
                this.submitVerification();
                break;
            case R.id.cbtn_left:
                onBackPressed();
                break;
            // Both resend options restart the countdown before requesting, which hides the buttons
            // again until it ends.
            case R.id.cbtn_resend_code:
                this.startCountdown();
                this.requestVerificationCode("text");
                break;
            case R.id.cbtn_call_me:
                this.startCountdown();
                this.requestVerificationCode("voice");
                break;
        }
    }
}
