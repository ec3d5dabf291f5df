/*
 * ButterKnife view binding for CardInfoShowDialog. The constructor looks up each annotated view by
 * id in the source view, requires it to exist and casts it to the field's type. unbind then clears
 * those fields and the target so that the views are no longer held.
 */
package com.QUASATEC.WeCards.ui.cardswipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class CardInfoShowDialog_ViewBinding
        implements Unbinder {

    /**
     * Set to null by unbind, which uses this to detect a second call.
     */
    public CardInfoShowDialog target;

    public CardInfoShowDialog_ViewBinding(final CardInfoShowDialog target,
                                          View source) {
        this.target = target;
        // findRequiredView throws if the id is missing, naming the field in the message. castView
        // then checks that the view is of the given class.
        target.rvOptionList = Utils.castView(
                Utils.findRequiredView(
                        source, R.id.rv_option_list,
                        "field 'rvOptionList'"
                ), R.id.rv_option_list
                , "field 'rvOptionList'"
                , RecyclerView.class
        );

        // No cast is needed because the field is a plain View.
        target.viewLine = Utils.findRequiredView(source
                , R.id.view_line, "field 'viewLine'"
        );

        target.cbtnCancel = Utils.castView(
                Utils.findRequiredView(
                        source, R.id.cbtn_cancel,
                        "field 'cbtnCancel'"
                ), R.id.cbtn_cancel
                , "field 'cbtnCancel'"
                , CustomTextView.class
        );

        target.layoutClose = Utils.castView(
                Utils.findRequiredView(
                        source, R.id.layout_close,
                        "field 'layoutClose'"
                ), R.id.layout_close
                , "field 'layoutClose'"
                , RelativeLayout.class
        );
        target.layoutMain = Utils.castView(
                Utils.findRequiredView(
                        source, R.id.layout_main,
                        "field 'layoutMain'"
                ), R.id.layout_main
                , "field 'layoutMain'"
                , ConstraintLayout.class
        );
        target.ivAction = Utils.castView(
                Utils.findRequiredView(
                        source, R.id.iv_action,
                        "field 'ivAction'"
                ), R.id.iv_action
                , "field 'ivAction'"
                , ImageView.class
        );
        target.ctvTitle = Utils.castView(
                Utils.findRequiredView(
                        source, R.id.ctv_title,
                        "field 'ctvTitle'"
                ), R.id.ctv_title
                , "field 'ctvTitle'"
                , CustomTextView.class
        );
        target.layoutTop = Utils.castView(
                Utils.findRequiredView(
                        source, R.id.layout_top,
                        "field 'layoutTop'"
                ), R.id.layout_top
                , "field 'layoutTop'"
                , ConstraintLayout.class
        );
    }

    @Override
    public void unbind() {
        CardInfoShowDialog
                target = this.target;
        // Unbinding twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException
                ("Bindings " + "already cleared.");
        // The target reference is dropped first, and the local copy is then used to null each view
        // field.
        this.target = null;

        target.rvOptionList = null;
        target.viewLine = null;
        target.cbtnCancel = null;
        target.layoutClose = null;
        target.layoutMain = null;
        target.ivAction = null;
        target.ctvTitle = null;
        target.layoutTop = null;
    }
}
