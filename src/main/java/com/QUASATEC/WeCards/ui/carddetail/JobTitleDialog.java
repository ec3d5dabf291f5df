/*
 * Shows a searchable list of job titles in a dialog and returns the one the user confirms.
 * initViews sets the texts and the list layout, then reads the title list and any preselected item
 * from the fragment arguments. It then builds the adapter from that list, with a
 * JobTitleDialogCallback wrapping this dialog. setListeners attaches a JobTitleSearchListener
 * built the same way. selectedItem is the shared state: setSelectedItem updates it together with
 * its label, and onViewClicked reads it on Done to fill the result intent handed to
 * resultCallback.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.card.listeners.JobTitleListAdapter;
import app.card.listeners.JobTitleDialogCallback;
import app.card.listeners.JobTitleSearchListener;
import app.util.AppUtils;
import app.image.request.BaseDialogFragment;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.ui.CollectionUtils;
import app.model.ContentItem;
import app.callbacks2.ItemActionListener;
import app.card.model.OrganizationDesignation;

import java.util.ArrayList;
import java.util.List;

public class JobTitleDialog extends BaseDialogFragment {
    /**
     * Receives the result intent on Done; when it is null the dialog still dismisses but reports
     * nothing.
     */
    public ItemActionListener resultCallback;
    /**
     * Holds only an item whose selected flag is true, otherwise null; while it is null, Done
     * refuses to close the dialog.
     */
    public ContentItem selectedItem;
    /**
     * Starts as an empty list so the adapter has a list to show when the arguments carry none.
     */
    public List<OrganizationDesignation> jobTitles = new ArrayList<>();
    public JobTitleListAdapter jobTitleAdapter;

    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;
    @BindView(R.id.ctv_dialog_title)
    public CustomTextView ctvContactsTitle;
    @BindView(R.id.ctv_selected)
    public CustomTextView ctvSelected;
    @BindView(R.id.search_view)
    public SearchView searchView;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.layout_search_view)
    public FrameLayout layoutSearchView;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBar)
    public AppBarLayout appBar;
    @BindView(R.id.side_bar)
    public WaveSideBar sideBar;
    @BindView(R.id.layout_side_bar_index)
    public LinearLayout layoutSideBarIndex;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_bottom_sheet)
    public CustomRelativeLayout layoutBottomSheet;
    @BindView(R.id.layout_title_container)
    public LinearLayout layoutTitleContainer;
    @BindView(R.id.ctv_no_data_title)
    public CustomTextView ctvNoDataTitle;
    @BindView(R.id.ctv_no_data_subtitle)
    public CustomTextView ctvNoDataSubtitle;
    @BindView(R.id.layout_no_data_container)
    public FrameLayout layoutNoDataContainer;
    @BindView(R.id.layout_coor_sub)
    public CoordinatorLayout layoutCoorSub;

    @Override
    public void onApiResponse(boolean isFilter, int integer, String transactionKey, boolean response) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_search_list;
    }

    @Override
    public void initViews() {
        setupBottomSheet(layoutBottomSheet);
        // At this point the label is shown only if a selection already existed; setSelectedItem
        // further down makes it visible when the arguments supply a selected item.
        ViewUtils.setVisibleFlag(selectedItem != null, ctvSelected);
        sideBar.setVisibility(View.GONE);
        ctvContactsTitle.setText(getString(R.string.label_job_titles));
        ctvNoDataTitle.setText(getString(R.string.label_no_result_found));
        ctvNoDataSubtitle.setText(getString(R.string.label_we_cant_find_any));
        showResultList();

        searchView.setQueryHint(getString(R.string.hint_search_job_title));
        // CoordinatorLayout params with ScrollingViewBehavior place the list below the app bar and
        // let it scroll with it. The behavior takes effect only when the recycler's parent is a
        // CoordinatorLayout. requestLayout makes the replaced params apply.
        final CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.requestLayout();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        ViewUtils.configureFixedSize(recyclerView);

        // A missing, failing or empty list extra leaves the empty default in place; exceptions are
        // printed and otherwise ignored, so the dialog still opens.
        if (CollectionUtils.hasListExtra(getArguments())) {
            try {
                List jobTitleList = CollectionUtils.getListExtra(getArguments());
                if (CollectionUtils.isNotEmpty(jobTitleList)) {
                    jobTitles = jobTitleList;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (CollectionUtils.hasItemExtra(getArguments())) {
            try {
                // setSelectedItem clears the selection when the item's selected flag is false, so
                // a preselected item only counts when it is flagged.
                final ContentItem selected = (ContentItem) CollectionUtils.getItemExtra(getArguments());
                if (selected != null) {
                    setSelectedItem(selected);

                    if (CollectionUtils.isNotEmpty(jobTitles)) {
                        for (OrganizationDesignation title : jobTitles) {
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The adapter is built after both argument reads, so it is bound to the final jobTitles
        // list, whether that is the default or the list from the arguments.
        jobTitleAdapter = new JobTitleListAdapter(getActivity(), recyclerView, jobTitles, JobTitleDialog.class.getSimpleName(), "designation", new JobTitleDialogCallback(this));
        recyclerView.setAdapter(jobTitleAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void resizeDialog() {
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            // If the dialog or its window is null, no size is applied. Worked example for the
            // height below: a 2000 px screen gives 2000 × 0.88 = 1760 px, and the cast truncates
            // fractions, so 1923 × 0.88 = 1692.24 becomes 1692.
            if (window != null) {
                // Full width, 88% of the screen height
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.88));
            }
        }
    }

    @Override
    public void setListeners() {
        searchView.setOnQueryTextListener(new JobTitleSearchListener(this));
    }

    @Override
    public void configureWindow(Window window) {
        // The keyboard stays hidden when the window gains focus, and the window is neither resized
        // nor panned when the keyboard appears, so the dialog keeps the height set in
        // resizeDialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Accepts only items whose selected flag is true. A null or unselected item clears the stored
     * item and the label text but leaves the label's visibility as it was.
     */
    public void setSelectedItem(ContentItem item) {
        if (item == null || !item.selected) {
            selectedItem = null;
            ctvSelected.setText("");
        } else {
            selectedItem = item;
            ViewUtils.setVisibleFlag(true, ctvSelected);
            ctvSelected.setText(item.title);
        }
    }

    @OnClick({R.id.cbtn_done, R.id.cbtn_cancel})
    public void onViewClicked(View view) {
        // Done without a selection shows an error toast and returns, so the dialog stays open.
        // Done with a selection sends it with position -1 and then dismisses. Cancel dismisses
        // without a result. Any other id returns without dismissing.
        switch (view.getId()) {
            case R.id.cbtn_done:
                if (selectedItem != null) {
                    if (resultCallback != null) {
                        final Intent intent = getResultIntent();
                        CollectionUtils.putItemExtra(selectedItem, intent);
                        resultCallback.onItemAction(view, -1, intent);
                    }
                } else {
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.placeholder_select_your_job_title));
                    return;
                }

                break;
            case R.id.cbtn_cancel:

                break;
            default:
                return;
        }
        dismissDialog();
    }

    /**
     * Shows the list and the side-bar index container and hides the no-data container; the side
     * bar itself stays hidden because initViews set it to GONE.
     */
    public final void showResultList() {
        ViewUtils.setVisibilityFlag(true, recyclerView, layoutSideBarIndex);
        ViewUtils.setVisibleFlag(false, layoutNoDataContainer);
    }
}
