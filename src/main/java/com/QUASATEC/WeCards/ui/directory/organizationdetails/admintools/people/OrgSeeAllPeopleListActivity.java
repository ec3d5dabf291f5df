/*
 * Shows one of an organization's people lists inside a single RequestListFragment. handleIntent
 * stores the organization and a preloaded list, putting the list in invitationList or employeeList
 * depending on the inherited subtitle value. onPostInit reads those fields, packs the
 * organization, the matching list and subtitle (used as the endpoint) into the fragment's
 * arguments, and puts the fragment into fragment_container.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Card;
import app.card.model.Member;
import app.card.model.Organization;
import organization.requests.RequestListFragment;
import app.org.people.ui.OrgSeeAllPeopleBackListener;
import app.ui.CollectionUtils;
import app.databinding2.LinearHeaderBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public class OrgSeeAllPeopleListActivity extends BaseViewStubActivity {

    public Organization organization;

    public List<Card> employeeList = new ArrayList<>();

    public List<Member> invitationList = new ArrayList<>();

    public LinearHeaderBinding binding;


    /***Base Overrides***/
    @Override
    public void onPostInit() {
        RequestListFragment fragment = new RequestListFragment();

        Bundle bundle = new Bundle();
        CollectionUtils.putOrganization(organization, bundle);
        // The invitation endpoint, compared without regard to case, selects invitationList; any
        // other subtitle selects employeeList.
        CollectionUtils.putList(
                "api/?r=v2_0_10/organization/employeeinvitationlist".equalsIgnoreCase(subtitle) ?
                        invitationList : employeeList,
                bundle);
        // subtitle is passed as the endpoint, so it must hold an API path for the fragment's
        // requests.
        CollectionUtils.putEndpoint(bundle, subtitle);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = getSourceScreenName();
        // replace removes any fragment already in the container. The fragment is tagged with the
        // source screen name.
        transaction.replace(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initFromBundle(Bundle extras) {

    }

    @Override
    public void bindViewsFrom(View layout) {
        binding = LinearHeaderBinding.bind(layout);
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
        return R.layout.layout_atb_fc;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void handleIntent(Intent intent) {
        // The extra is used only when it is an Organization, so organization may stay null.
        if (CollectionUtils.hasOrganizationExtra(intent) &&
                CollectionUtils.getExtraObject(intent) instanceof Organization) {
            organization = (Organization) CollectionUtils.getExtraObject(intent);
        }

        // The same subtitle test as onPostInit decides which list receives the intent's list
        // extra, so the two stay in step.
        if ("api/?r=v2_0_10/organization/employeeinvitationlist".equalsIgnoreCase(subtitle)) {
            invitationList = CollectionUtils.getListExtra(getIntent());
        } else {
            employeeList = CollectionUtils.getListExtra(getIntent());
        }
    }

    @Override
    public void initListeners() {
        binding.headerBinding.backButton.setOnClickListener(new OrgSeeAllPeopleBackListener(this));
        // The header title comes from the intent's string value extra.
        binding.headerBinding.titleText.setText(CollectionUtils.getStringValue(getIntent()));
    }

    @Override
    public void setupViewListeners() {

    }

    @Override
    public void onItemEvent(View view, int position, Intent intent, Object... obj) {

    }
}
