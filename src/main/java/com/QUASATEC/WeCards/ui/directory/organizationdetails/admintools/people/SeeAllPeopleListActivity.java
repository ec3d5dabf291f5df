/*
 * Shows a paged, searchable list for one of four organization endpoints, chosen by the inherited
 * subtitle value. That value selects both the adapter and the loader controller; createAdapter and
 * createController each build their object once and cache it. handleIntent stores the organization
 * and any preloaded list, and buildParams adds the organization's id to each page request.
 * onPostInit hands the views, params and adapters to setupRecyclerView. openCardSwipe opens a
 * swipe view starting at a tapped card.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;

import app.api.ApiRequest;
import app.card.model.Card;
import app.card.model.Member;
import app.card.model.Organization;
import app.search.PagedListActivity;
import app.card.actions.CardsAdapter;
import organization.requests.RequestListAdapter;
import app.org.people.ui.SeeAllPeopleAdapter;
import app.org.people.ui.SeeAllPeopleBackListener;
import app.org.people.ui.SeeAllPeopleItemListener;
import app.org.people.ui.SeeAllPeopleResultListener;
import app.org.people.ui.SeeAllPeopleResultListenerThree;
import app.org.people.ui.SeeAllPeopleResultListenerTwo;
import app.org.employee.list.EmployeeListLoader;
import app.org.employee.list.EmployeeRequestListTask;
import app.org.employee.list.InvitedPeopleLoader;
import app.directory.memberrequests.MemberRequestLoader;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.FooterBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SeeAllPeopleListActivity extends PagedListActivity {

    public FooterBinding binding;

    public Organization organization;

    public ApiRequest controller;

    public BaseRecyclerAdapter listAdapter;

    public static final int DEFAULT_MODE = 0;

    /**
     * These lists start empty and are replaced only when the intent carries a list extra.
     */
    public List<Card> employees = new ArrayList<>();
    public List<Member> invitations = new ArrayList<>();

    /***Base Overrides***/
    @Override
    public void initViews() {
        ViewUtils.setVisibilityFlag(true, binding.listItemInclude.titleBar.recyclerView);

        ViewUtils.setSearchTextFont(SeeAllPeopleListActivity.this, binding.listItemInclude.titleBar.searchBar.searchView);

        ViewUtils.setupSearchClear(SeeAllPeopleListActivity.this, binding.listItemInclude.titleBar.searchBar.searchView,
                binding.listItemInclude.titleBar.searchBar.titleText);
    }

    @Override
    public void initFromBundle(Bundle extras) {

    }

    @Override
    public void bindViewsFrom(View layout) {
        binding = FooterBinding.bind(layout);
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
        return R.layout.layout_atb_coor_sv_fc_rv_nd;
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
        if (CollectionUtils.hasOrganizationExtra(intent) &&
                CollectionUtils.getExtraObject(intent) instanceof Organization) {
            organization = (Organization) CollectionUtils.getExtraObject(intent);
        }

        if (CollectionUtils.hasListExtra(getIntent())) {
            // The invitation endpoint fills invitations; every other endpoint, including both
            // request lists, fills employees.
            if ("api/?r=v2_0_10/organization/employeeinvitationlist".equalsIgnoreCase(subtitle)) {
                invitations = CollectionUtils.getListExtra(getIntent());
            } else {
                employees = CollectionUtils.getListExtra(getIntent());
            }

        }
    }

    @Override
    public void initListeners() {
        binding.toolbarInclude.backButton.setOnClickListener(new SeeAllPeopleBackListener(this));
        binding.toolbarInclude.titleText.setText(CollectionUtils.getStringValue(getIntent()));
    }

    @Override
    public void setupViewListeners() {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return CollectionUtils.createLayoutManager(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The first call decides the adapter and later calls return the cached one. If subtitle
        // matches none of the four endpoints, listAdapter stays null and null is returned.
        if (listAdapter == null) {
            if ("api/?r=v2_0_10/organization/employeelist".equalsIgnoreCase(subtitle)) {
                listAdapter = new CardsAdapter(
                        SeeAllPeopleListActivity.this,
                        binding.listItemInclude.titleBar.recyclerView,
                        employees,
                        getSourceScreenName(),
                        subtitle,
                        new SeeAllPeopleResultListenerThree(SeeAllPeopleListActivity.this));
            } else if ("api/?r=v2_0_10/organization/employeeinvitationlist".equalsIgnoreCase(subtitle)) {
                listAdapter = new SeeAllPeopleAdapter(
                        SeeAllPeopleListActivity.this,
                        binding.listItemInclude.titleBar.recyclerView,
                        invitations,
                        getIntent(),
                        getSourceScreenName(),
                        subtitle,
                        false,
                        false,
                        false,
                        false,
                        new SeeAllPeopleItemListener(this));
            } else if ("api/?r=v2_0_10/organization/employeerequestlist".equalsIgnoreCase(subtitle)) {
                // Employee requests and member requests both use RequestListAdapter over employees
                // and differ only in the result listener.
                listAdapter = new RequestListAdapter(
                        SeeAllPeopleListActivity.this,
                        binding.listItemInclude.titleBar.recyclerView,
                        employees,
                        getIntent(),
                        getSourceScreenName(),
                        subtitle,
                        false,
                        false,
                        false,
                        false,
                        new SeeAllPeopleResultListenerTwo(this));
            } else if ("api/?r=v2_0_10/organization/memberrequestlist".equalsIgnoreCase(subtitle)) {
                listAdapter = new RequestListAdapter(
                        SeeAllPeopleListActivity.this,
                        binding.listItemInclude.titleBar.recyclerView,
                        employees,
                        getIntent(),
                        getSourceScreenName(),
                        subtitle,
                        false,
                        false,
                        false,
                        false,
                        new SeeAllPeopleResultListener(SeeAllPeopleListActivity.this));
            }
        }

        return listAdapter;
    }

    @Override
    public ApiRequest createController() {
        // The same caching applies here: each of the four endpoints maps to its own loader, built
        // once. An unknown subtitle returns null.
        if (controller == null) {
            if ("api/?r=v2_0_10/organization/employeeinvitationlist".equalsIgnoreCase(subtitle)) {
                controller = new InvitedPeopleLoader(SeeAllPeopleListActivity.this,
                        this, subtitle, getSourceScreenName());
            } else if ("api/?r=v2_0_10/organization/employeerequestlist".equalsIgnoreCase(subtitle)) {
                controller = new EmployeeRequestListTask(SeeAllPeopleListActivity.this,
                        this, subtitle, getSourceScreenName());
            } else if ("api/?r=v2_0_10/organization/employeelist".equalsIgnoreCase(subtitle)) {
                controller = new EmployeeListLoader(SeeAllPeopleListActivity.this,
                        this, subtitle, getSourceScreenName());
            } else if ("api/?r=v2_0_10/organization/memberrequestlist".equalsIgnoreCase(subtitle)) {
                controller = new MemberRequestLoader(SeeAllPeopleListActivity.this,
                        this, subtitle, getSourceScreenName());
            }
        }
        return controller;
    }

    @Override
    public JsonObject buildParams(String uri, int page) {
        // The superclass params for this uri and page get the base params added, then
        // organization_id when an organization is known.
        JsonObject params = CollectionUtils.addBaseParams(this, super.buildParams(uri, page));
        Organization currentOrganization = organization;
        if (currentOrganization != null) {
            params.addProperty("organization_id", currentOrganization.organizationId);
        }
        return params;
    }

    @Override
    public void onPostInit() {
        // The first request's params are built from the current page before setPage moves the
        // counter.
        setupRecyclerView(
                this,
                binding.listItemInclude.titleBar.recyclerView,
                true,
                binding.listItemInclude.titleBar.searchBar.searchView,
                false,
                false,
                buildParams(subtitle, getPage()),
                null,
                subtitle,
                getSourceScreenName(),
                createParcelIntent(organization),
                true,
                false,
                false,
                new View[]{binding.listItemInclude.titleBar.recyclerView},
                new View[0],
                new View[]{binding.listItemInclude.frame});
        // Set after setup, so the next paged request asks for page 2.
        setPage(2);
        setLoading(true);
    }

    @Override
    public boolean isScrollEnabled() {
        return true;
    }

    @Override
    public void onDataShown() {

    }

    @Override
    public void onNoMoreData() {
        // With no more data, the empty-state frame is shown with the no-result title and subtitle.
        ViewUtils.setVisibilityFlag(true, binding.listItemInclude.frame);
        binding.listItemInclude.header.titleText.setText(getString(R.string.label_no_result_found));
        binding.listItemInclude.header.subtitleText.setText(getString(R.string.label_we_cant_find_any));
    }

    public final void openCardSwipe(int position, Intent intent) {
        BaseRecyclerAdapter cAdapter = listAdapter;
        // Continues only when the intent's extra object is a Card; any other tap does nothing.
        if (CollectionUtils.hasOrganizationExtra(intent) &&
                CollectionUtils.getExtraObject(intent) instanceof Card) {
            Card card =
                    (Card) CollectionUtils.getExtraObject(intent);

            if (card != null) {
                List<Card> list = new ArrayList<>();
                list.add(card);

                // swipe through the whole loaded list, or just this card when nothing is loaded
                Intent swipeIntent = createParcelAndListIntent(card, CollectionUtils.isNotEmpty(cAdapter.getItems()) ?
                        cAdapter.getItems() : list, CardSwipeActivity.class);
                // position gives the index to open at in the swipe list. For example, a tap on
                // item 3 of 10 loaded cards passes all 10 cards with position 3.
                swipeIntent.putExtra("position", position);
                startActivity(swipeIntent);
            }
        }
    }
}
