/*
 * Attaches a FacebookPageDialog to its layout. The constructor finds each view by id in the source
 * view, casts it to the field's type and stores it on the dialog. Clicks on the Done and Cancel
 * buttons go to the dialog's onViewClicked. The two button views are kept here so that unbind can
 * detach their listeners; unbind also clears every assigned field and may run only once.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public class FacebookPageDialog_ViewBinding implements Unbinder {
  public FacebookPageDialog target;

  public View cbtnDoneView;

  public View cbtnCancelView;

  public FacebookPageDialog_ViewBinding(final FacebookPageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that quotes this description when the id is absent from
    // the source, so a layout missing any bound view fails at binding time rather than later
    // through a null field.
    view = Utils.findRequiredView(source, R.id.cbtn_done, "field 'cbtnDone' and method 'onViewClicked'");
    target.cbtnDone = Utils.castView(view, R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
    cbtnDoneView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled on the main thread, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ctvTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_title, "field 'ctvTitle'"), R.id.ctv_title, "field 'ctvTitle'", CustomTextView.class);
    target.ctvSelected = Utils.castView(Utils.findRequiredView(source, R.id.ctv_selected, "field 'ctvSelected'"), R.id.ctv_selected, "field 'ctvSelected'", CustomTextView.class);
    target.ctvSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_sub_title, "field 'ctvSubTitle'"), R.id.ctv_sub_title, "field 'ctvSubTitle'", CustomTextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.layout_bottom_sheet, "field 'layoutBottomSheet'"), R.id.layout_bottom_sheet, "field 'layoutBottomSheet'", CustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel' and method 'onViewClicked'");
    target.cbtnCancel = Utils.castView(view, R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    cbtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FacebookPageDialog target = this.target;
    // The target is read into a local before the field is nulled, so a second unbind finds null
    // and throws instead of clearing the dialog twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbtnDone = null;
    target.ctvTitle = null;
    target.ctvSelected = null;
    target.ctvSubTitle = null;
    target.recyclerView = null;
    target.layoutBottomSheet = null;
    target.cbtnCancel = null;

    // Removing the listeners drops the anonymous classes' captured reference to the dialog.
    cbtnDoneView.setOnClickListener(null);
    cbtnDoneView = null;
    cbtnCancelView.setOnClickListener(null);
    cbtnCancelView = null;
  }
}
