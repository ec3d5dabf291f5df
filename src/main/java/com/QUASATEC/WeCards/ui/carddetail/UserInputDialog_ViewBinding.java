/*
 * Wires UserInputDialog's view fields to views found under a given root view and sends taps on
 * Done and Cancel to its onViewClicked, which tells them apart by view id. The constructor looks
 * up each view by id, casts it where the field is more specific than View, and assigns it. The two
 * clickable views are also kept here so unbind can detach their listeners. unbind clears every
 * bound field and throws if it is called a second time.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public class UserInputDialog_ViewBinding implements Unbinder {
    public UserInputDialog target;
    /**
     * Kept only so unbind can remove the click listeners after the dialog's own button fields are
     * cleared.
     */
    public View viewDone;
    public View viewCancel;

    public UserInputDialog_ViewBinding(final UserInputDialog target, View source) {
        this.target = target;
        // Fails with an exception naming the field and onViewClicked when the layout lacks this
        // id; castView then fails if the view is not a CustomTextView.
        View doneView = Utils.findRequiredView(source, R.id.cbtn_done, "field 'cbtnDone' and method 'onViewClicked'");
        target.cbtnDone = Utils.castView(doneView, R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
        this.viewDone = doneView;
        // Repeat taps in quick succession are ignored, so a burst of taps on Done is handled once.
        doneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cetSocialLink = Utils.castView(Utils.findRequiredView(source, R.id.cet_social_link, "field 'cetSocialLink'"), R.id.cet_social_link, "field 'cetSocialLink'", CustomEditText.class);
        target.layoutBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.layout_bottom_sheet, "field 'layoutBottomSheet'"), R.id.layout_bottom_sheet, "field 'layoutBottomSheet'", CustomRelativeLayout.class);
        // viewHelper is declared as a plain View, so it is assigned without a cast.
        target.viewHelper = Utils.findRequiredView(source, R.id.view_helper, "field 'viewHelper'");
        target.layoutCoor = Utils.castView(Utils.findRequiredView(source, R.id.layout_coor, "field 'layoutCoor'"), R.id.layout_coor, "field 'layoutCoor'", CoordinatorLayout.class);
        target.ctvTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_title, "field 'ctvTitle'"), R.id.ctv_title, "field 'ctvTitle'", CustomTextView.class);
        target.ctvSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_sub_title, "field 'ctvSubTitle'"), R.id.ctv_sub_title, "field 'ctvSubTitle'", CustomTextView.class);
        View cancelView = Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel' and method 'onViewClicked'");
        target.cbtnCancel = Utils.castView(cancelView, R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
        this.viewCancel = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws instead of clearing the fields again.
        UserInputDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cbtnDone = null;
        target.cetSocialLink = null;
        target.layoutBottomSheet = null;
        target.viewHelper = null;
        target.layoutCoor = null;
        target.ctvTitle = null;
        target.ctvSubTitle = null;
        target.cbtnCancel = null;
        target.progressBar = null;
        // Detaching the listeners stops later taps from reaching a dialog whose fields are now
        // null.
        this.viewDone.setOnClickListener(null);
        this.viewDone = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
    }
}
