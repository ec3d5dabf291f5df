/*
 * Connects the view fields and done-button handler of CountryListDialog to a given view tree, and
 * later detaches them. The constructor looks up each view by id and casts it to the field's type,
 * and also installs the click handler on the done button. unbind clears those fields and that
 * listener. The two calls pair one-to-one: calling unbind after the target is already cleared
 * throws.
 */
package com.QUASATEC.WeCards.ui.country;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CountryListDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields are filled; unbind sets it to null, and that marks the binding as
     * cleared.
     */
    public CountryListDialog target;

    /**
     * Kept so unbind can remove the click listener this constructor puts on the done button.
     */
    public View cbtnDoneView;

    public CountryListDialog_ViewBinding(CountryListDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, naming the field in its
        // message. castView checks that the found view matches the field's type.
        target.sideBar = Utils.castView(Utils.findRequiredView(source, R.id.side_bar, "field 'sideBar'"), R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.layout_bottom_sheet, "field 'layoutBottomSheet'"), R.id.layout_bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
        // A single lookup serves both the cbtnDone field and the onViewClicked handler, so the
        // message names both.
        view = Utils.findRequiredView(source, R.id.cbtn_done, "field 'cbtnDone' and method 'onViewClicked'");
        target.cbtnDone = Utils.castView(view, R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
        cbtnDoneView = view;
        // The debouncing listener ignores clicks that follow too closely after one it accepted, so
        // rapid repeat taps on done do not run onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
        target.ctvSelected = Utils.castView(Utils.findRequiredView(source, R.id.ctv_selected, "field 'ctvSelected'"), R.id.ctv_selected, "field 'ctvSelected'", CustomTextView.class);
        target.ctvDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_dialog_title, "field 'ctvDialogTitle'"), R.id.ctv_dialog_title, "field 'ctvDialogTitle'", CustomTextView.class);
        target.ctvNoData = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data_title, "field 'ctvNoData'"), R.id.ctv_no_data_title, "field 'ctvNoData'", CustomTextView.class);
        target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
        target.layoutTitleContainer = Utils.castView(Utils.findRequiredView(source, R.id.layout_title_container, "field 'layoutTitleContainer'"), R.id.layout_title_container, "field 'layoutTitleContainer'", LinearLayout.class);
        target.layoutSearchView = Utils.castView(Utils.findRequiredView(source, R.id.layout_search_view, "field 'layoutSearchView'"), R.id.layout_search_view, "field 'layoutSearchView'", FrameLayout.class);
        target.ctvNoDataSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data_subtitle, "field 'ctvNoDataSubtitle'"), R.id.ctv_no_data_subtitle, "field 'ctvNoDataSubtitle'", CustomTextView.class);
        // Unlike the other lookups, this one uses findViewById, so a layout without layout_no_data
        // leaves layoutNoData null instead of throwing.
        target.layoutNoData = Utils.castView(source.findViewById(R.id.layout_no_data), R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
        target.layoutNoDataContainer = Utils.castView(Utils.findRequiredView(source, R.id.layout_no_data_container, "field 'layoutNoDataContainer'"), R.id.layout_no_data_container, "field 'layoutNoDataContainer'", FrameLayout.class);
        target.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'"), R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.layoutSideBarIndex = Utils.castView(Utils.findRequiredView(source, R.id.layout_side_bar_index, "field 'layoutSideBarIndex'"), R.id.layout_side_bar_index, "field 'layoutSideBarIndex'", LinearLayout.class);
        target.layoutCoorSub = Utils.castView(Utils.findRequiredView(source, R.id.layout_coor_sub, "field 'layoutCoorSub'"), R.id.layout_coor_sub, "field 'layoutCoorSub'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        CountryListDialog target = this.target;
        // The target is cleared before the fields are, so a second unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field means the dialog no longer holds references to views of a tree
        // that may be gone.
        target.sideBar = null;
        target.recyclerView = null;
        target.layoutBottomSheet = null;
        target.cbtnDone = null;
        target.searchView = null;
        target.ctvSelected = null;
        target.ctvDialogTitle = null;
        target.ctvNoData = null;
        target.cbtnCancel = null;
        target.layoutTitleContainer = null;
        target.layoutSearchView = null;
        target.ctvNoDataSubtitle = null;
        target.layoutNoData = null;
        target.layoutNoDataContainer = null;
        target.collapsingToolbarLayout = null;
        target.appBar = null;
        target.layoutSideBarIndex = null;
        target.layoutCoorSub = null;

        // Removes the debounced handler so the done button no longer calls into the dialog; the
        // stored view is then dropped as well.
        cbtnDoneView.setOnClickListener(null);
        cbtnDoneView = null;
    }
}
