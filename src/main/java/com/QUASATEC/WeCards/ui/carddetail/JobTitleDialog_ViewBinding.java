/*
 * Attaches a JobTitleDialog to its inflated layout. The constructor finds each of the dialog's
 * seventeen bound views by id in source, casts it to the field's declared type, assigns it, and
 * routes clicks on Done and Cancel to onViewClicked. The dialog's initViews and setListeners
 * dereference these fields, so they fail if run before binding or after unbind. unbind clears
 * every field and detaches both listeners, and a second call throws.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class JobTitleDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public JobTitleDialog target;

  /**
   * Kept apart from the dialog's own field because unbind nulls that field before it detaches the
   * listener through this one.
   */
  public View cbtnDoneView;

  public View cbtnCancelView;

  public JobTitleDialog_ViewBinding(final JobTitleDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing cbtn_done view
    // produces an error that names both.
    view = Utils.findRequiredView(source, R.id.cbtn_done, "field 'cbtnDone' and method 'onViewClicked'");
    // castView throws when the view is not a CustomTextView, and its message names the field.
    target.cbtnDone = Utils.castView(view, R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
    cbtnDoneView = view;
    // Clicks pass through the debouncing listener, which drops a click that arrives before the
    // previous one has been handled. They then reach the dialog's single handler, which tells the
    // two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id ctv_dialog_title is stored in ctvContactsTitle; initViews then sets its
    // text to the job-titles label.
    target.ctvContactsTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_dialog_title, "field 'ctvContactsTitle'"), R.id.ctv_dialog_title, "field 'ctvContactsTitle'", CustomTextView.class);
    target.ctvSelected = Utils.castView(Utils.findRequiredView(source, R.id.ctv_selected, "field 'ctvSelected'"), R.id.ctv_selected, "field 'ctvSelected'", CustomTextView.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel' and method 'onViewClicked'");
    target.cbtnCancel = Utils.castView(view, R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    cbtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutSearchView = Utils.castView(Utils.findRequiredView(source, R.id.layout_search_view, "field 'layoutSearchView'"), R.id.layout_search_view, "field 'layoutSearchView'", FrameLayout.class);
    target.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'"), R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // The layout must contain side_bar even though initViews hides it at once; a missing id throws
    // here.
    target.sideBar = Utils.castView(Utils.findRequiredView(source, R.id.side_bar, "field 'sideBar'"), R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.layoutSideBarIndex = Utils.castView(Utils.findRequiredView(source, R.id.layout_side_bar_index, "field 'layoutSideBarIndex'"), R.id.layout_side_bar_index, "field 'layoutSideBarIndex'", LinearLayout.class);
    // initViews later replaces this view's layout params with CoordinatorLayout params that carry
    // a scrolling behavior.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.layout_bottom_sheet, "field 'layoutBottomSheet'"), R.id.layout_bottom_sheet, "field 'layoutBottomSheet'", CustomRelativeLayout.class);
    target.layoutTitleContainer = Utils.castView(Utils.findRequiredView(source, R.id.layout_title_container, "field 'layoutTitleContainer'"), R.id.layout_title_container, "field 'layoutTitleContainer'", LinearLayout.class);
    target.ctvNoDataTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data_title, "field 'ctvNoDataTitle'"), R.id.ctv_no_data_title, "field 'ctvNoDataTitle'", CustomTextView.class);
    target.ctvNoDataSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data_subtitle, "field 'ctvNoDataSubtitle'"), R.id.ctv_no_data_subtitle, "field 'ctvNoDataSubtitle'", CustomTextView.class);
    target.layoutNoDataContainer = Utils.castView(Utils.findRequiredView(source, R.id.layout_no_data_container, "field 'layoutNoDataContainer'"), R.id.layout_no_data_container, "field 'layoutNoDataContainer'", FrameLayout.class);
    target.layoutCoorSub = Utils.castView(Utils.findRequiredView(source, R.id.layout_coor_sub, "field 'layoutCoorSub'"), R.id.layout_coor_sub, "field 'layoutCoorSub'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    JobTitleDialog target = this.target;
    // Captures the target and nulls the field first, so a repeated unbind throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbtnDone = null;
    target.ctvContactsTitle = null;
    target.ctvSelected = null;
    target.searchView = null;
    target.cbtnCancel = null;
    target.layoutSearchView = null;
    target.collapsingToolbarLayout = null;
    target.appBar = null;
    target.sideBar = null;
    target.layoutSideBarIndex = null;
    target.recyclerView = null;
    target.layoutBottomSheet = null;
    target.layoutTitleContainer = null;
    target.ctvNoDataTitle = null;
    target.ctvNoDataSubtitle = null;
    target.layoutNoDataContainer = null;
    target.layoutCoorSub = null;

    // Each button view is nulled only after its listener is removed, which ends the listener's
    // hold on the dialog.
    cbtnDoneView.setOnClickListener(null);
    cbtnDoneView = null;
    cbtnCancelView.setOnClickListener(null);
    cbtnCancelView = null;
  }
}
