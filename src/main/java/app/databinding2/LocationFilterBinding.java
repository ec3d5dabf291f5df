/*
 * Gives typed access to a filter layout under a CoordinatorLayout root: fourteen id-mapped views,
 * made up of eight text views, three image views and three constraint layouts. The public
 * constructor maps a 15-slot array, and the private one casts slots 1 to 14 into the base class
 * and keeps the root as mboundView0. No values are bound, so the dirty flag only moves between 0x1
 * after invalidateAll and 0 after executeBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class LocationFilterBinding extends PrivacyCardBaseBinding  {

    /**
     * Fourteen ids map to slots 1 to 14; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.iv_pin, 2);
        sViewsWithIds.put(R.id.cbtn_cancel, 3);
        sViewsWithIds.put(R.id.cbtn_reset, 4);
        sViewsWithIds.put(R.id.ctv_refine_list, 5);
        sViewsWithIds.put(R.id.ctv_sort_by, 6);
        sViewsWithIds.put(R.id.layout_near_by, 7);
        sViewsWithIds.put(R.id.ctv_near_by, 8);
        sViewsWithIds.put(R.id.iv_check, 9);
        sViewsWithIds.put(R.id.layout_location, 10);
        sViewsWithIds.put(R.id.ctv_location, 11);
        sViewsWithIds.put(R.id.ctv_selected_location, 12);
        sViewsWithIds.put(R.id.iv_location_arrow, 13);
        sViewsWithIds.put(R.id.cbtn_refine, 14);
    }
    public long mDirtyFlags = -1L;
    /**
     * The root from slot 0; the base constructor receives only slots 1 to 14.
     */
    public final CoordinatorLayout mboundView0;

    public LocationFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 15 is the largest slot, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private LocationFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order: slot 3 (cbtn_cancel) comes
        // first, slot 14 (cbtn_refine) second and slot 4 (cbtn_reset) third. A view whose class
        // differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[14],
                (CustomTextView) bindings[4], (CustomTextView) bindings[11], (CustomTextView) bindings[8],
                (CustomTextView) bindings[5], (CustomTextView) bindings[12], (CustomTextView) bindings[6],
                (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[2],
                (ConstraintLayout) bindings[10], (CustomConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[7]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
