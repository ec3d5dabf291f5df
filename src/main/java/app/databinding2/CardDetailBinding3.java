/*
 * Wires a layout that declares no variables to typed view references, and keeps only a dirty flag
 * for rebinding. The public constructor has the data binding library collect the inflated views
 * into a 24-slot array. The private constructor casts those slots into the fields that
 * CardsOverviewBinding holds, tags the root and marks the binding dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock, so a rebind writes nothing into the views.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class CardDetailBinding3 extends CardsOverviewBinding {

/**
 * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root, so
 * ids use 1 to 23 (the view with id civ_fb lands in slot 9).
 */
public static final SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.layout_card, 2);
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.iv_photo, 4);
    sViewsWithIds.put(R.id.iv_shadow, 5);
    sViewsWithIds.put(R.id.ctv_name, 6);
    sViewsWithIds.put(R.id.ctv_job_title, 7);
    sViewsWithIds.put(R.id.layout_social_media, 8);
    sViewsWithIds.put(R.id.civ_fb, 9);
    sViewsWithIds.put(R.id.civ_insta, 10);
    sViewsWithIds.put(R.id.civ_linkedin, 11);
    sViewsWithIds.put(R.id.civ_pinterest, 12);
    sViewsWithIds.put(R.id.civ_twitter, 13);
    sViewsWithIds.put(R.id.layout_scrolling_content, 14);
    sViewsWithIds.put(R.id.layout_email, 15);
    sViewsWithIds.put(R.id.ctv_email, 16);
    sViewsWithIds.put(R.id.layout_call, 17);
    sViewsWithIds.put(R.id.ctv_call, 18);
    sViewsWithIds.put(R.id.layout_website, 19);
    sViewsWithIds.put(R.id.ctv_website, 20);
    sViewsWithIds.put(R.id.layout_address, 21);
    sViewsWithIds.put(R.id.ctv_address, 22);
    sViewsWithIds.put(R.id.iv_bottom, 23);
}

    /**
     * The initial all-bits-set value is overwritten with 1 by the constructor's invalidateAll; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView mRootScrollView;

    public CardDetailBinding3(DataBindingComponent bindingComponent,
            View root) {
        // The length 24 is the root slot plus the 23 ids above; with no included layouts passed,
        // each slot holds a view, or null if that id is absent from the tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private CardDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the slots are passed in the order the parent constructor
        // expects, not slot order, so slot 22 becomes the sixth view argument.
        super(bindingComponent, root, 0
                , (CustomImageView) bindings[9], (CustomImageView) bindings[10]
                , (CustomImageView) bindings[11], (CustomImageView) bindings[12]
                , (CustomImageView) bindings[13], (CustomTextView) bindings[22]
                , (CustomTextView) bindings[18], (CustomTextView) bindings[16]
                , (CustomTextView) bindings[7], (CustomTextView) bindings[6]
                , (CustomTextView) bindings[20], (ImageView) bindings[23]
                , (ImageView) bindings[4], (ImageView) bindings[5]
                , (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[15]
                , (RelativeLayout) bindings[1], (LinearLayout) bindings[14]
                , (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[19]
        );
        // Clears the tag mapBindings matched to identify this view as the root.
        this.mRootScrollView = (NestedScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        // tag the root view so the binding can be found from it
        root.setTag(R.id.dataBinding, this);
        // Runs last so the rebind it requests works on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame instead of running it now, so repeated
        // invalidations fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or observables there is nothing to compute, so clearing the flag
            // is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id but stores nothing, so a call never fails and never changes
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
