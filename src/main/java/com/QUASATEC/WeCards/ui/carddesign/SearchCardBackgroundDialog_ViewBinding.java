package com.QUASATEC.WeCards.ui.carddesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import c.b.c_2;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public class SearchCardBackgroundDialog_ViewBinding implements Unbinder {
  public SearchCardBackgroundDialog target;

  public SearchCardBackgroundDialog_ViewBinding(SearchCardBackgroundDialog target, View source) {
    this.target = target;

    target.ivPin = c_2.a(c_2.b(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnCancel = c_2.a(c_2.b(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    target.cbtnDone = c_2.a(c_2.b(source, R.id.cbtn_done, "field 'cbtnDone'"), R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
    target.ctvSearchBg = c_2.a(c_2.b(source, R.id.ctv_search_bg, "field 'ctvSearchBg'"), R.id.ctv_search_bg, "field 'ctvSearchBg'", CustomTextView.class);
    target.ctvSearchMsg = c_2.a(c_2.b(source, R.id.ctv_search_msg, "field 'ctvSearchMsg'"), R.id.ctv_search_msg, "field 'ctvSearchMsg'", CustomTextView.class);
    target.cetSearch = c_2.a(c_2.b(source, R.id.cet_search, "field 'cetSearch'"), R.id.cet_search, "field 'cetSearch'", CustomEditText.class);
    target.layoutMain = c_2.a(c_2.b(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
    target.progressBar = c_2.a(c_2.b(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second call throws "Bindings already cleared."
    // rather than running twice.
    SearchCardBackgroundDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references keeps the dialog from holding its views after unbinding.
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
