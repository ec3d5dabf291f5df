/*
 * Fills the bottom sheet's six view fields from an inflated layout and clears them again on
 * unbind. Each lookup uses Butterknife's findRequiredView, which throws IllegalStateException
 * naming the field when its id is missing from the layout. castView throws when the view found has
 * the wrong class. Unbinding works once; a second call throws.
 */
package com.QUASATEC.WeCards.customdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class CustomBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public CustomBottomSheetDialog target;

  public CustomBottomSheetDialog_ViewBinding(CustomBottomSheetDialog target, View source) {
    this.target = target;

    target.rvOptionList = Utils.castView(Utils.findRequiredView(source, R.id.rv_option_list, "field 'rvOptionList'"), R.id.rv_option_list, "field 'rvOptionList'", RecyclerView.class);
    // No cast is needed because viewLine is declared as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivClose = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    target.layoutClose = Utils.castView(Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose'"), R.id.layout_close, "field 'layoutClose'", RelativeLayout.class);
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CustomBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of clearing
    // fields twice.
    this.target = null;

    target.rvOptionList = null;
    target.viewLine = null;
    target.ivClose = null;
    target.cbtnCancel = null;
    target.layoutClose = null;
    target.layoutMain = null;
  }
}
