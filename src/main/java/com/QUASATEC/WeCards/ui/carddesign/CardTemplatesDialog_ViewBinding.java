package com.QUASATEC.WeCards.ui.carddesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

/**
 * Every field in this binding must also be nulled in unbind(), so adding a view here needs a
 * matching line there.
 */
public class CardTemplatesDialog_ViewBinding implements Unbinder {
  public CardTemplatesDialog target;

  public CardTemplatesDialog_ViewBinding(CardTemplatesDialog target, View source) {
    this.target = target;

    target.ivShadow = c_2.a(c_2.b(source, R.id.iv_shadow, "field 'ivShadow'"), R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    target.ivPin = c_2.a(c_2.b(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnLeft = c_2.a(c_2.b(source, R.id.cbtn_left, "field 'cbtnLeft'"), R.id.cbtn_left, "field 'cbtnLeft'", CustomTextView.class);
    target.layoutDots = c_2.a(c_2.b(source, R.id.layout_dots, "field 'layoutDots'"), R.id.layout_dots, "field 'layoutDots'", LinearLayout.class);
    target.cbtnRight = c_2.a(c_2.b(source, R.id.cbtn_right, "field 'cbtnRight'"), R.id.cbtn_right, "field 'cbtnRight'", CustomTextView.class);
    // divider and lineTemp are assigned straight from the lookup, with no class argument, unlike
    // the other fields.
    target.divider = c_2.b(source, R.id.divider, "field 'divider'");
    target.layoutMain = c_2.a(c_2.b(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
    target.ctvTemplates = c_2.a(c_2.b(source, R.id.ctv_templates, "field 'ctvTemplates'"), R.id.ctv_templates, "field 'ctvTemplates'", CustomTextView.class);
    target.lineTemp = c_2.b(source, R.id.line_temp, "field 'lineTemp'");
    target.ctvCardType = c_2.a(c_2.b(source, R.id.ctv_card_type, "field 'ctvCardType'"), R.id.ctv_card_type, "field 'ctvCardType'", CustomTextView.class);
    target.rvPhoto = c_2.a(c_2.b(source, R.id.rv_photo, "field 'rvPhoto'"), R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target first means a second unbind() throws instead of running again.
    CardTemplatesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the dialog holding its views after unbinding.
    target.ivShadow = null;
    target.ivPin = null;
    target.cbtnLeft = null;
    target.layoutDots = null;
    target.cbtnRight = null;
    target.divider = null;
    target.layoutMain = null;
    target.ctvTemplates = null;
    target.lineTemp = null;
    target.ctvCardType = null;
    target.rvPhoto = null;
  }
}
