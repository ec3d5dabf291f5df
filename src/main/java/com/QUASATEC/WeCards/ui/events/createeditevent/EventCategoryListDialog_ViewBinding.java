/*
 * Binds each @BindView field of EventCategoryListDialog to its view in a given view tree, and
 * clears those fields on unbind. The constructor looks up each id with findRequiredView and casts
 * the result to the field's declared type, while unbind sets the same fourteen fields back to null
 * and may run only once.
 */
package com.QUASATEC.WeCards.ui.events.createeditevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class EventCategoryListDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  public EventCategoryListDialog target;

  public EventCategoryListDialog_ViewBinding(EventCategoryListDialog target, View source) {
    this.target = target;

    // If an id is missing from the layout or its view has another type, these helpers throw, and
    // the quoted field name appears in the message.
    target.ivPin = Utils.castView(Utils.findRequiredView(source,R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnCancelDialog = Utils.castView(Utils.findRequiredView(source,R.id.cbtn_cancel_dialog, "field 'cbtnCancelDialog'"), R.id.cbtn_cancel_dialog, "field 'cbtnCancelDialog'", CustomTextView.class);
    target.cbtnDone = Utils.castView(Utils.findRequiredView(source,R.id.cbtn_done, "field 'cbtnDone'"), R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
    target.ctvEventCat = Utils.castView(Utils.findRequiredView(source,R.id.ctv_event_cat, "field 'ctvEventCat'"), R.id.ctv_event_cat, "field 'ctvEventCat'", CustomTextView.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source,R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
    target.cbtnCancel = Utils.castView(Utils.findRequiredView(source,R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    target.layoutSearch = Utils.castView(Utils.findRequiredView(source,R.id.layout_search, "field 'layoutSearch'"), R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.collToolbar = Utils.castView(Utils.findRequiredView(source,R.id.coll_toolbar, "field 'collToolbar'"), R.id.coll_toolbar, "field 'collToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.castView(Utils.findRequiredView(source,R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.ctvCategory = Utils.castView(Utils.findRequiredView(source,R.id.ctv_category, "field 'ctvCategory'"), R.id.ctv_category, "field 'ctvCategory'", CustomTextView.class);
    target.ivCheck = Utils.castView(Utils.findRequiredView(source,R.id.iv_check, "field 'ivCheck'"), R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.layoutAllCat = Utils.castView(Utils.findRequiredView(source,R.id.layout_all_cat, "field 'layoutAllCat'"), R.id.layout_all_cat, "field 'layoutAllCat'", ConstraintLayout.class);
    target.rvCategory = Utils.castView(Utils.findRequiredView(source,R.id.rv_category, "field 'rvCategory'"), R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.layoutMain = Utils.castView(Utils.findRequiredView(source,R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields are nulled, so a second unbind call throws
    // IllegalStateException instead of running again.
    EventCategoryListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to its views once the bindings are
    // released.
    target.ivPin = null;
    target.cbtnCancelDialog = null;
    target.cbtnDone = null;
    target.ctvEventCat = null;
    target.searchView = null;
    target.cbtnCancel = null;
    target.layoutSearch = null;
    target.collToolbar = null;
    target.appBar = null;
    target.ctvCategory = null;
    target.ivCheck = null;
    target.layoutAllCat = null;
    target.rvCategory = null;
    target.layoutMain = null;
  }
}
