/*
 * Shows a paged, searchable list of people from the public directory endpoint, filtered by search
 * text, selected search types and a location. initViews creates the loader, list adapter and
 * load-more scroll listener, and onPostInit sends the first request. Search, suggestion and
 * sort-dialog events all go through applySearchQuery, which resets paging before calling
 * loadPublicDirectory. Results handed to onListsSelected replace or extend the list, while
 * onDismiss shows the empty state and stops further paging. searchKey, selectedPlace and the
 * loader's page and hasMore are the shared state that every request reads.
 */
package com.QUASATEC.WeCards.ui.directory.peopledirectory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.databinding2.CollapsingListBinding3;
import app.directory.peoplelist.BackClickListener;
import app.directory.peoplelist.ClearSearchClickListener;
import app.directory.peoplelist.PeopleDirectoryScrollListener;
import app.directory.peoplelist.PublicDirectoryLoader;
import app.directory.peoplelist.SearchFocusChangeListener;
import app.directory.peoplelist.SearchQueryListener;
import app.directory.peoplelist.SortDialogFragment;
import app.directory.peoplelist.SuggestionAdapter;
import app.event.attendees.GuestListAdapter;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.network.request.RequestParams;
import app.rest.RestClient;
import app.ui.CommonUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

import com.QUASATEC.WeCards.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public class PeopleDirectoryListActivity extends BaseViewStubActivity implements View.OnClickListener, ViewActionListener, MultiSelectListener {
    /**
     * Set in bindViewsFrom; initViews and the listener setup methods dereference it, so it must be
     * set before they run.
     */
    public CollapsingListBinding3 binding;
    /**
     * While this is null or has no selected items, requests carry no search_type parameter.
     */
    public SuggestionAdapter searchType;
    public GuestListAdapter adapter;
    public PublicDirectoryLoader paging;
    public RecyclerViewLoadMoreScroll scrollListener;
    /**
     * Place chosen in the sort dialog; while null, requests use the device's last known location
     * instead.
     */
    public AutocompletePrediction selectedPlace;
    /**
     * Starts empty, so the first request sends an empty search_key and an empty result shows the
     * no-contact texts rather than the no-result texts.
     */
    public String searchKey = "";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_people_directory_list;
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
    public boolean isOptionEnabled() {
        return false;
    }

    @Override
    public void initFromBundle(Bundle bundle) {
    }

    @Override
    public void initViews() {
        paging = new PublicDirectoryLoader(this, this);
        ViewUtils.setupSearchClear(this, binding.searchBar.searchView, binding.searchBar.ivClear);
        binding.rvPeople.setHasFixedSize(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        binding.rvPeople.setLayoutManager(layoutManager);
        adapter = new GuestListAdapter(this, this);
        binding.rvPeople.setAdapter(adapter);
        RecyclerViewLoadMoreScroll loadMoreScroll = new PeopleDirectoryScrollListener(this, this, layoutManager);
        scrollListener = loadMoreScroll;
        // The threshold is set on the listener before it is attached to the list, so it applies
        // from the first scroll.
        loadMoreScroll.visibleThreshold = 3;
        binding.rvPeople.addOnScrollListener(loadMoreScroll);
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = CollapsingListBinding3.bind(view);
    }

    @Override
    public void setupViewListeners() {
        binding.toolbar.civRightTwo.setOnClickListener(this);
        // The search-bar listeners, including the clear icon's, are attached only when the layout
        // provides a search view.
        if (binding.searchBar.searchView != null) {
            binding.searchBar.searchView.setOnQueryTextFocusChangeListener(new SearchFocusChangeListener(this));
            binding.searchBar.ivClear.setOnClickListener(new ClearSearchClickListener(this));
            binding.searchBar.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        }
    }

    /**
     * Resets the loader to page 1 with hasMore true, so a fresh first page is requested; without
     * resetting hasMore, a stop set earlier by onDismiss would block the new request. For example,
     * after page 3 has loaded, the query "ann" sets page back to 1 and the shimmer shows again.
     */
    public final void applySearchQuery(final String query) {
        searchKey = query;
        PublicDirectoryLoader loader = this.paging;
        loader.page = 1;
        loader.hasMore = true;
        loadPublicDirectory();
    }

    // Builds the public directory request for the current page and sends it if more pages can be loaded.
    public final void loadPublicDirectory() {
        // Only the first page turns on the adapter's shimmer; later pages leave the current rows
        // in place.
        if (paging.page == 1) {
            GuestListAdapter guestListAdapter = adapter;
            RecyclerView recyclerView = binding.rvPeople;
            guestListAdapter.enableShimmer();
        }
        PublicDirectoryLoader loader = this.paging;
        RequestParams params = new RequestParams();
        params.put("search_key", searchKey);
        SuggestionAdapter suggestionAdapter = this.searchType;
        // Selected search types are joined into one string and sent only when at least one type is
        // selected.
        if (suggestionAdapter != null && CommonUtils.isNotEmpty(suggestionAdapter.getSelectedItems())) {
            params.put("search_type", CommonUtils.listToString(this.searchType.getSelectedItems()));
        }
        // Without a chosen place, the device's last location supplies the coordinates;
        // getLastLocation is called once for each coordinate.
        if (selectedPlace == null) {
            params.put("lat", CommonUtils.doubleToString(AppUtils.getLastLocation(this, false).latitude));
            params.put("lng", CommonUtils.doubleToString(AppUtils.getLastLocation(this, false).longitude));
        } else {
            // The place's primary and secondary text are joined with a comma and turned into
            // coordinates; if that gives null, lat and lng are still sent, as empty strings.
            LatLng latLng = CommonUtils.getLatLngFromAddress(this, selectedPlace.getPrimaryText(null) + "," + selectedPlace.getSecondaryText(null));
            params.put("lat", latLng != null ? CommonUtils.doubleToString(Double.valueOf(latLng.latitude)) : "");
            params.put("lng", latLng != null ? CommonUtils.doubleToString(Double.valueOf(latLng.longitude)) : "");
        }
        // onListsSelected accepts a result only when its api extra matches this same string.
        loader.api = "api/?r=v2_0_10/card/publicdirectory";
        // When hasMore is false, the parameters are built but no request is sent.
        if (loader.hasMore) {
            if (AppUtils.isNetworkAvailable(loader.activity)) {
                // page_number is added only at send time, so it always matches the loader's page
                // when the call goes out.
                params.put("page_number", String.valueOf(loader.page));
                CommonUtils.addCommonParams(loader.activity, params);
                if (CommonUtils.isEncryptedRequest(params)) {
                    new RestClient().callApi(loader.activity, loader.responseHandler, RestClient.getApiInterface().cardPublicDirectoryContact(params), false);
                } else {
                    new RestClient().callApi(loader.activity, loader.responseHandler, RestClient.getApiInterface().cardPublicDirectoryContact(params), false);
                }
            } else {
                // Without a network connection only a toast is shown; page and hasMore stay
                // unchanged, so a later call retries the same page.
                Activity activity = loader.activity;
                ToastHelper.show(activity, activity.getString(R.string.error_no_internet));
            }
        }
    }

    /**
     * Acts only on page 1, so an empty later page keeps the rows already loaded. With an empty
     * searchKey the search bar is hidden and the no-contact texts are shown; with a search term
     * the bar stays visible and the no-result texts are shown.
     */
    public final void showEmptyState() {
        if (paging.page == 1) {
            binding.rvPeople.setVisibility(View.GONE);
            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
            if (searchKey.isEmpty()) {
                binding.layoutSearch.getRoot().setVisibility(View.GONE);
                binding.noDataContent.tvTitle.setText(getString(R.string.label_no_contact_found));
                binding.noDataContent.tvSubTitle.setText(getString(R.string.no_data_sub_title_public_directory));
            } else {
                binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                binding.noDataContent.tvTitle.setText(getString(R.string.label_no_result_found));
                binding.noDataContent.tvSubTitle.setText(getString(R.string.label_we_cant_find_any));
            }
        }
    }

    @Override
    public void initListeners() {
        binding.toolbar.ivBack.setOnClickListener(new BackClickListener(this));
        binding.toolbar.ctvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.civRightTwo.setVisibility(View.VISIBLE);
        binding.toolbar.civRightTwo.setImageResource(R.drawable.ic_directory_filter);
        binding.toolbar.ctvTitle.setText(getString(R.string.label_people_directory));
    }

    @Override
    public void handleIntent(Intent intent) {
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
    public void loadSavedState(Bundle bundle) {
    }

    @Override
    public void setNetworkState(boolean connected) {
    }

    /**
     * The first request is sent here, after initViews has created the loader and adapter that
     * loadPublicDirectory uses.
     */
    @Override
    public void onPostInit() {
        loadPublicDirectory();
    }

    @Override
    public void onListsSelected(List list, List list2, List list3, int itemCount, Intent intent) {
        // Only results whose intent carries an api extra equal, ignoring case, to the public
        // directory api are handled; any other callback is ignored.
        if (intent != null && intent.hasExtra("api") && intent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/card/publicdirectory")) {
            GuestListAdapter guestListAdapter = adapter;
            RecyclerView recyclerView = binding.rvPeople;
            guestListAdapter.showShimmer = false;
            // On pages after the first, the adapter's loading row is removed before new items are
            // added.
            if (paging.page != 1) {
                guestListAdapter.removeLoadingItem();
            }
            if (list.size() > 0) {
                binding.rvPeople.setVisibility(View.VISIBLE);
                binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
                binding.layoutNoData.getRoot().setVisibility(View.GONE);
                // An itemCount of 1 clears the existing items first, so those results replace the
                // list; any other value appends to it.
                if (itemCount == 1) {
                    adapter.items.clear();
                }
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                showEmptyState();
            }
            // isLoading is cleared for both non-empty and empty results, so the scroll listener
            // can ask for the next page again.
            scrollListener.isLoading = false;
        }
    }

    /**
     * Sets hasMore to false, so later load calls send nothing until applySearchQuery resets it;
     * the shimmer is cleared on page 1, and on later pages the loading row is removed instead.
     */
    @Override
    public void onDismiss() {
        showEmptyState();
        PublicDirectoryLoader loader = this.paging;
        loader.hasMore = false;
        int pageNumber = loader.page;
        if (pageNumber == 1) {
            GuestListAdapter guestListAdapter = adapter;
            RecyclerView recyclerView = binding.rvPeople;
            guestListAdapter.showShimmer = false;
        }
        if (pageNumber != 1) {
            adapter.removeLoadingItem();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's right icon is handled; the dialog gets the current place and this
        // activity as its listener, and its choice comes back through onViewAction.
        if (view.getId() == R.id.civ_right_two) {
            SortDialogFragment dialog = new SortDialogFragment();
            dialog.selectedPrediction = selectedPlace;
            dialog.listener = this;
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 32 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, so the window pans rather than
        // resizes when the keyboard opens.
        getWindow().setSoftInputMode(32);
    }

    @Override
    public void onViewAction(View view, int action, Object extraObj, Intent data, List additionalList) {
        // The source_screen extra, compared with class simple names, picks the branch. From
        // SuggestionAdapter the current query is simply reloaded from page 1. From
        // SortDialogFragment, and only when extraObj is an AutocompletePrediction, it becomes the
        // new place before the reload. Both branches keep searchKey unchanged, so only the filters
        // differ.
        if (data != null && data.hasExtra("source_screen")) {
            if (data.getStringExtra("source_screen").equalsIgnoreCase(SuggestionAdapter.class.getSimpleName())) {
                applySearchQuery(searchKey);
            } else if (data.getStringExtra("source_screen").equalsIgnoreCase(SortDialogFragment.class.getSimpleName()) && (extraObj instanceof AutocompletePrediction)) {
                selectedPlace = (AutocompletePrediction) extraObj;
                applySearchQuery(searchKey);
            }
        }
    }
}
