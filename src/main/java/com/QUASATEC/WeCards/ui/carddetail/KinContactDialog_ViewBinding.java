/*
 * Connects KinContactDialog's view fields to the inflated layout and detaches them again. The
 * constructor looks up each view by id in source, casts it to the field's type and assigns it. It
 * also gives the Done view a debounced click listener that calls onViewClicked. unbind clears all
 * of this once; a second call throws.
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

public class KinContactDialog_ViewBinding implements Unbinder {
   /**
    * The dialog whose fields are filled. unbind sets it to null, which is how a repeated unbind is
    * detected.
    */
   public KinContactDialog target;
   /**
    * Kept only so that unbind can remove the click listener from the Done view.
    */
   public View doneView;

   /**
    * findRequiredView fails with an IllegalStateException naming the field when an id is missing
    * from source. castView does the same when the view has another type. A layout change therefore
    * shows up here rather than as a null field later.
    */
   public KinContactDialog_ViewBinding(final KinContactDialog target, View source) {
      this.target = target;
      View view = Utils.findRequiredView(source, R.id.cbtn_done, "field \'cbtnDone\' and method \'onViewClicked\'");
      target.cbtnDone = Utils.castView(view, R.id.cbtn_done, "field \'cbtnDone\'", CustomTextView.class);
      this.doneView = view;
      // DebouncingOnClickListener drops clicks that arrive before an earlier one has been handled,
      // so a double tap on Done does not report the selection twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked();
         }
      });
      // The remaining fields have no click handling; each is looked up and cast in one step, in
      // the same way as cbtnDone.
      target.ctvDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_dialog_title, "field \'ctvDialogTitle\'"), R.id.ctv_dialog_title, "field \'ctvDialogTitle\'", CustomTextView.class);
      target.ctvSelected = Utils.castView(Utils.findRequiredView(source, R.id.ctv_selected, "field \'ctvSelected\'"), R.id.ctv_selected, "field \'ctvSelected\'", CustomTextView.class);
      target.layoutTitleContainer = Utils.castView(Utils.findRequiredView(source, R.id.layout_title_container, "field \'layoutTitleContainer\'"), R.id.layout_title_container, "field \'layoutTitleContainer\'", LinearLayout.class);
      target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field \'searchView\'"), R.id.search_view, "field \'searchView\'", SearchView.class);
      target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field \'cbtnCancel\'"), R.id.cbtn_cancel, "field \'cbtnCancel\'", CustomTextView.class);
      target.layoutSearchView = Utils.castView(Utils.findRequiredView(source, R.id.layout_search_view, "field \'layoutSearchView\'"), R.id.layout_search_view, "field \'layoutSearchView\'", FrameLayout.class);
      target.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsingToolbarLayout, "field \'collapsingToolbarLayout\'"), R.id.collapsingToolbarLayout, "field \'collapsingToolbarLayout\'", CollapsingToolbarLayout.class);
      target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.appBar, "field \'appBar\'"), R.id.appBar, "field \'appBar\'", AppBarLayout.class);
      target.sideBar = Utils.castView(Utils.findRequiredView(source, R.id.side_bar, "field \'sideBar\'"), R.id.side_bar, "field \'sideBar\'", WaveSideBar.class);
      target.layoutSideBarIndex = Utils.castView(Utils.findRequiredView(source, R.id.layout_side_bar_index, "field \'layoutSideBarIndex\'"), R.id.layout_side_bar_index, "field \'layoutSideBarIndex\'", LinearLayout.class);
      target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field \'recyclerView\'"), R.id.recycler_view, "field \'recyclerView\'", RecyclerView.class);
      target.layoutCoorSub = Utils.castView(Utils.findRequiredView(source, R.id.layout_coor_sub, "field \'layoutCoorSub\'"), R.id.layout_coor_sub, "field \'layoutCoorSub\'", CoordinatorLayout.class);
      target.layoutBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.layout_bottom_sheet, "field \'layoutBottomSheet\'"), R.id.layout_bottom_sheet, "field \'layoutBottomSheet\'", CustomRelativeLayout.class);
      target.ctvNoDataTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data_title, "field \'ctvNoDataTitle\'"), R.id.ctv_no_data_title, "field \'ctvNoDataTitle\'", CustomTextView.class);
      target.ctvNoDataSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data_subtitle, "field \'ctvNoDataSubtitle\'"), R.id.ctv_no_data_subtitle, "field \'ctvNoDataSubtitle\'", CustomTextView.class);
      target.layoutNoDataContainer = Utils.castView(Utils.findRequiredView(source, R.id.layout_no_data_container, "field \'layoutNoDataContainer\'"), R.id.layout_no_data_container, "field \'layoutNoDataContainer\'", FrameLayout.class);
   }

   /**
    * Clears target first so that a second call fails. It then nulls every bound field so the
    * dialog keeps no views once the layout is gone. Finally it detaches the Done listener, which
    * still references the dialog.
    */
   @Override
   public void unbind() {
      KinContactDialog target = this.target;

      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cbtnDone = null;
         target.ctvDialogTitle = null;
         target.ctvSelected = null;
         target.layoutTitleContainer = null;
         target.searchView = null;
         target.cbtnCancel = null;
         target.layoutSearchView = null;
         target.collapsingToolbarLayout = null;
         target.appBar = null;
         target.sideBar = null;
         target.layoutSideBarIndex = null;
         target.recyclerView = null;
         target.layoutCoorSub = null;
         target.layoutBottomSheet = null;
         target.ctvNoDataTitle = null;
         target.ctvNoDataSubtitle = null;
         target.layoutNoDataContainer = null;
         this.doneView.setOnClickListener(null);
         this.doneView = null;
      }
   }
}
