/*
 * Wires a LabelListDialog's view fields to views found under a given root view, and sends taps on
 * the custom-label text and on the "other" layout to the dialog's onViewClicked. The constructor
 * looks up each view by id, casts it to the field's class and assigns it to the dialog. The two
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * may run only once; after it, every bound field of the dialog is null.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class LabelListDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; set to null by unbind, which is how a second unbind call is detected
     * and rejected.
     */
    public LabelListDialog target;
    /**
     * Kept only so unbind can remove the click listener, since the dialog's own field for this
     * view is cleared first.
     */
    public View viewCustomLabel;
    public View viewOther;

    /**
     * Each findRequiredView fails with an exception naming the quoted field when the id is absent
     * from source, and castView fails when the view has another class, so the layout must hold
     * every id below with a matching view type.
     */
    public LabelListDialog_ViewBinding(final LabelListDialog target, View source) {
        this.target = target;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ctvNoData = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data, "field 'ctvNoData'"), R.id.ctv_no_data, "field 'ctvNoData'", CustomTextView.class);
        target.cbtnLeft = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_left, "field 'cbtnLeft'"), R.id.cbtn_left, "field 'cbtnLeft'", CustomTextView.class);
        target.cbtnRight = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_right, "field 'cbtnRight'"), R.id.cbtn_right, "field 'cbtnRight'", CustomTextView.class);
        target.ctvToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_toolbar_title, "field 'ctvToolbarTitle'"), R.id.ctv_toolbar_title, "field 'ctvToolbarTitle'", CustomTextView.class);
        target.ctvToolbarSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_toolbar_sub_title, "field 'ctvToolbarSubTitle'"), R.id.ctv_toolbar_sub_title, "field 'ctvToolbarSubTitle'", CustomTextView.class);
        target.civRightOne = Utils.castView(Utils.findRequiredView(source, R.id.civ_right_one, "field 'civRightOne'"), R.id.civ_right_one, "field 'civRightOne'", CustomImageView.class);
        target.civRightTwo = Utils.castView(Utils.findRequiredView(source, R.id.civ_right_two, "field 'civRightTwo'"), R.id.civ_right_two, "field 'civRightTwo'", CustomImageView.class);
        target.layoutContainerAppTitleBar = Utils.castView(Utils.findRequiredView(source, R.id.layout_container_app_title_bar, "field 'layoutContainerAppTitleBar'"), R.id.layout_container_app_title_bar, "field 'layoutContainerAppTitleBar'", FrameLayout.class);
        // The description names both the field and the click method, so a missing view is reported
        // against both uses.
        View customLabelView = Utils.findRequiredView(source, R.id.ctv_custom_label, "field 'ctvCustomLabel' and method 'onViewClicked'");
        target.ctvCustomLabel = Utils.castView(customLabelView, R.id.ctv_custom_label, "field 'ctvCustomLabel'", CustomTextView.class);
        this.viewCustomLabel = customLabelView;
        // The debouncing listener drops repeat taps that come in quick succession, so one burst of
        // taps reaches onViewClicked once.
        customLabelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cetCustomLabel = Utils.castView(Utils.findRequiredView(source, R.id.cet_custom_label, "field 'cetCustomLabel'"), R.id.cet_custom_label, "field 'cetCustomLabel'", CustomEditText.class);
        // Uses the same onViewClicked as the custom label, so the dialog has to tell the two apart
        // by view id.
        View otherView = Utils.findRequiredView(source, R.id.layout_other, "field 'layoutOther' and method 'onViewClicked'");
        target.layoutOther = Utils.castView(otherView, R.id.layout_other, "field 'layoutOther'", LinearLayout.class);
        this.viewOther = otherView;
        otherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.layout_nested_scroll_view, "field 'layoutNestedScrollView'"), R.id.layout_nested_scroll_view, "field 'layoutNestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the null check and the clearing use one value; a repeated
        // call finds null and throws.
        LabelListDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.ctvNoData = null;
        target.cbtnLeft = null;
        target.cbtnRight = null;
        target.ctvToolbarTitle = null;
        target.ctvToolbarSubTitle = null;
        target.civRightOne = null;
        target.civRightTwo = null;
        target.layoutContainerAppTitleBar = null;
        target.ctvCustomLabel = null;
        target.cetCustomLabel = null;
        target.layoutOther = null;
        target.layoutNestedScrollView = null;
        // The listeners are removed last; these two fields are still set because only the
        // constructor and this method write them.
        this.viewCustomLabel.setOnClickListener(null);
        this.viewCustomLabel = null;
        this.viewOther.setOnClickListener(null);
        this.viewOther = null;
    }
}
