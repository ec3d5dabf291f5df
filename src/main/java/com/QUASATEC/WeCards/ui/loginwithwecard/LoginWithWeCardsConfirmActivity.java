/*
 * Confirmation screen for a login-with-WeCards request. initViews reads api_key and packagename
 * from the intent and posts them, with common params, to the appauthlogin API. The content and
 * buttons stay hidden until onSuccessAt matches that API and shows the returned message and app
 * logo. Pressing OK broadcasts the stored response as JSON to the requesting package, then closes
 * the task. Pressing Cancel only closes it.
 */
package com.QUASATEC.WeCards.ui.loginwithwecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.databinding2.UserInfoBinding;
import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.ResultIndexListener;
import app.rest.RestClient;
import app.login.results.ActivityResultHelper;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonObject;

public class LoginWithWeCardsConfirmActivity extends BaseViewStubActivity implements ResultIndexListener, View.OnClickListener {

    // binding
    public UserInfoBinding binding;

    // presenter
    public ActivityResultHelper presenter;

    // intent params
    public String apiKey = "";
    /**
     * Both default to the empty string and are overwritten in initViews. onClick later uses apiKey
     * as the broadcast action and packageName as its target package.
     */
    public String packageName = "";

    // response
    public LinkedTreeMap response;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_login_with_we_cards_confirm;
    }

    @Override
    public void bindViewsFrom(View v) {
        binding = (UserInfoBinding) DataBindingUtil.bind(v);
    }

    @Override
    public void initViews() {
        // Both layouts stay hidden until a matching success reply arrives. Offline, or after a
        // failure, they are never shown.
        binding.contentLayout.setVisibility(View.GONE);
        binding.buttonsLayout.setVisibility(View.GONE);
        presenter = new ActivityResultHelper(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra becomes the empty string and is still sent.
            apiKey = AppUtils.getOrDefault(intent.getStringExtra("api_key"), "");
            packageName = AppUtils.getOrDefault(intent.getStringExtra("packagename"), "");
            // request params
            JsonObject params = new JsonObject();
            params.addProperty("api_key", apiKey);
            params.addProperty("packagename", packageName);
            // api name
            presenter.apiValue = "api/?r=v1_2/open/user/appauthlogin";
            if (AppUtils.isInternetConnected(presenter.activity)) {
                // Common params are added only when connected, after api_key and packagename are
                // already set.
                CollectionUtils.addCommonParams(presenter.activity, params);
                params.addProperty("device_type", "2");
                // call the api
                new RestClient().callApi(presenter.activity, presenter.responseHandler, RestClient.getApiInterface().callUserAppAuthLogin(params), false);
            } else {
                Activity activity = presenter.activity;
                ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
            }
        }
    }

    @Override
    public void initFromBundle(Bundle savedBundle) {
        Intent intent = getIntent();
        String currentSCreen = CollectionUtils.getSourceScreen(intent);
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public void setupViewListeners() {
        // Both buttons go through onClick, which tells them apart by view id.
        binding.layoutCancel.setOnClickListener(this);
        binding.layoutOk.setOnClickListener(this);
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void onFailureAt(Result data, int index, Intent intent) {

    }

    @Override
    public void onSuccessAt(Result data, int index, Intent intent) {
        // The reply is accepted only when the intent is non-null and carries an "api" extra equal,
        // ignoring case, to the appauthlogin path.
        if (intent != null && intent.hasExtra("api") && "api/?r=v1_2/open/user/appauthlogin".equalsIgnoreCase(intent.getStringExtra("api"))) {
            // The map is kept in a field because the OK button later broadcasts it.
            response = (LinkedTreeMap) data.getData();
            if (response != null) {
                // A missing "message" or "app_logo" key yields an empty string.
                String title = AppUtils.getMapString(response, "message", "");
                String logoUrl = AppUtils.getMapString(response, "app_logo", "");
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.buttonsLayout.setVisibility(View.VISIBLE);
                binding.tvMessage.setText(title);
                // The same placeholder drawable is passed for both image slots.
                ViewUtils.loadImage(this, false,
                        logoUrl, R.drawable.ic_placeholder_event_banner,
                        R.drawable.ic_placeholder_event_banner, binding.ivAppLogo);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.layout_ok:
                // broadcast the response
                Intent intent = new Intent();
                // The action is the api key, and setPackage limits delivery to the requesting
                // package. For example, packagename "com.example.app" delivers only there.
                intent.setAction(apiKey);
                intent.setPackage(packageName);
                intent.putExtra("data", CollectionUtils.toJson(response));
                sendBroadcast(intent);
            // The OK case has no break, so it falls through and OK ends the same way as Cancel.
            case R.id.layout_cancel:
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity. Passing 0, 0 suppresses the transition animation.
                finishAffinity();
                overridePendingTransition(0, 0);
                break;
        }
    }
}
