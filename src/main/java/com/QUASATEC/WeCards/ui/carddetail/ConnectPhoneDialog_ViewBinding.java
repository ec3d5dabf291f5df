/*
 * Binds the seven views of ConnectPhoneDialog by id and routes clicks on done and cancel to its
 * onViewClicked. The two button views are kept in this object as well as in the dialog. That lets
 * unbind detach their listeners after it has cleared the dialog's fields. Construction throws if
 * any id is missing or any view has the wrong type.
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

public class ConnectPhoneDialog_ViewBinding implements Unbinder {
  public ConnectPhoneDialog target;

  /**
   * Kept here because unbind nulls target.cbtnDone before it removes the click listener.
   */
  public View cbtnDoneView;

  public View cbtnCancelView;

  public ConnectPhoneDialog_ViewBinding(ConnectPhoneDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cbtn_done, "field 'cbtnDone' and method 'onViewClicked'");
    target.cbtnDone = Utils.castView(view, R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
    cbtnDoneView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled. As a result, a quick double tap does not run onViewClicked twice.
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
    ConnectPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbtnDone = null;
    target.ctvTitle = null;
    target.ctvSelected = null;
    target.ctvSubTitle = null;
    target.recyclerView = null;
    target.layoutBottomSheet = null;
    target.cbtnCancel = null;

    // Removing the listeners drops the anonymous listeners' reference to the dialog. Without this,
    // the buttons would keep the dialog reachable after unbind.
    cbtnDoneView.setOnClickListener(null);
    cbtnDoneView = null;
    cbtnCancelView.setOnClickListener(null);
    cbtnCancelView = null;
  }
}
