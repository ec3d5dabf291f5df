/*
 * Fills the @BindView fields of SearchCardBackgroundDialog from its inflated layout and clears
 * them again on unbind. Each of the eight views is found by id and cast to its field's type. A
 * missing id or a wrong type throws during construction, with the field named in the message.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public class SearchCardBackgroundDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null here makes any later unbind throw.
   */
  public SearchCardBackgroundDialog target;

  /**
   * After this returns, all eight fields are non-null. The dialog's setListeners and onClick rely
   * on that when they dereference the edit text, the buttons and the progress bar.
   */
  public SearchCardBackgroundDialog_ViewBinding(SearchCardBackgroundDialog target, View source) {
    this.target = target;

    target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    target.cbtnDone = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_done, "field 'cbtnDone'"), R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
    target.ctvSearchBg = Utils.castView(Utils.findRequiredView(source, R.id.ctv_search_bg, "field 'ctvSearchBg'"), R.id.ctv_search_bg, "field 'ctvSearchBg'", CustomTextView.class);
    target.ctvSearchMsg = Utils.castView(Utils.findRequiredView(source, R.id.ctv_search_msg, "field 'ctvSearchMsg'"), R.id.ctv_search_msg, "field 'ctvSearchMsg'", CustomTextView.class);
    target.cetSearch = Utils.castView(Utils.findRequiredView(source, R.id.cet_search, "field 'cetSearch'"), R.id.cet_search, "field 'cetSearch'", CustomEditText.class);
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchCardBackgroundDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the lines below run, the dialog's view fields are null, so its onClick or setListeners
    // would throw if run again.
    this.target = null;

    target.ivPin = null;
    target.cbtnCancel = null;
    target.cbtnDone = null;
    target.ctvSearchBg = null;
    target.ctvSearchMsg = null;
    target.cetSearch = null;
    target.layoutMain = null;
    target.progressBar = null;
  }
}
