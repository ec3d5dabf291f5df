/*
 * Binds the four annotated view fields of EventAddEditCommentDialog to views found by id in a root
 * view, and nulls them on unbind. Each lookup uses findRequiredView plus castView, so an absent id
 * or a mismatched class fails with an error naming the field. A second unbind throws
 * IllegalStateException.
 */
package com.QUASATEC.WeCards.ui.events.eventdetails;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;

public class EventAddEditCommentDialog_ViewBinding implements Unbinder {

    /**
     * Dialog being bound; set to null by unbind, which marks the bindings as cleared.
     */
    public EventAddEditCommentDialog target;

    public EventAddEditCommentDialog_ViewBinding(EventAddEditCommentDialog target, View source) {

        this.target = target;

        target.ccivPhoto = Utils.castView(Utils.findRequiredView(source, R.id.cciv_photo, "field 'ccivPhoto'"), R.id.cciv_photo, "field 'ccivPhoto'", CircleImageView.class);

        target.cetComment = Utils.castView(Utils.findRequiredView(source, R.id.cet_comment, "field 'cetComment'"), R.id.cet_comment, "field 'cetComment'", CustomEditText.class);

        target.civEnter = Utils.castView(Utils.findRequiredView(source, R.id.civ_enter, "field 'civEnter'"), R.id.civ_enter, "field 'civEnter'", CustomImageView.class);

        target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);

    }

    @Override
    public void unbind() {

        EventAddEditCommentDialog target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields are reset, so any later unbind call sees null and
        // throws.
        this.target = null;

        target.ccivPhoto = null;

        target.cetComment = null;

        target.civEnter = null;

        target.layoutMain = null;

    }

}
