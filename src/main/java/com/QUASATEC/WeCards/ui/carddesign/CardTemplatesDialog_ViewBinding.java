/*
 * Connects a CardTemplatesDialog to its inflated layout. The constructor looks up each view by
 * resource id, checks its type and stores it in the matching field of the dialog, and unbind later
 * clears every one of those fields. The dialog's view fields are only usable between construction
 * and unbind, and calling unbind a second time throws.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class CardTemplatesDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the dialog. It is set to null on the first unbind, which is how a
   * second call is detected.
   */
  public CardTemplatesDialog target;

  /**
   * If an id is absent from source, findRequiredView throws, and if a view has the wrong class,
   * castView throws; both name the field in the message. The layout must therefore hold all eleven
   * views.
   */
  public CardTemplatesDialog_ViewBinding(CardTemplatesDialog target, View source) {
    this.target = target;

    target.ivShadow = Utils.castView(Utils.findRequiredView(source, R.id.iv_shadow, "field 'ivShadow'"), R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnLeft = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_left, "field 'cbtnLeft'"), R.id.cbtn_left, "field 'cbtnLeft'", CustomTextView.class);
    target.layoutDots = Utils.castView(Utils.findRequiredView(source, R.id.layout_dots, "field 'layoutDots'"), R.id.layout_dots, "field 'layoutDots'", LinearLayout.class);
    target.cbtnRight = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_right, "field 'cbtnRight'"), R.id.cbtn_right, "field 'cbtnRight'", CustomTextView.class);
    // divider and lineTemp are stored as plain View, so only their presence is checked, with no
    // cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
    target.ctvTemplates = Utils.castView(Utils.findRequiredView(source, R.id.ctv_templates, "field 'ctvTemplates'"), R.id.ctv_templates, "field 'ctvTemplates'", CustomTextView.class);
    target.lineTemp = Utils.findRequiredView(source, R.id.line_temp, "field 'lineTemp'");
    target.ctvCardType = Utils.castView(Utils.findRequiredView(source, R.id.ctv_card_type, "field 'ctvCardType'"), R.id.ctv_card_type, "field 'ctvCardType'", CustomTextView.class);
    target.rvPhoto = Utils.castView(Utils.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'"), R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardTemplatesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated call stops at the check above instead
    // of nulling the fields again.
    this.target = null;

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
