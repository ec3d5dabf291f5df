/*
 * Looks up thirteen views in an inflated layout by resource id and stores them in the matching
 * fields of a CardSubTemplateDialog, then sets those fields back to null on unbind. The
 * constructor must run with the dialog's root view before any bound field is read, and unbind may
 * run only once after that. The saved target reference is the only state shared by the two calls.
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
import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CardSubTemplateDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog whose fields were filled; it becomes null after unbind and so marks the
     * bindings as cleared.
     */
    public CardSubTemplateDialog target;

    public CardSubTemplateDialog_ViewBinding(CardSubTemplateDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is not found under source
        // or the view has another class, so a layout change shows up here rather than as a later
        // null field.
        target.ivShadow = Utils.castView(Utils.findRequiredView(source, R.id.iv_shadow, "field 'ivShadow'"), R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
        target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
        target.cbtnLeft = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_left, "field 'cbtnLeft'"), R.id.cbtn_left, "field 'cbtnLeft'", CustomTextView.class);
        target.layoutDots = Utils.castView(Utils.findRequiredView(source, R.id.layout_dots, "field 'layoutDots'"), R.id.layout_dots, "field 'layoutDots'", LinearLayout.class);
        target.cbtnRight = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_right, "field 'cbtnRight'"), R.id.cbtn_right, "field 'cbtnRight'", CustomTextView.class);
        // divider and lineTemp are declared as plain View, so they skip the cast step that the
        // other lookups use.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.ctvTemplateTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_template_title, "field 'ctvTemplateTitle'"), R.id.ctv_template_title, "field 'ctvTemplateTitle'", CustomTextView.class);
        target.lineTemp = Utils.findRequiredView(source, R.id.line_temp, "field 'lineTemp'");
        target.rvPhoto = Utils.castView(Utils.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'"), R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
        target.ctvGroupPrice = Utils.castView(Utils.findRequiredView(source, R.id.ctv_group_price, "field 'ctvGroupPrice'"), R.id.ctv_group_price, "field 'ctvGroupPrice'", CustomTextView.class);
        target.ctvBuyAllAndUse = Utils.castView(Utils.findRequiredView(source, R.id.ctv_buy_all_and_use, "field 'ctvBuyAllAndUse'"), R.id.ctv_buy_all_and_use, "field 'ctvBuyAllAndUse'", CustomTextView.class);
        target.layoutGroupPrice = Utils.castView(Utils.findRequiredView(source, R.id.layout_group_price, "field 'layoutGroupPrice'"), R.id.layout_group_price, "field 'layoutGroupPrice'", RoundRectView.class);
    }

    @Override
    public void unbind() {
        CardSubTemplateDialog target = this.target;
        // A second call finds no target and throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once the reference is dropped, the binding no longer keeps the dialog reachable after
        // unbind returns.
        this.target = null;

        // After this step, any code that still reads these fields gets null rather than a view
        // from a discarded layout.
        target.ivShadow = null;
        target.ivPin = null;
        target.cbtnLeft = null;
        target.layoutDots = null;
        target.cbtnRight = null;
        target.divider = null;
        target.ctvTemplateTitle = null;
        target.lineTemp = null;
        target.rvPhoto = null;
        target.layoutMain = null;
        target.ctvGroupPrice = null;
        target.ctvBuyAllAndUse = null;
        target.layoutGroupPrice = null;
    }
}
