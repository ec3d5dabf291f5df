/*
 * Binds each annotated view field of ChooseCardDialog to the view with its id inside a given root,
 * and clears them on unbind. Every lookup goes through findRequiredView and castView, so an absent
 * id or a wrong view class fails at construction with a message naming the field. unbind nulls the
 * same eight fields and may run only once.
 */
package com.QUASATEC.WeCards.ui.events.eventdetails;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class ChooseCardDialog_ViewBinding implements Unbinder {

    /**
     * Dialog whose fields are bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    public ChooseCardDialog target;

    public ChooseCardDialog_ViewBinding(ChooseCardDialog target, View source) {

        this.target = target;

        target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);

        target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);

        target.cbtnShare = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_share, "field 'cbtnShare'"), R.id.cbtn_share, "field 'cbtnShare'", CustomTextView.class);

        target.ctvCardToRegister = Utils.castView(Utils.findRequiredView(source, R.id.ctv_card_to_register, "field 'ctvCardToRegister'"), R.id.ctv_card_to_register, "field 'ctvCardToRegister'", CustomTextView.class);

        target.ctvEventName = Utils.castView(Utils.findRequiredView(source, R.id.ctv_event_name, "field 'ctvEventName'"), R.id.ctv_event_name, "field 'ctvEventName'", CustomTextView.class);

        target.ctvCardJoinMsg = Utils.castView(Utils.findRequiredView(source, R.id.ctv_card_join_msg, "field 'ctvCardJoinMsg'"), R.id.ctv_card_join_msg, "field 'ctvCardJoinMsg'", CustomTextView.class);

        target.rvCards = Utils.castView(Utils.findRequiredView(source, R.id.rv_cards, "field 'rvCards'"), R.id.rv_cards, "field 'rvCards'", RecyclerView.class);

        target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);

    }

    @Override
    public void unbind() {

        ChooseCardDialog target = this.target;

        // A repeated unbind throws instead of doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so this binder drops its hold on the dialog even
        // though the fields are reset afterwards.
        this.target = null;

        target.ivPin = null;

        target.cbtnCancel = null;

        target.cbtnShare = null;

        target.ctvCardToRegister = null;

        target.ctvEventName = null;

        target.ctvCardJoinMsg = null;

        target.rvCards = null;

        target.layoutMain = null;

    }

}
