/*
 * Shows a dialog listing an organization's designations and their job titles, so the user can pick
 * titles and send a result back to the screen that opened it. initViews sends the designation-list
 * request for organization and attaches a PeopleWorkingHereAdapter. The adapter reports back
 * through onViewAction with a "has_data" or "no_data" action, which switches between the list and
 * the empty state. Search text goes through filterByQuery, which switches the adapter between a
 * filtered copy and the full list and carries selections across. The opener sets organization,
 * filterGroups and resultListener before showing the dialog; sendFilterResult notifies
 * resultListener and then dismisses the dialog.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

import app.util.AppUtils;
import app.model.ContentItem;
import app.image.request.BaseDialogFragment;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.rest.RestClient;
import app.callbacks.ViewActionListener;
import app.card.model.Organization;
import app.card.model.OrganizationDesignation;
import app.directory.peopleworkinghere.ApplyFilterClickListener;
import app.directory.peopleworkinghere.CloseFilterClickListener;
import app.directory.peopleworkinghere.PeopleFilterResultCallback;
import app.directory.peopleworkinghere.PeopleWorkingHereAdapter;
import app.directory.peopleworkinghere.ResetFilterClickListener;
import app.directory.peopleworkinghere.SearchQueryListener;
import app.directory.peopleworkinghere.SelectedNameMatcher;
import app.network.request.params.ApiParams;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PeopleWorkingHereFilterDialog extends BaseDialogFragment implements ViewActionListener {

    @BindView(R.id.iv_pin)
    public ImageView ivPin;

    @BindView(R.id.cbtn_cancel_filter_dialog)
    public CustomTextView cbtnCancelFilterDialog;

    @BindView(R.id.cbtn_refine)
    public CustomTextView cbtnRefine;

    @BindView(R.id.ctv_filter)
    public CustomTextView ctvFilter;

    @BindView(R.id.ctv_fiter_text)
    public CustomTextView ctvFiterText;

    @BindView(R.id.search_view)
    public SearchView searchView;

    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;

    @BindView(R.id.layout_search)
    public RelativeLayout layoutSearch;

    @BindView(R.id.rv_filter)
    public RecyclerView rvFilter;

    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;

    @BindView(R.id.cbtn_reset)
    public CustomTextView cbtnReset;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.ctv_no_data_title)
    public CustomTextView ctvNoDataTitle;

    @BindView(R.id.ctv_no_data_subtitle)
    public CustomTextView ctvNoDataSubtitle;

    @BindView(R.id.layout_no_data)
    public RelativeLayout layoutNoData;

    /**
     * Assigned by the opener, but sendFilterResult replaces it with a new empty list before
     * reporting.
     */
    public List<OrganizationDesignation> filterGroups;

    public Organization organization;

    /**
     * Receives the result in sendFilterResult; when it is null, the dialog only dismisses.
     */
    public ViewActionListener resultListener;

    /**
     * Created in initViews; filterByQuery does nothing while this is still null.
     */
    public PeopleWorkingHereAdapter designationAdapter;

    // A non-empty query shows only designations with matching job titles;
    // an empty query copies the current selections back into the full list and shows it again.
    public static void filterByQuery(PeopleWorkingHereFilterDialog dialog, String query) {
        PeopleWorkingHereAdapter adapter = dialog.designationAdapter;
        if (adapter != null) {
            if (!query.isEmpty()) {
                // Works on deep copies, so narrowing each copy's jobTitle below leaves the
                // adapter's own items with their full title lists. query must be non-null, since
                // isEmpty is called on it.
                ArrayList copies = new ArrayList<>(CollectionUtils.deepCopy(adapter.items, OrganizationDesignation.class));
                ArrayList<OrganizationDesignation> matches = new ArrayList<>();
                for (OrganizationDesignation designation : (ArrayList<OrganizationDesignation>) copies) {
                    // Keeps only the titles that SelectedNameMatcher accepts for the query, then
                    // deep-copies them; a designation with no accepted title is left out of
                    // matches.
                    List matchingTitles = CollectionUtils.deepCopy(new ArrayList<>(CollectionUtils.filter(designation.jobTitle, new SelectedNameMatcher(query))), ContentItem.class);
                    if (CollectionUtils.isNotEmpty(matchingTitles)) {
                        designation.jobTitle = matchingTitles;
                        // Removing before adding leaves at most one entry equal to this
                        // designation in matches, and puts it last.
                        matches.remove(designation);
                        matches.add(designation);
                    }
                }
                adapter.isFiltered = true;
                adapter.setItems(matches);
            } else {
                adapter.isFiltered = false;
                // Copies the selections held in adapter.filteredItems back onto adapter.items. For
                // example, an edited entry with id "d1" and a selected "Manager" title marks the
                // title "manager" of item "D1" as selected, and also copies the entry's own
                // selected flag onto that item.
                for (OrganizationDesignation edited : adapter.filteredItems) {
                    for (OrganizationDesignation original : adapter.items) {
                        // Ids and titles are compared ignoring case. Titles are copied only
                        // between designations with equal ids.
                        if (original.organizationDesignationId.equalsIgnoreCase(edited.organizationDesignationId)) {
                            original.selected = edited.selected;
                            for (ContentItem editedTitle : edited.jobTitle) {
                                for (ContentItem originalTitle : original.jobTitle) {
                                    if (originalTitle.title.equalsIgnoreCase(editedTitle.title)) {
                                        originalTitle.selected = editedTitle.selected;
                                    }
                                }
                            }
                        }
                    }
                }
                // Passes a new list holding the same elements, so setItems never receives
                // adapter.items itself.
                adapter.setItems(new ArrayList<>(adapter.items));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_people_working_here_filter;
    }

    @Override
    public void setLoadingState(boolean isPagination, int requestCode, String api, boolean show) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initVariables() {

    }

    @Override
    public void setupWindow(Window window) {

    }

    @Override
    public void initViews() {
        initLayout(layoutMain);
        // The progress bar stays up and the list stays hidden until the adapter reports has_data
        // or no_data through onViewAction. organization must already be set, because its id is
        // sent as organization_id.
        progressBar.setVisibility(View.VISIBLE);
        rvFilter.setVisibility(View.GONE);
        JsonObject params = ApiParams.create(getContext());
        params.addProperty("organization_id", organization.organizationId);
        PeopleFilterResultCallback callback = new PeopleFilterResultCallback(this);
        // The request is sent before the adapter is created below, and the callback is given this
        // dialog rather than the adapter.
        new RestClient().callApi(getActivity(), callback, RestClient.getApiInterface().callApiOrgDesignationList(params), false);
        rvFilter.setHasFixedSize(true);
        rvFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        PeopleWorkingHereAdapter adapter = designationAdapter = new PeopleWorkingHereAdapter(getActivity(), this, rvFilter);
        rvFilter.setAdapter(adapter);
    }

    @Override
    public void setWindowSize() {
        Dialog currentDialog = dialog;
        // Sets full width and 95% of screen height, truncated to an int: a 2000 px screen gives
        // 1900, and a 1999 px screen gives 1899 (from 1899.05).
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.95));
        }
    }

    @Override
    public void initListeners() {
        cbtnCancelFilterDialog.setOnClickListener(new CloseFilterClickListener(this));
        cbtnRefine.setOnClickListener(new ApplyFilterClickListener(this));
        cbtnReset.setOnClickListener(new ResetFilterClickListener(this));
        ViewUtils.setSearchTextFont(getContext(), searchView);
        ViewUtils.setupSearchClear(getActivity(), searchView, cbtnCancel);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    @Override
    public void onViewAction(View view, int position, Object data, Intent i, List list) {
        // Only intents whose source screen is the adapter's simple class name are handled; a
        // missing action extra, or any other action value, is ignored.
        if (CollectionUtils.getSourceScreen(i).equalsIgnoreCase(PeopleWorkingHereAdapter.class.getSimpleName())) {
            if (i.hasExtra("action")) {
                if ("has_data".equalsIgnoreCase(i.getStringExtra("action"))) {
                    rvFilter.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                } else if ("no_data".equalsIgnoreCase(i.getStringExtra("action"))) {
                    showNoData();
                }
            }
        }
    }


    /**
     * The list passed to resultListener is always the new empty list made here, tagged with this
     * dialog's simple class name as source_screen. The dialog is dismissed whether or not a
     * listener is set.
     */
    public final void sendFilterResult() {
        filterGroups = new ArrayList<>();
        if (resultListener != null) {
            Intent result = new Intent();
            result.putExtra("source_screen", PeopleWorkingHereFilterDialog.class.getSimpleName());
            resultListener.onViewAction(null, 0, null, result, filterGroups);
        }
        dismissDialog();
    }

    /**
     * Hides the list and fills the empty state with the no-result title and subtitle strings.
     */
    public final void showNoData() {
        rvFilter.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
        ctvNoDataTitle.setText(getString(R.string.label_no_result_found));
        ctvNoDataSubtitle.setText(getString(R.string.label_we_cant_find_any));
    }

}
