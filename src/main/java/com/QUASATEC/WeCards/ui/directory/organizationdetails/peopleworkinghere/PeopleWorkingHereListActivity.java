/*
 * Shows a paged list of the people working at an organization, with a filter by designation and
 * job title. When opened from OrganizationDetailsActivity, it takes the organization and an
 * optional first batch of people from the intent; otherwise loadPeople requests pages from the
 * working-people endpoint through PeopleListLoader. Results arrive in onListsSelected and failures
 * in onDismiss, while PeopleListScrollListener watches the list as it scrolls. Shared state across
 * these calls is paginationHelper.page and hasMore plus scrollListener.isLoading; filterGroups
 * carries the selected job titles into each request and goes to the filter dialog opened from the
 * toolbar.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.util.AppUtils;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.databinding2.RecyclerScreenBinding;
import app.rest.RestClient;
import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.card.model.Organization;
import app.card.model.OrganizationDesignation;
import app.directory.peopleworkinghere.BackClickListener;
import app.directory.peopleworkinghere.FilterResultListener;
import app.directory.peopleworkinghere.PeopleListLoader;
import app.directory.peopleworkinghere.PeopleListScrollListener;
import app.event.attendees.GuestListAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class PeopleWorkingHereListActivity extends BaseViewStubActivity implements MultiSelectListener, View.OnClickListener, ViewActionListener {

    /**
     * Pages are counted from 1 in this class, so the checks below compare against FIRST_PAGE + 1,
     * which is 1.
     */
    public static final int FIRST_PAGE = 0;
    public PeopleListLoader paginationHelper;
    public RecyclerScreenBinding binding;
    public GuestListAdapter peopleAdapter;
    public RecyclerViewLoadMoreScroll scrollListener;
    public List<Card> people;
    public Organization organization;
    /**
     * Read by loadPeople for department filters; when null or empty, no department field is sent.
     */
    public List<OrganizationDesignation> filterGroups;

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {
        paginationHelper = new PeopleListLoader(this, this);
        Intent i = getIntent();
        if (i != null) {
            // Only an intent from OrganizationDetailsActivity supplies organization and people;
            // from any other source both stay null, and loadPeople then sends an empty
            // organization_id.
            if (CollectionUtils.getSourceScreen(i).equalsIgnoreCase(OrganizationDetailsActivity.class.getSimpleName())) {
                organization = (Organization) CollectionUtils.getDataExtra(i);
                people = CollectionUtils.getListExtra(i);
            }
        }
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        peopleAdapter = new GuestListAdapter(this, this);
        binding.recyclerView.setAdapter(peopleAdapter);
        scrollListener = new PeopleListScrollListener(this, this, layoutManager);
        scrollListener.visibleThreshold = 3;
        binding.recyclerView.addOnScrollListener(scrollListener);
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
    public String getScreenName() {
        return null;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_people_working_here_list;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void bindViewsFrom(View contentView) {
        binding = RecyclerScreenBinding.bind(contentView);
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.civRightTwo.setVisibility(View.VISIBLE);
        binding.toolbar.civRightTwo.setImageResource(R.drawable.ic_directory_filter);
        binding.toolbar.titleText.setText(getString(R.string.label_people));
    }

    @Override
    public void setupViewListeners() {
        binding.toolbar.civRightTwo.setOnClickListener(this);
    }

    @Override
    public void onPostInit() {
        // A non-empty list from the intent counts as page 1, so page is set to 2 and no request is
        // made here; with no list, the first page is requested now.
        if (CollectionUtils.isNotEmpty(people)) {
            paginationHelper.page = 2;
            peopleAdapter.items.addAll(people);
            peopleAdapter.notifyDataSetChanged();
        } else
            loadPeople();
    }

    public final void loadPeople() {
        // The shimmer placeholder is shown only while the first page loads.
        if (paginationHelper.page == 1) {
            peopleAdapter.enableShimmer();
        }

        PeopleListLoader loader = paginationHelper;
        JsonObject params = new JsonObject();
        Organization organization = this.organization;
        params.addProperty("organization_id", organization != null ? String.valueOf(organization.organizationId) : "");
        // Selected job titles are sent as department filters
        if (CollectionUtils.isNotEmpty(filterGroups)) {
            JsonArray departments = new JsonArray();
            // For example, designation "7" with "Engineer" selected and "Intern" not selected
            // gives department = [{job_title: "Engineer", organization_designation_id: "7"}]. A
            // designation with no selected titles adds nothing, so the array can be empty.
            for (OrganizationDesignation designation : filterGroups) {
                for (ContentItem jobTitle : designation.jobTitle) {
                    if (jobTitle.selected) {
                        JsonObject department = new JsonObject();
                        department.addProperty("job_title", jobTitle.title);
                        department.addProperty("organization_designation_id", designation.organizationDesignationId);
                        departments.add(department);
                    }
                }
            }
            params.add("department", departments);
        }
        // onListsSelected matches this same endpoint string to recognise results from this
        // request.
        loader.apiName = "api/?r=v2_0_10/organization/workingpeople";
        // Once hasMore is false, no further request is made. Without a network an error toast is
        // shown and a first-page shimmer is cleared; scrollListener.isLoading is not reset here.
        if (loader.hasMore) {
            if (AppUtils.isNetworkAvailable(loader.activity)) {
                // page_number comes from loader.page at call time; this method never advances it.
                params.addProperty("page_number", String.valueOf(loader.page));
                params.addProperty("user_id", CollectionUtils.getUserId(loader.activity));
                params.addProperty("login_token", CollectionUtils.getLoginToken(loader.activity));
                new RestClient().callApi(loader.activity, loader.callback, RestClient.getApiInterface().callOrgWorkingPeople(params), false);
            } else {
                Activity activity = loader.activity;
                ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
                if (loader.page == 1) {
                    peopleAdapter.showShimmer = false;
                    peopleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle bundle) {

    }

    @Override
    public void setNetworkState(boolean status) {

    }

    @Override
    public void onListsSelected(List selectedItems, List selectedGroups, List selectedExtras, int requestCode, Intent callbackData) {
        // Results for any other endpoint are ignored. The shimmer is cleared, and on pages after
        // the first the trailing loading item is removed before rows are added.
        if (callbackData != null && callbackData.hasExtra("api") && callbackData.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/organization/workingpeople")) {
            peopleAdapter.showShimmer = false;
            if (paginationHelper.page != 1) {
                peopleAdapter.removeLoadingItem();
            }
            if (selectedItems.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.layoutNoData.getRoot().setVisibility(View.GONE);
                // requestCode 1 replaces the current rows instead of appending to them.
                if (requestCode == 1) {
                    peopleAdapter.items.clear();
                }
                peopleAdapter.items.addAll(selectedItems);
                peopleAdapter.notifyDataSetChanged();
            } else {
                showNoData();
            }
            // isLoading is reset after every handled result, whether empty or not.
            scrollListener.isLoading = false;
        }
    }

    /**
     * Setting hasMore to false stops every later loadPeople call from sending a request. Because
     * FIRST_PAGE + 1 is 1, the two checks below are opposites: page 1 drops the shimmer, and any
     * other page removes the loading item.
     */
    @Override
    public void onDismiss() {
        showNoData();
        paginationHelper.hasMore = false;

        if (paginationHelper.page == FIRST_PAGE + 1)
            peopleAdapter.showShimmer = false;

        if (paginationHelper.page != 1)
            peopleAdapter.removeLoadingItem();

        peopleAdapter.notifyDataSetChanged();
    }

    /**
     * Acts only on page 1, so an empty later page leaves the rows already on screen visible.
     */
    public final void showNoData() {
        if (paginationHelper.page == FIRST_PAGE + 1) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
            binding.emptyState.ctvNoDataTitle.setText(getString(R.string.label_no_result_found));
            binding.emptyState.ctvNoDataSubtitle.setText(getString(R.string.label_we_cant_find_any));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog gets the current filterGroups, the organization, and a FilterResultListener
        // wrapping this activity as its result listener. organization must be non-null here,
        // because the dialog reads its id when it sets up its views.
        if (id == R.id.civ_right_two) {
            PeopleWorkingHereFilterDialog filterDialog = new PeopleWorkingHereFilterDialog();
            filterDialog.filterGroups = filterGroups;
            filterDialog.organization = organization;
            filterDialog.resultListener = new FilterResultListener(this);
            filterDialog.showDialog(getSupportFragmentManager(), filterDialog.getTag());
        }
    }

    @Override
    public void onViewAction(View view, int position, Object data, Intent i, List list) {
    }
}
