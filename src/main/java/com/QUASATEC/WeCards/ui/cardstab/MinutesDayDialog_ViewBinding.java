/*
 * Binds MinutesDayDialog's five view fields by id from an inflated view and clears them again in
 * unbind. The constructor fails through ButterKnife's findRequiredViewAsType if any id is missing
 * or holds a view of the wrong type.
 */
package com.QUASATEC.WeCards.ui.cardstab;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomNumberPicker;
import com.belrovio.customviews.CustomTextView;

public class MinutesDayDialog_ViewBinding implements Unbinder {
    public MinutesDayDialog target;

    public MinutesDayDialog_ViewBinding(MinutesDayDialog target, View source) {
        this.target = target;

        // Each lookup passes its field name, so a failure reports which field could not be bound.
        target.ivPin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'ivPin'", ImageView.class);
        target.cbtnCancel = Utils.findRequiredViewAsType(source, R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
        target.cbtnDone = Utils.findRequiredViewAsType(source, R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
        target.cnPicker = Utils.findRequiredViewAsType(source, R.id.cn_picker, "field 'cnPicker'", CustomNumberPicker.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MinutesDayDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the old views.
        target.ivPin = null;
        target.cbtnCancel = null;
        target.cbtnDone = null;
        target.cnPicker = null;
        target.layoutMain = null;
    }
}
