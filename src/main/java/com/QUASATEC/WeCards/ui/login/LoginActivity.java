/*
 * Login screen that signs a user in by phone number and password, and also handles Google and
 * other social sign-in results. setupViewListeners attaches listener classes to the back, social,
 * sign-up, login and forgot-password views. performLogin reads the form fields and a location,
 * then posts them to the userLogin API with a LoginApiResponse handler. onActivityResult routes
 * the sign-in results for request codes 1001 and 1002 to CardUtils, along with the same latitude
 * and longitude. onCreate sets the slide-transition flag and the session flag before the base
 * class creates the screen.
 */
package com.QUASATEC.WeCards.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.setpassword.SetPasswordActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.maps.model.LatLng;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.DeptFormBindingBase;
import app.state.SessionFlags;
import app.base.viewstub.BaseViewStubActivity;
import app.rest.RestClient;
import app.login.listeners.ActionClickListener;
import app.login.listeners.BackClickListener;
import app.login.listeners.ForgotPasswordClickListener;
import app.login.listeners.LoginApiResponse;
import app.login.listeners.LoginClickListener;
import app.login.listeners.OpenSignUpListener;
import app.login.listeners.SocialMediaClickListener;
import app.card.actions2.CardUtils;

import com.google.gson.JsonObject;

public class LoginActivity extends BaseViewStubActivity {

    // binding
    public DeptFormBindingBase binding;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    public void bindViewsFrom(View v) {
        binding = (DeptFormBindingBase) DataBindingUtil.bind(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Compares the source screen recorded in the launching intent with SetPasswordActivity's
        // simple name, ignoring case.
        boolean isCallFromSetPassword = CollectionUtils.getSourceScreen(getIntent()).equalsIgnoreCase(SetPasswordActivity.class.getSimpleName());
        if (isCallFromSetPassword) {
            // Set before super.onCreate runs, so the flag is already in place for anything the
            // base creation reads.
            useSlideTransition = true;
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
        // Set on every creation of this screen and never cleared in this class.
        SessionFlags.loginScreenOpened = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // The password visibility toggle icon starts hidden.
        ViewUtils.setVisibilityFlag(false, binding.ivPasswordToggle);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle savedBundle) {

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
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void setupViewListeners() {
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
        binding.noDataLayout.bodyText.setOnClickListener(new SocialMediaClickListener(this));
        binding.noDataLayout.titleText.setOnClickListener(view -> CollectionUtils.startFacebookLogin(this));
        binding.socialLayout.btnAction.setOnClickListener(new ActionClickListener(this));
        binding.tvSignUp.setOnClickListener(new OpenSignUpListener(this));

        binding.btnLogin.setOnClickListener(new LoginClickListener(this));

        binding.tvForgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));

        // Wires the password field to its toggle icon, with one drawable for the visible state and
        // one for the hidden state. The two other slots are passed as null.
        ViewUtils.setupPasswordToggles(this, binding.etPassword, binding.ivPasswordToggle, null,
                null, R.drawable.sel_ic_password_visible, R.drawable.sel_ic_password_hidden);
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }


    // location
    public LatLng latLng;
    /** Set when the screen was opened from the new password screen, which slides it in. */
    public boolean useSlideTransition;

    /**
     * Sends the phone number and password login request
     */
    public static void performLogin(LoginActivity loginActivity) {
        // The keyboard is hidden before the request is built.
        CardUtils.hideKeyboard(loginActivity, loginActivity.binding.btnLogin);
        LoginApiResponse handler = new LoginApiResponse(loginActivity);
        RestClient restClient = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();
        // The country code is trimmed and stripped of every "+", so "+44" is sent as "44".
        JsonObject params = new JsonObject();
        // country code
        params.addProperty("country_code", AppUtils.getTrimmedText(loginActivity.binding.etCountryCode).replace("+", ""));
        // phone number
        params.addProperty("phone_number", AppUtils.getTrimmedText(loginActivity.binding.etPhoneNumber));
        // password
        params.addProperty("password", AppUtils.getTrimmedText(loginActivity.binding.etPassword));
        // latitude
        String lat = loginActivity.latLng != null ? String.valueOf(loginActivity.latLng.latitude) : AppUtils.getLatitudeString(loginActivity);
        // A location already stored in latLng takes priority. Only when it is null does the
        // AppUtils fallback supply the value. For example, a latitude of 12.5 is sent as "12.5".
        params.addProperty("lat", lat);
        String longa = loginActivity.latLng != null ? String.valueOf(loginActivity.latLng.longitude) : AppUtils.getLongitudeString(loginActivity);
        params.addProperty("lng", longa);
        // device type
        params.addProperty("device_type", "2");
        // login type
        params.addProperty("login_with", "1");
        // device token
        if (AppUtils.isValidString(CollectionUtils.getDeviceToken(loginActivity))) {
            // The device_token key is added only when the stored token is a valid string.
            // Otherwise the key is left out of the request.
            params.addProperty("device_token", CollectionUtils.getDeviceToken(loginActivity));
        }
        // Sent asynchronously, and the reply is handled by LoginApiResponse.
        restClient.callApi(loginActivity, handler, apiInterface.userLogin(params), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The coordinates are read for every result, before resultCode is checked. A stored latLng
        // takes priority over the fallback.
        String latitude = CollectionUtils.getLatitudeText(this, latLng);
        String longitude = CollectionUtils.getLongitudeText(this, latLng);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // Google sign-in result
                if (CollectionUtils.hasSignInResult(data)) {
                    // Any exception while reading the Google account is printed and dropped, so
                    // the screen stays open with no sign-in.
                    try {
                        GoogleSignInAccount account = (GoogleSignInAccount) CollectionUtils.getSignInAccount(data);
                        if (account != null) {
                            CardUtils.handleGoogleSignIn(this, CardUtils.buildSignInParams(this, withSourceScreen(data)),
                                    latitude, longitude, account);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1002) {
                // A null data intent for request code 1002 is ignored.
                if (data != null) {
                    CardUtils.handleSocialSignIn(this, CardUtils.buildSignInParams(this, withSourceScreen(data)),
                            latitude, longitude);
                }
            }
        }
    }
}
