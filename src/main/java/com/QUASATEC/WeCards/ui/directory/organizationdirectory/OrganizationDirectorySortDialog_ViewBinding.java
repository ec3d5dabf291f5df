/*
 * Looks up each view of the organization sort dialog by resource id in a source view hierarchy and
 * stores it in the matching field of an OrganizationDirectorySortDialog, then clears those fields
 * again in unbind. The constructor does every lookup at once, so the dialog's view fields are
 * usable as soon as it returns. The binding keeps the dialog in its own field so that unbind knows
 * which object to clear. unbind may run only once per binding; after it, the target reference and
 * every bound field are null.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdirectory;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all view references in one call when
 * the dialog's views are discarded.
 */
public class OrganizationDirectorySortDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields this binding fills; unbind sets it to null, and that null is what marks
     * the bindings as already cleared.
     */
    public OrganizationDirectorySortDialog target;

    /**
     * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails here
     * instead of leaving a null field. castView then checks that the view has the declared class.
     * The quoted field text only labels the failure message.
     */
    public OrganizationDirectorySortDialog_ViewBinding(OrganizationDirectorySortDialog target, View source) {
        this.target = target;
        // Views are searched in source, not in the dialog, so source must already hold the
        // inflated dialog layout when this constructor runs.
        target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
        target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
        target.cbtnReset = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_reset, "field 'cbtnReset'"), R.id.cbtn_reset, "field 'cbtnReset'", CustomTextView.class);
        target.ctvRefineList = Utils.castView(Utils.findRequiredView(source, R.id.ctv_refine_list, "field 'ctvRefineList'"), R.id.ctv_refine_list, "field 'ctvRefineList'", CustomTextView.class);
        target.ctvSortBy = Utils.castView(Utils.findRequiredView(source, R.id.ctv_sort_by, "field 'ctvSortBy'"), R.id.ctv_sort_by, "field 'ctvSortBy'", CustomTextView.class);
        target.ctvNearBy = Utils.castView(Utils.findRequiredView(source, R.id.ctv_near_by, "field 'ctvNearBy'"), R.id.ctv_near_by, "field 'ctvNearBy'", CustomTextView.class);
        target.layoutNearBy = Utils.castView(Utils.findRequiredView(source, R.id.layout_near_by, "field 'layoutNearBy'"), R.id.layout_near_by, "field 'layoutNearBy'", ConstraintLayout.class);
        target.ctvLocation = Utils.castView(Utils.findRequiredView(source, R.id.ctv_location, "field 'ctvLocation'"), R.id.ctv_location, "field 'ctvLocation'", CustomTextView.class);
        target.ivLocationArrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_location_arrow, "field 'ivLocationArrow'"), R.id.iv_location_arrow, "field 'ivLocationArrow'", ImageView.class);
        target.layoutLocation = Utils.castView(Utils.findRequiredView(source, R.id.layout_location, "field 'layoutLocation'"), R.id.layout_location, "field 'layoutLocation'", ConstraintLayout.class);
        target.ctvFilterBy = Utils.castView(Utils.findRequiredView(source, R.id.ctv_filter_by, "field 'ctvFilterBy'"), R.id.ctv_filter_by, "field 'ctvFilterBy'", CustomTextView.class);
        target.ctvOrgCat = Utils.castView(Utils.findRequiredView(source, R.id.ctv_org_cat, "field 'ctvOrgCat'"), R.id.ctv_org_cat, "field 'ctvOrgCat'", CustomTextView.class);
        target.ivOrgCatArrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_org_cat_arrow, "field 'ivOrgCatArrow'"), R.id.iv_org_cat_arrow, "field 'ivOrgCatArrow'", ImageView.class);
        target.layoutOrgCat = Utils.castView(Utils.findRequiredView(source, R.id.layout_org_cat, "field 'layoutOrgCat'"), R.id.layout_org_cat, "field 'layoutOrgCat'", ConstraintLayout.class);
        target.ctvOrgType = Utils.castView(Utils.findRequiredView(source, R.id.ctv_org_type, "field 'ctvOrgType'"), R.id.ctv_org_type, "field 'ctvOrgType'", CustomTextView.class);
        // The three option holders for all, gov and business are RoundRectView shapes, unlike the
        // ConstraintLayout rows around them; giving these ids another view type in the layout
        // makes the cast fail.
        target.layoutAll = Utils.castView(Utils.findRequiredView(source, R.id.layout_all, "field 'layoutAll'"), R.id.layout_all, "field 'layoutAll'", RoundRectView.class);
        target.layoutGov = Utils.castView(Utils.findRequiredView(source, R.id.layout_gov, "field 'layoutGov'"), R.id.layout_gov, "field 'layoutGov'", RoundRectView.class);
        target.layoutBusiness = Utils.castView(Utils.findRequiredView(source, R.id.layout_business, "field 'layoutBusiness'"), R.id.layout_business, "field 'layoutBusiness'", RoundRectView.class);
        target.layoutOrgType = Utils.castView(Utils.findRequiredView(source, R.id.layout_org_type, "field 'layoutOrgType'"), R.id.layout_org_type, "field 'layoutOrgType'", ConstraintLayout.class);
        target.cbtnRefine = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_refine, "field 'cbtnRefine'"), R.id.cbtn_refine, "field 'cbtnRefine'", CustomTextView.class);
        // The root is bound as CustomConstraintLayout, not as a plain ConstraintLayout, so the
        // layout must use that custom class for layout_main.
        target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
        target.ctvSelectedLocation = Utils.castView(Utils.findRequiredView(source, R.id.ctv_selected_location, "field 'ctvSelectedLocation'"), R.id.ctv_selected_location, "field 'ctvSelectedLocation'", CustomTextView.class);
        target.ctvSelectCategory = Utils.castView(Utils.findRequiredView(source, R.id.ctv_select_category, "field 'ctvSelectCategory'"), R.id.ctv_select_category, "field 'ctvSelectCategory'", CustomTextView.class);
        target.cbtnAll = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_all, "field 'cbtnAll'"), R.id.cbtn_all, "field 'cbtnAll'", CustomTextView.class);
        target.cbtnGov = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_gov, "field 'cbtnGov'"), R.id.cbtn_gov, "field 'cbtnGov'", CustomTextView.class);
        target.cbtnBusiness = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_business, "field 'cbtnBusiness'"), R.id.cbtn_business, "field 'cbtnBusiness'", CustomTextView.class);
        target.ivCheck = Utils.castView(Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck'"), R.id.iv_check, "field 'ivCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so the null check and the field clearing below
        // both work on the same reference after this.target is reset.
        OrganizationDirectorySortDialog target = this.target;
        // A second call throws instead of doing nothing, so each construction must be paired with
        // exactly one unbind.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target reference is dropped before the fields are cleared, and the fields are nulled
        // so the dialog no longer holds views from the discarded layout.
        this.target = null;
        target.ivPin = null;
        target.cbtnCancel = null;
        target.cbtnReset = null;
        target.ctvRefineList = null;
        target.ctvSortBy = null;
        target.ctvNearBy = null;
        target.layoutNearBy = null;
        target.ctvLocation = null;
        target.ivLocationArrow = null;
        target.layoutLocation = null;
        target.ctvFilterBy = null;
        target.ctvOrgCat = null;
        target.ivOrgCatArrow = null;
        target.layoutOrgCat = null;
        target.ctvOrgType = null;
        target.layoutAll = null;
        target.layoutGov = null;
        target.layoutBusiness = null;
        target.layoutOrgType = null;
        target.cbtnRefine = null;
        target.layoutMain = null;
        target.ctvSelectedLocation = null;
        target.ctvSelectCategory = null;
        target.cbtnAll = null;
        target.cbtnGov = null;
        target.cbtnBusiness = null;
        target.ivCheck = null;
    }
}
