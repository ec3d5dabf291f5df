/*
 * Fills each of the nine view fields of EventCodeJoinDialog from an inflated view, and nulls them
 * again on unbind. The constructor and unbind must be paired: a second unbind throws.
 */
package com.QUASATEC.WeCards.ui.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.chaos.view.PinView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class EventCodeJoinDialog_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the same instance's fields; null means the bindings are already
     * cleared.
     */
    public EventCodeJoinDialog target;

    public EventCodeJoinDialog_ViewBinding(EventCodeJoinDialog target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming the field if the id is missing from source,
        // and castView fails if the view is not the expected class. A layout without any one of
        // these nine ids therefore cannot be bound.
        target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
        target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
        target.cbtnDone = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_done, "field 'cbtnDone'"), R.id.cbtn_done, "field 'cbtnDone'", CustomTextView.class);
        target.ctvOrgCode = Utils.castView(Utils.findRequiredView(source, R.id.ctv_org_code, "field 'ctvOrgCode'"), R.id.ctv_org_code, "field 'ctvOrgCode'", CustomTextView.class);
        target.pinview = Utils.castView(Utils.findRequiredView(source, R.id.pinview, "field 'pinview'"), R.id.pinview, "field 'pinview'", PinView.class);
        target.ctvJoinedOrg = Utils.castView(Utils.findRequiredView(source, R.id.ctv_joined_org, "field 'ctvJoinedOrg'"), R.id.ctv_joined_org, "field 'ctvJoinedOrg'", CustomTextView.class);
        target.ctvOrgJoinMsg = Utils.castView(Utils.findRequiredView(source, R.id.ctv_org_join_msg, "field 'ctvOrgJoinMsg'"), R.id.ctv_org_join_msg, "field 'ctvOrgJoinMsg'", CustomTextView.class);
        target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are nulled, so
        // a repeated call hits the IllegalStateException instead of running twice.
        EventCodeJoinDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPin = null;
        target.cbtnCancel = null;
        target.cbtnDone = null;
        target.ctvOrgCode = null;
        target.pinview = null;
        target.ctvJoinedOrg = null;
        target.ctvOrgJoinMsg = null;
        target.layoutMain = null;
        target.progressBar = null;
    }
}
