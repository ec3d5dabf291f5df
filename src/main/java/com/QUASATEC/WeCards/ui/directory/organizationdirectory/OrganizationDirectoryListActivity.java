/*
 * Shows a paged, searchable list of organizations from the public directory endpoint, filtered by
 * search text, category, organization type, search-type suggestions and a location. setupViews
 * creates the loader, adapter and load-more scroll listener, then loadData runs the first
 * startSearch; search() resets paging before each new query. Answers come back through
 * onListResponse or onRequestFailed, which drive the shimmer, loading row and empty view. The
 * filter icon opens the sort dialog with the current filters, and onViewAction routes suggestion,
 * sort-dialog and item-click events back into a new search or the details screen.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdirectory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.gson.JsonObject;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.databinding2.CollapsingListBinding2;
import app.rest.RestClient;
import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.Organization;
import org.ixritix.list.BackClickListener;
import org.ixritix.list.ClearSearchClickListener;
import org.ixritix.list.OrgListAdapter;
import org.ixritix.list.OrgListScrollListener;
import org.ixritix.list.PlacePickResultListener;
import org.ixritix.list.SearchFocusListener;
import org.ixritix.list.SearchQueryListener;
import app.directory.peoplelist.PublicDirectoryLoader;
import app.directory.peoplelist.SortDialogFragment;
import app.directory.peoplelist.SuggestionAdapter;
import app.card.actions2.CardUtils;

import java.util.List;

public class OrganizationDirectoryListActivity extends BaseViewStubActivity implements View.OnClickListener, ViewActionListener, MultiSelectListener {

    public CollapsingListBinding2 binding;

    public OrgListAdapter adapter;
    public RecyclerViewLoadMoreScroll scrollListener;

    /**
     * Holds the paging state (page, hasMore), the api tag and the response handler that this
     * activity reads and resets directly.
     */
    public PublicDirectoryLoader presenter;
    /**
     * These filters start empty and are always sent as-is, so an empty string means no filter for
     * that field.
     */
    public String searchKey = "";
    public String categoryId = "";
    public String subCategoryId = "";
    public String organizationType = "";
    /**
     * A null value means the device's current location is used instead of a chosen place.
     */
    public AutocompletePrediction selectedPrediction;

    public SuggestionAdapter searchFilter;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_organization_directory_list;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan the window instead of resizing it when the keyboard opens for the search bar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void bindView(View view) {
        binding = CollapsingListBinding2.bind(view);
    }

    @Override
    public void setupViews() {
        presenter = new PublicDirectoryLoader(this, this);

        ViewUtils.setSearchTextFont(this, binding.searchBar.searchView);

        binding.rvOrganizations.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvOrganizations.setLayoutManager(layoutManager);
        adapter = new OrgListAdapter(this, this);
        binding.rvOrganizations.setAdapter(adapter);

        // The listener's isLoading flag is cleared in startSearch (offline) and onListResponse,
        // which lets the next page be requested.
        scrollListener = new OrgListScrollListener(this, this, layoutManager);
        scrollListener.visibleThreshold = 3;
        binding.rvOrganizations.addOnScrollListener(scrollListener);
    }

    @Override
    public void setListeners() {
        binding.toolbar.civRightTwo.setOnClickListener(this);

        // Search listeners are attached only when the bound search bar actually contains a
        // SearchView.
        if (binding.searchBar.searchView != null) {
            binding.searchBar.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
            binding.searchBar.ivClear.setOnClickListener(new ClearSearchClickListener(this));
            binding.searchBar.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        }
    }

    @Override
    public void setupToolbar() {
        binding.toolbar.ivBack.setOnClickListener(new BackClickListener(this));
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.civRightTwo.setVisibility(View.VISIBLE);

        binding.toolbar.civRightTwo.setImageResource(R.drawable.ic_directory_filter);

        binding.toolbar.tvTitle.setText(getString(R.string.label_organization_directory));
    }

    @Override
    public void loadData() {
        startSearch();
    }

    /**
     * Resets the loader to page 1 with hasMore true, so a new query shows the shimmer and is sent
     * even after an earlier failure turned paging off.
     */
    public final void search(String searchKey) {
        this.searchKey = searchKey;
        PublicDirectoryLoader loader = presenter;
        loader.page = 1;
        loader.hasMore = true;
        startSearch();
    }

    /**
     * Builds the full parameter set on every call, including empty filters, and sends it for the
     * loader's current page.
     */
    public final void startSearch() {
        // On the first page the whole list is replaced by the shimmer; later pages rely on the
        // adapter's loading row instead.
        if (presenter.page == 1) {
            adapter.showShimmer = true;
            adapter.notifyDataSetChanged();
        }

        PublicDirectoryLoader loader = presenter;
        JsonObject params = new JsonObject();
        params.addProperty("search_key", searchKey);
        params.addProperty("category_id", categoryId);
        params.addProperty("sub_category_id", subCategoryId);
        params.addProperty("organization_type", organizationType);

        // search_type is added only when the suggestion adapter exists and has at least one
        // selected item, which are joined into one value.
        if (searchFilter != null) {
            if (CollectionUtils.isListNotEmpty(searchFilter.getSelectedItems())) {
                params.addProperty("search_type", CollectionUtils.joinItems(searchFilter.getSelectedItems()));
            }
        }

        // Without a chosen place the current device position is sent. With a place,
        // "primary,secondary" text is geocoded; if geocoding returns null, lat and lng are sent as
        // empty strings.
        if (selectedPrediction == null) {
            params.addProperty("lat", CollectionUtils.toStringValue(AppUtils.fetchCurrentLatLng(this, false).latitude));
            params.addProperty("lng", CollectionUtils.toStringValue(AppUtils.fetchCurrentLatLng(this, false).longitude));
        } else {
            LatLng latLng = CollectionUtils.geocodeAddress(this, selectedPrediction.getPrimaryText(null) + "," + selectedPrediction.getSecondaryText(null));

            params.addProperty("lat", latLng != null ? CollectionUtils.toStringValue(latLng.latitude) : "");
            params.addProperty("lng", latLng != null ? CollectionUtils.toStringValue(latLng.longitude) : "");
        }

        // This tag is matched again in onListResponse, so responses from other endpoints are
        // ignored.
        loader.api = "api/?r=v2_0_10/organization/publicdirectory";
        // Once the loader reports no more pages, nothing is sent.
        if (loader.hasMore) {
            if (AppUtils.isNetworkAvailable(loader.activity)) {
                params.addProperty("page_number", String.valueOf(loader.page));
                CollectionUtils.addDefaultParams(loader.activity, params);
                if (CollectionUtils.isSecureRequest(params)) {
                    new RestClient().callApi(loader.activity, loader.responseHandler, RestClient.getApiInterface().callOrgPublicDirectory(params), false);
                } else {
                    new RestClient().callApi(loader.activity, loader.responseHandler, RestClient.getApiInterface().callOrgPublicDirectory(params), false);
                }
            } else {
                // When offline, the loading UI is undone for the page that was asked for (shimmer
                // on page 1, loading row otherwise), and isLoading is cleared so a later scroll
                // can retry.
                Activity activity = loader.activity;
                ToastHelper.showToast(activity, activity.getString(R.string.error_no_internet));
                if (loader.page == 1) {
                    adapter.showShimmer = false;
                } else {
                    adapter.removeLoadingItem();
                }
                adapter.notifyDataSetChanged();
                scrollListener.isLoading = false;
            }
        }
    }

    /**
     * A failure turns off paging until search() resets hasMore. The empty view only takes effect
     * on page 1, and later pages just drop their loading row.
     */
    @Override
    public void onRequestFailed() {
        showNoData();
        presenter.hasMore = false;
        if (presenter.page == 1) {
            adapter.showShimmer = false;
        }

        if (presenter.page != 1) {
            adapter.removeLoadingItem();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListResponse(List entities, List duplications, List failures, int nextPage, Intent intent) {
        // Only answers tagged with the public-directory api string are handled here.
        if (intent != null && intent.hasExtra("api") && intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/organization/publicdirectory")) {

            adapter.showShimmer = false;
            if (presenter.page != 1) {
                adapter.removeLoadingItem();
            }

            if (entities.size() > 0) {
                binding.rvOrganizations.setVisibility(View.VISIBLE);
                binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                binding.layoutNoData.getRoot().setVisibility(View.GONE);

                // A nextPage of 1 marks a fresh first page, so old rows are cleared. Later pages
                // are appended.
                if (nextPage == 1) {
                    adapter.items.clear();
                }
                adapter.items.addAll(entities);
                adapter.notifyDataSetChanged();
            } else {
                // An empty later page leaves the existing rows visible, because showNoData acts
                // only on page 1.
                showNoData();
            }

            scrollListener.isLoading = false;
        }
    }

    /**
     * With no search text the search bar is hidden and a plain "no organizations" message is
     * shown; with a query the bar stays visible so it can be edited, and a "no results" message is
     * shown.
     */
    public final void showNoData() {
        if (presenter.page == 1) {
            binding.rvOrganizations.setVisibility(View.GONE);
            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);

            if (searchKey.isEmpty()) {
                binding.layoutSearch.getRoot().setVisibility(View.GONE);
                binding.noData.tvNoDataTitle.setText(getString(R.string.label_no_org_found));
                binding.noData.tvNoDataSubTitle.setText(getString(R.string.no_data_sub_title_organization_directory));
            } else {
                binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                binding.noData.tvNoDataTitle.setText(getString(R.string.label_no_result_found));
                binding.noData.tvNoDataSubTitle.setText(getString(R.string.label_we_cant_find_any));
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.civ_right_two: {
                // The current location, category, sub-category and type are passed in so the
                // dialog opens with them already selected.
                OrganizationDirectorySortDialog dialog = new OrganizationDirectorySortDialog();
                dialog.listener = new PlacePickResultListener(this);
                Bundle bundle = new Bundle();
                CollectionUtils.putPrediction(selectedPrediction, bundle);
                bundle.putString("category_id", categoryId);
                bundle.putString("sub_category_id", subCategoryId);
                bundle.putString("organization_type", organizationType);

                dialog.setArguments(bundle);
                dialog.showDialog(getSupportFragmentManager(), dialog.getTag());
                break;
            }
        }
    }

    @Override
    public void onViewAction(View v, int actionId, Object item, Intent intent, List duplications) {
        // Events are routed by their source_screen extra, and intents without it are ignored. A
        // suggestion change reruns the same query, a sort-dialog place is stored before searching,
        // and an Organization tapped in the list opens its details screen.
        if (intent != null && intent.hasExtra("source_screen")) {
            if (intent.getStringExtra("source_screen").equalsIgnoreCase(SuggestionAdapter.class.getSimpleName())) {
                search(searchKey);
            } else if (intent.getStringExtra("source_screen").equalsIgnoreCase(SortDialogFragment.class.getSimpleName())) {
                if (item instanceof AutocompletePrediction) {
                    selectedPrediction = (AutocompletePrediction) item;
                    search(searchKey);
                }
            } else if (intent.getStringExtra("source_screen").equalsIgnoreCase(OrgListAdapter.class.getSimpleName()) && item instanceof Organization) {
                Intent parcelIntent = createParcelIntent(item, OrganizationDetailsActivity.class);
                startActivity(CardUtils.prepareIntent(parcelIntent, false));
            }
        }
    }

    /**
     * The title is set directly in setupToolbar, and these base-class text hooks return null.
     */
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
    public void handleIntent(Intent intent) {

    }

    @Override
    public void restoreState(Bundle extras) {

    }

    @Override
    public void onProgressVisibilityChanged(boolean isProgressShown) {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

}
