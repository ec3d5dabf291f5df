/*
 * Shows the organizations the user created or joined as a paged list. The first rows come from the
 * launching intent and go into the adapter in onPostInit. Further pages are fetched by one of two
 * loaders, picked from the intent's title string. A row is replaced or dropped when a launched
 * screen returns an Organization with its position and an update or remove action. After request
 * code 1 succeeds, the whole list is reloaded from the local card database instead. A local
 * broadcast receiver for organization edits lives from initFromBundle to onDestroy.
 */
package com.QUASATEC.WeCards.ui.directory.myorganization;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;

import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ListScreenBinding2;
import app.search.PagedListActivity;
import app.data.dao.CardDao;
import app.api.ApiRequest;
import app.card.model.Organization;
import app.directory.organizations.AddOrganizationClickListener;
import app.directory.organizations.BackClickListener;
import app.directory.organizations.CreatedOrganizationsLoader;
import app.directory.organizations.JoinedOrganizationsLoader;
import app.directory.organizations.OrganizationActionReceiver;
import app.directory.organizations.SeeAllItemListener;
import app.directory.organization.list.OrgListAdapter;
import app.card.actions2.CardUtils;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SeeAllOrganizationListActivity extends PagedListActivity {

    /**
     * Set by bindViewsFrom, and every view access below goes through it, so bindViewsFrom must run
     * before initListeners, the title step of handleIntent, onPostInit and onDataShown.
     */
    public ListScreenBinding2 binding;
    public static final int INITIAL_PAGE = 0;
    /**
     * Created once by createAdapter and then reused; it stays null until then, which the update,
     * remove and reload paths check for.
     */
    public OrgListAdapter listAdapter;
    /**
     * Starts empty and is replaced by the list extra in handleIntent; onPostInit puts whatever it
     * holds into the adapter.
     */
    public List<Organization> organizations = new ArrayList<>();
    /**
     * Registered in initFromBundle and unregistered in onDestroy, so the receiver lives exactly as
     * long as the activity.
     */
    public BroadcastReceiver orgEditReceiver;
    public boolean isJoinFlow;
    /** The list holds the created organizations (its title says so), else the joined ones. */
    public boolean isCreatedList;
    /** The details screen last opened from a row, with the row's position. */
    public Intent detailIntent;

    /**
     * Both loaders are built in initFromBundle with the same subtitle and screen name;
     * createController hands one of them to the pager.
     */
    public CreatedOrganizationsLoader createdOrgsSource;
    public JoinedOrganizationsLoader joinedOrgsSource;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_see_all_card_list;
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
    public void initViews() {
    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // Registers through LocalBroadcastManager, so it receives only in-app broadcasts whose
        // action matches the filter string exactly.
        orgEditReceiver = new OrganizationActionReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(orgEditReceiver, new IntentFilter("api/?r=v2_0_10/organization/edit"));

        createdOrgsSource = new CreatedOrganizationsLoader(this, this, subtitle, getSourceScreenName());
        joinedOrgsSource = new JoinedOrganizationsLoader(this, this, subtitle, getSourceScreenName());

        // Sets the page for the next request; onPostInit sets the same value again after
        // initFields.
        setPage(2);
    }

    @Override
    public boolean usesSearchBar() {
        return false;
    }

    @Override
    public void setNetworkState(boolean hasNetwork) {
    }

    @Override
    public void initListeners() {
        binding.titleBarBinding.labelOne.setVisibility(View.VISIBLE);
        binding.titleBarBinding.labelOne.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void handleIntent(Intent dataIntent) {
        // The intent's title string is shown in the title bar, and CardUtils.isCreatedList later
        // reads the same string to decide between the created and joined lists.
        if (CollectionUtils.hasTitle(dataIntent)) {
            binding.titleBarBinding.actionRow.setVisibility(View.VISIBLE);
            binding.titleBarBinding.actionRow.setText(CollectionUtils.getStringExtra(dataIntent));
        }

        // A list extra replaces the current list outright; without one, the earlier list is kept.
        if (CollectionUtils.hasList(dataIntent)) {
            organizations = CollectionUtils.getListExtra(dataIntent);
        }

        isJoinFlow = CardUtils.isJoinIntent(dataIntent);
        isCreatedList = CardUtils.isCreatedList(this, CollectionUtils.getStringExtra(dataIntent));
    }

    @Override
    public void bindViewsFrom(View host) {
        binding = ListScreenBinding2.bind(host);
    }

    @Override
    public void onPostInit() {
        RecyclerView recycler = binding.recyclerView;
        // page_number inside these parameters comes from getCurrentPage at this moment, before the
        // setPage call below changes the page.
        JsonObject params = buildParams(subtitle, getCurrentPage());
        String subtitle1 = subtitle;
        String screenName = getSourceScreenName();
        Intent source = createBaseIntent();
        initFields(this, recycler, false, null, false, false, params, null, subtitle1, screenName, source, true, false, false,
            new View[]{ binding.recyclerView }, new View[]{ binding.contentFrame }, new View[0]);

        setPage(2);

        List<Organization> orgs = this.organizations;
        // adapter is the pager's own field. When it is null, createAdapter supplies listAdapter,
        // so both then refer to the same OrgListAdapter.
        if (adapter == null) {
            adapter = createAdapter();
        }

        // Fills the list straight from the intent's organizations, without waiting for a network
        // page.
        adapter.setItems(orgs);
        setupViews(true);
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public void setupViewListeners() {
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void loadSavedState(Bundle savedState) {
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Builds the adapter only once. If the list is still empty, handleIntent runs first so the
        // adapter starts with the intent's organizations and flags.
        if (listAdapter == null) {
            if (CollectionUtils.isEmptyList(organizations)) {
                handleIntent(getIntent());
            }

            listAdapter = new OrgListAdapter(this, binding.recyclerView, organizations, createBaseIntent(),
                getSourceScreenName(), subtitle, new SeeAllItemListener(this));
        }
        return listAdapter;
    }

    @Override
    public ApiRequest createController() {
        // Reads the title from the intent again rather than using the isCreatedList field, so the
        // choice does not depend on handleIntent having run. A created title yields
        // createdOrgsSource; anything else yields joinedOrgsSource.
        boolean isCreatedList = CardUtils.isCreatedList(this, CollectionUtils.getStringExtra(getIntent()));
        return isCreatedList ? createdOrgsSource : joinedOrgsSource;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return CollectionUtils.createLinearLayout(this);
    }

    @Override
    public JsonObject buildParams(String subtitle, int currentPage) {
        // Starts from the default parameters and adds page_number, read from getCurrentPage()
        // rather than from the currentPage argument.
        JsonObject params = CollectionUtils.withDefaultParams(this, new JsonObject());
        params.addProperty("page_number", getCurrentPage());
        return params;
    }

    @Override
    public boolean isScrollEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no edit broadcast reaches an activity that is
        // being destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orgEditReceiver);
        super.onDestroy();
    }

    @Override
    public void onDataShown() {
        // Swaps the list for a prompt: the recycler and two search labels are hidden, and the
        // content frame and two other labels are shown. One of those labels opens organization
        // creation when tapped.
        ViewUtils.setVisibilityFlag(false, binding.recyclerView, binding.searchBinding.labelTwo, binding.searchBinding.labelFour);
        ViewUtils.setVisibilityFlag(true, binding.contentFrame, binding.searchBinding.labelThree, binding.searchBinding.labelOne);
        binding.searchBinding.labelThree.setText(getString(R.string.label_you_can_register_your_org));
        binding.searchBinding.labelOne.setText(getString(R.string.label_create_organization));
        binding.searchBinding.labelOne.setOnClickListener(new AddOrganizationClickListener(this));
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);

        // Request code 1 with RESULT_OK reloads the whole list from the local database, typed
        // created or joined from the intent title. An empty query result leaves the current rows
        // as they are.
        if (resultCode == RESULT_OK && requestCode == 1) {
            AppDatabase db = AppDatabase.getInstance(this);
            CardDao accessor = db.getCardDao();
            String listType = CardUtils.isCreatedList(this, CollectionUtils.getStringExtra(getIntent())) ? "created" : "joined";
            List<Organization> orgs = accessor.getOrganizationsByType(listType);
            if (CollectionUtils.isNotEmptyList(orgs)) {
                if (listAdapter != null) listAdapter.setItems(orgs);
            }
        } else if (CollectionUtils.hasObjectExtra(dataIntent)) {
            if (CollectionUtils.getObjectExtra(dataIntent) instanceof Organization && CollectionUtils.getIntExtra(dataIntent, -1) != -1) {
                if (CollectionUtils.isUpdateAction(dataIntent)) {
                    updateOrganization(CollectionUtils.getIntExtra(dataIntent, -1), (Organization) CollectionUtils.getObjectExtra(dataIntent));
                } else if (CollectionUtils.isRemoveAction(dataIntent)) {
                    removeOrganization(CollectionUtils.getIntExtra(dataIntent, -1), (Organization) CollectionUtils.getObjectExtra(dataIntent));
                }
            }
        }
    }

    /**
     * Drops the row only when position is not -1, object is non-null, the adapter exists and the
     * index is valid for its items. For example, position 5 with three items does nothing.
     */
    public final void removeOrganization(int position, Organization object) {
        if (position != -1 && object != null) {
            if (listAdapter != null) {
                if (CollectionUtils.isValidIndex(listAdapter.getItems(), position)) {
                    listAdapter.removeAt(position);
                }
            }
        }
    }

    /**
     * Intent for the add/edit organization screen, built through the base class's createIntent.
     */
    public final Intent getAddOrganizationIntent() {
        return createIntent(AddEditOrganizationActivity.class);
    }

    /**
     * Replaces the row at position with object under the same checks as removeOrganization, so a
     * stale or out-of-range position is ignored.
     */
    public final void updateOrganization(int position, Organization object) {
        if (position != -1 && object != null) {
            if (listAdapter != null) {
                if (CollectionUtils.isValidIndex(listAdapter.getItems(), position)) {
                    listAdapter.updateItem(object, position);
                }
            }
        }
    }
}
