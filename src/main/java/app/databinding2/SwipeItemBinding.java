/*
 * Gives typed access to a list row built on a CustomSwipeRevealLayout: a delete option with an
 * icon behind the row, and a front layout with a photo, description, join control and date text.
 * mapBindings fills 12 slots, and the private constructor passes all of them, root included, to
 * the base class. The binding holds no variables, so its dirty flag only moves between 0x1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout;

public class SwipeItemBinding extends SwipeItemBindingBase  {

    /**
     * Eleven ids map to slots 1 to 11; slot 0 is the CustomSwipeRevealLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_option, 1);
        sViewsWithIds.put(R.id.layout_delete, 2);
        sViewsWithIds.put(R.id.ccv_delete, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.front_layout, 5);
        sViewsWithIds.put(R.id.layout_item, 6);
        sViewsWithIds.put(R.id.cciv_photo, 7);
        sViewsWithIds.put(R.id.ctv_description, 8);
        sViewsWithIds.put(R.id.layout_join, 9);
        sViewsWithIds.put(R.id.ctv_join, 10);
        sViewsWithIds.put(R.id.ctv_date_time, 11);
    }
    public long mDirtyFlags = -1L;

    public SwipeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 is the largest slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private SwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 7 (cciv_photo) is passed
        // first and the root at slot 0 last. Each cast must match the inflated view's class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (CircleImageView) bindings[7], (CustomCircleView) bindings[3],
                (CustomTextView) bindings[11], (CustomTextView) bindings[8], (CustomTextView) bindings[10],
                (FrameLayout) bindings[1], (FrameLayout) bindings[5], (ImageView) bindings[4],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (CustomRelativeLayout) bindings[9],
                (CustomSwipeRevealLayout) bindings[0]);
        // Clears the plain tag of swipeRevealLayout. The keyed tag set on the next line is a
        // separate slot, so the two do not overwrite each other.
        this.swipeRevealLayout.setTag(null);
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
