/*
 * Shows an organization's membership settings and its membership requests as two tabs, and saves
 * the settings to the server. initFromBundle takes the organization from the launch intent, and
 * initViews passes it with a per-tab endpoint into a settings fragment and a request-list
 * fragment. The settings fragment reports its switch and question changes through onItemEvent,
 * which caches them in membershipEnabled and membershipQuestion. The save tap in onClick validates
 * the fragment's field and then posts those cached values, not the field text itself.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.membership;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.suke.widget.SwitchButton;

import app.rest.RestClient;
import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Organization;
import organization.requests.RequestListFragment;
import app.org.membership.ui.MembershipBackListener;
import app.org.membership.ui.MembershipFragment;
import app.org.membership.ui.MembershipResponseHandler;
import app.card.actions2.CardUtils;
import app.util.AppUtils;
import ui.paging.TabPagerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ToolbarBinding;
import com.google.gson.JsonObject;

/**
 * Tab 0 must stay the MembershipFragment, because getMembershipFragment looks only at that
 * position.
 */
public class MembershipActivity extends BaseViewStubActivity implements View.OnClickListener {

    public ToolbarBinding binding;

    public TabPagerAdapter pagerAdapter;

    public Organization organization;

    /**
     * Filled only by onItemEvent, so if the switch is never toggled the save sends "0".
     */
    public boolean membershipEnabled;
    public String membershipQuestion;

    @Override
    public void initViews() {
        binding.contentBinding.ctvTitle.setText(getString(R.string.label_membership));
        binding.contentBinding.ctvSubtitle.setText(getString(R.string.label_requests));

        // The tab arguments capture whatever organization holds at this point, so a null
        // organization gives both fragments a null organization.
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        Bundle membershipArgs = new Bundle();
        CollectionUtils.putOrganization(organization, membershipArgs);
        pagerAdapter.addTab(new MembershipFragment(), getString(R.string.label_membership),
                CollectionUtils.putEndpoint(membershipArgs, "api/?r=v2_0_10/organization/membershipsetting"));
        Bundle requestArgs = new Bundle();
        CollectionUtils.putOrganization(organization, requestArgs);
        pagerAdapter.addTab(new RequestListFragment(), getString(R.string.label_requests),
                CollectionUtils.putEndpoint(requestArgs, "api/?r=v2_0_10/organization/memberrequestlist"));
        binding.contentBinding.viewPager.setAdapter(pagerAdapter);
        binding.contentBinding.viewPager.setPagingEnabled(false);
        // The offscreen limit equals the tab count (two), which keeps both fragments alive so
        // getMembershipFragment can reach tab 0 while tab 1 is showing.
        binding.contentBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    @Override
    public void initFromBundle(Bundle extras) {
        // organization is overwritten only when the intent carries one; otherwise it keeps its
        // previous value, which starts as null.
        if (CardUtils.getOrganizationFromIntent(getIntent()) != null) {
            organization = CardUtils.getOrganizationFromIntent(getIntent());
        }
    }

    @Override
    public void bindViewsFrom(View layout) {
        binding = ToolbarBinding.bind(layout);
    }

    @Override
    public void onClick(View v) {
        // Every click first takes focus off the question field. The chained null checks let this
        // run before the fragment's view binding exists.
        if (getMembershipFragment() != null && getMembershipFragment().binding != null &&
                getMembershipFragment().binding.questionField != null) {
            getMembershipFragment().binding.questionField.clearFocus();
        }

        switch (v.getId()) {
            case R.id.ctv_my_contact:
                CardUtils.highlightTab(MembershipActivity.this, binding.contentBinding.ctvTitle);
                CardUtils.unhighlightTab(MembershipActivity.this, binding.contentBinding.ctvSubtitle);
                // Jumps to the settings page with no scroll animation; swiping is disabled, so
                // these taps are the only way to change pages.
                binding.contentBinding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.ctv_my_org:
                CardUtils.highlightTab(MembershipActivity.this, binding.contentBinding.ctvSubtitle);
                CardUtils.unhighlightTab(MembershipActivity.this, binding.contentBinding.ctvTitle);
                binding.contentBinding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.cbtn_right:
                boolean isValid = true;
                // an enabled membership question must not be left empty
                if (getMembershipFragment() != null && getMembershipFragment().binding.membershipSwitch.isChecked() &&
                        !AppUtils.hasText(getMembershipFragment().binding.questionField)) {

                    // On failure the fragment shows the error and no request is sent.
                    isValid = false;
                    getMembershipFragment().showError(getString(R.string.error_please_enter_membership_question));
                }

                if (isValid) {
                    // The value posted is the cached question from onItemEvent, not a fresh read
                    // of the field.
                    String question = membershipQuestion;

                    MembershipResponseHandler responseHandler = new MembershipResponseHandler(this);
                    RestClient restClient = new RestClient();
                    ApiInterface apiInterface = RestClient.getApiInterface();
                    JsonObject params = CollectionUtils.addDefaultParams(this, new JsonObject());
                    if (organization != null) {
                        // organization_id is left out of the request when no organization was
                        // supplied.
                        params.addProperty("organization_id", organization.organizationId);
                    }
                    params.addProperty("membership_settings", membershipEnabled ? "1" : "0");
                    // ask_question follows the question text. A null or blank question sends
                    // ask_question "0" and an empty membership_question. A non-blank question
                    // sends "1" and the text.
                    params.addProperty("ask_question", AppUtils.isBlank(question) ? "0" : "1");
                    params.addProperty("membership_question", AppUtils.isBlank(question) ? "" : question);
                    restClient.callApi(this, responseHandler,
                            apiInterface.callOrgMembershipSettings(params), true);
                }
                break;
        }
    }

    public final MembershipFragment getMembershipFragment() {
        // Returns null when the adapter is not built yet, when tab 0 is empty, or when tab 0 holds
        // another fragment type.
        return pagerAdapter != null && pagerAdapter.getFragment(0) != null && pagerAdapter.getFragment(0) instanceof MembershipFragment ?
                (MembershipFragment) pagerAdapter.getFragment(0) : null;
    }

    @Override
    public void onItemEvent(View view, int position, Intent intent, Object... obj) {
        // The two checks are independent, so a single event can update the switch state, the
        // question, or both.
        if (view != null && view.getId() == R.id.switch_membership_settings && view instanceof SwitchButton) {
            this.membershipEnabled = ((SwitchButton) view).isChecked();
        }

        if (intent != null && intent.hasExtra("value")) {
            // Only intents that carry a "value" extra replace the cached question; other intents
            // leave it unchanged.
            this.membershipQuestion =
                    CollectionUtils.getStringValue(intent);
        }
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void setNetworkState(boolean isConnected) {

    }

    /***Base Overrides***/
    @Override
    public String getTitleText() {
        return null;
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
    public boolean showBackButton() {
        return false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_atb_two_tabs_btn_pager;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {
        // The title bar shows its text views, hides the avatar and badge, and uses the subtitle
        // slot as the Save label.
        ViewUtils.setVisibilityFlag(true, binding.titleBarBinding.titleText,
                binding.titleBarBinding.nameText, binding.titleBarBinding.subtitleText);

        ViewUtils.setVisibilityFlag(false, binding.titleBarBinding.avatarImage,
                binding.titleBarBinding.badgeImage);

        binding.titleBarBinding.nameText.setText(getString(R.string.label_membership));

        binding.titleBarBinding.titleText.setOnClickListener(new MembershipBackListener(this));

        binding.titleBarBinding.subtitleText.setText(getString(R.string.label_save));
        ViewUtils.setVisibilityFlag(true, binding.titleBarBinding.subtitleText);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void setupViewListeners() {
        // These three views send their taps to onClick above.
        ViewUtils.setClickListeners(MembershipActivity.this, binding.contentBinding.ctvTitle,
                binding.contentBinding.ctvSubtitle, binding.titleBarBinding.subtitleText);
    }
}
