/*
 * Shows the about-and-help screen, a page of three tappable cells, each of which opens a fixed web
 * page in a custom tab. bindViewsFrom stores the binding that setupViewListeners and initListeners
 * read, so it has to run before them. Clicks on the cells all reach onClick, which picks the page
 * by the tapped view's id. The remaining overrides are empty or return null/false and add no
 * behaviour.
 */
package com.QUASATEC.WeCards.ui.profile.aboutandhelp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubActivity;
import app.databinding2.ThreeColumnBinding;
import app.ui.profile.aboutandhelp.AboutAndHelpBackClickListener;
import app.util.AppUtils;

public class AboutAndHelpActivity extends BaseViewStubActivity implements View.OnClickListener {

    public ThreeColumnBinding binding;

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
        // All three cells share this activity as their listener, so onClick tells them apart only
        // by view id.
        binding.layoutLeft.setOnClickListener(this);
        binding.layoutRight.setOnClickListener(this);
        binding.layoutCenter.setOnClickListener(this);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initListeners() {
        // The toolbar's title text acts as the back control through its own listener, and
        // phoneText is reused as the visible screen heading.
        binding.toolbarInclude.titleText.setOnClickListener(new AboutAndHelpBackClickListener(this));
        binding.toolbarInclude.phoneText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.phoneText.setText(getString(R.string.label_about_and_help));
    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    @Override
    public void bindViewsFrom(View viewRoot) {
        binding =
                ThreeColumnBinding.bind(viewRoot);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_about_and_help;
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
        String url;
        // Each known cell id sets url and breaks out of the switch. Any other id returns at once,
        // so openCustomTabActivity is never called with url unassigned.
        switch (view.getId()) {
            case R.id.cell_faq:
                url = "https://www.vendor.example/faq";
                break;

            case R.id.cell_privacy_policy:
                url = "https://www.vendor.example/privacy_policy";
                break;

            case R.id.cell_terms_cond:
                url = "https://www.vendor.example/terms-condition";
                break;

            default:
                return;
        }
        // Reached only after one of the three cases above has set url.
        AppUtils.openCustomTabActivity(this,url);
    }
}
