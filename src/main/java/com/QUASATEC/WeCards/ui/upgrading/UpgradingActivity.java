/*
 * Reads stored login data from its intent, shows a progress bar and posts the data to the login
 * route through RestClient, leaving the reply to UpgradeResponse. The other base-class hooks are
 * empty or return null or false, so the screen has no toolbar, title or side texts.
 */
package com.QUASATEC.WeCards.ui.upgrading;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.base.viewstub.BaseViewStubActivity;
import app.databinding2.WeCardsUpgradeBinding;
import app.rest.RestClient;
import app.ui.upgrade.UpgradeResponse;

/**
 * Shown when an older version of the app left its login behind: logs in with it silently, then
 * UpgradeResponse moves on to the splash screen.
 */
public class UpgradingActivity extends BaseViewStubActivity {

    public WeCardsUpgradeBinding binding;

    /**
     * The stored login (country_code, phone_number, password, lat, lng, device_type) that
     * LaunchActivity passes as the extra login_data.
     */
    public JsonObject loginData;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_upgrading;
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void initFromBundle(Bundle bundle) {
        String data = getIntent().getStringExtra("login_data");
        // A missing extra gives an empty object, so the call still goes out with no fields; text
        // that is not a JSON object throws here.
        loginData = data != null ? JsonParser.parseString(data).getAsJsonObject() : new JsonObject();
    }

    @Override
    public void onPostInit() {
        // Uses binding and loginData, so bindViewsFrom and initFromBundle must have run before
        // this.
        binding.progressBar.setVisibility(View.VISIBLE);
        new RestClient().callApi(this, new UpgradeResponse(this), RestClient.getApiInterface().userLogin(loginData), false);
    }

    @Override
    public Class<?> getActivityClass() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean showToolbar() {
        return false;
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
    public void loadSavedState(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void setupViewListeners() {
    }

    @Override
    public void setNetworkState(boolean connected) {
    }
}
