/*
 * Shows an organization's people under three tabs (admins, officers and members), each fragment
 * getting its own Bundle with the organization. Taps on the three tab labels go to onClick, which
 * changes the pager page, moves the highlight and sets the dividers through showTabIndicator. When
 * opened from a notification, initViews simulates a tap on the tab that matches the notification's
 * action. Back at the task root asks for confirmation instead of closing.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Organization;
import app.org.people.ui.OrganizationPeopleBackListener;
import app.org.people.ui.list.AdminListFragment;
import app.org.employee.list.EmployeesFragment;
import app.directory.memberrequests.MemberRequestFragment;
import app.card.actions2.CardUtils;
import ui.paging.TabPagerAdapter;
import app.ui.CollectionUtils;
import app.databinding2.PagerSectionBinding;

public class OrganizationPeopleActivity extends BaseViewStubActivity implements View.OnClickListener {

    public PagerSectionBinding binding;

    public Organization organization;


    @Override
    public void initViews() {
        // The listeners must be set before the performClick calls below, since those simulated
        // taps reach onClick only through these listeners.
        binding.appTitleBar.addButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.captionText.setOnClickListener(this);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // getOrgArguments builds a new Bundle on each call, so no two fragments share one
        // arguments object.
        pagerAdapter.addTab(new AdminListFragment(), getString(R.string.label_admins), getOrgArguments());
        pagerAdapter.addTab(new EmployeesFragment(), getString(R.string.label_officers), getOrgArguments());
        pagerAdapter.addTab(new MemberRequestFragment(), getString(R.string.label_members), getOrgArguments());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPagingEnabled(false);
        // Setting the limit to the tab count (three) keeps every tab's fragment alive, so
        // switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        Intent notificationIntent = getIntent();

        // when opened from a notification, switch to the tab the request belongs to
        if (notificationIntent != null && notificationIntent.hasExtra("source_screen") &&
                notificationIntent.getStringExtra("source_screen").equalsIgnoreCase("notification") &&
                notificationIntent.hasExtra("action")) {

            // request_for_employee opens the second tab and request_for_member opens the third;
            // any other action leaves the first tab showing. Both comparisons ignore case.
            if (notificationIntent.getStringExtra("action").equalsIgnoreCase("request_for_employee")) {
                binding.subtitleText.performClick();
            } else if (notificationIntent.getStringExtra("action").equalsIgnoreCase("request_for_member")) {
                binding.captionText.performClick();
            }
        }
    }

    @Override
    public void initFromBundle(Bundle extras) {
        // Only an Organization-typed extra is accepted; otherwise organization stays null and
        // every tab gets a null organization.
        if (CollectionUtils.hasOrganizationExtra(getIntent()) &&
                CollectionUtils.getExtraObject(getIntent()) instanceof Organization) {

            organization = (Organization) CollectionUtils.getExtraObject(getIntent());
        }
    }

    @Override
    public void bindViewsFrom(View layout) {
        binding = PagerSectionBinding.bind(layout);
    }

    public final Bundle getOrgArguments() {
        Bundle bundle = new Bundle();
        CollectionUtils.putOrganization(organization, bundle);
        return bundle;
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
        return R.layout.activity_organization_people;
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
        binding.appTitleBar.backButton.setOnClickListener(new OrganizationPeopleBackListener(this));
        binding.appTitleBar.titleText.setVisibility(View.VISIBLE);
        // The add button is given its icon but is then set to GONE, so it ends hidden.
        binding.appTitleBar.addButton.setVisibility(View.VISIBLE);
        binding.appTitleBar.addButton.setImageResource(R.drawable.ic_blue_plus);
        binding.appTitleBar.addButton.setVisibility(View.GONE);

        binding.appTitleBar.titleText.setText(getString(R.string.label_people));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void setupViewListeners() {

    }

    /**
     * Position 0 shows only the bottom divider, position 1 hides both dividers, and position 2
     * shows only the top divider. Any other value leaves the dividers as they are.
     */
    public final void showTabIndicator(int position) {
        if (position == 0) {
            binding.dividerTop.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            binding.dividerTop.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.GONE);
        } else if (position == 2) {
            binding.dividerTop.setVisibility(View.VISIBLE);
            binding.dividerBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is the last one in its task, confirmExit runs instead of the default
        // back behaviour.
        if (isTaskRoot()) {
            CardUtils.confirmExit(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case moves the divider, highlights one label, unhighlights the other two and
            // jumps to the matching page without animation, so the label, divider and page stay in
            // step.
            case R.id.ctv_admin:
                showTabIndicator(0);
                CardUtils.highlightTab(this, binding.titleText);
                CardUtils.unhighlightTab(this, binding.subtitleText);
                CardUtils.unhighlightTab(this, binding.captionText);
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.ctv_employees:
                showTabIndicator(1);
                CardUtils.highlightTab(this, binding.subtitleText);
                CardUtils.unhighlightTab(this, binding.titleText);
                CardUtils.unhighlightTab(this, binding.captionText);
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.ctv_members:
                showTabIndicator(2);
                CardUtils.highlightTab(this, binding.captionText);
                CardUtils.unhighlightTab(this, binding.titleText);
                CardUtils.unhighlightTab(this, binding.subtitleText);
                binding.viewPager.setCurrentItem(2, false);
                break;
        }
    }
}
