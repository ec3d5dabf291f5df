/*
 * Gives typed access to a ShimmerLayout root holding a circle view and two constraint-layout
 * placeholders. It maps four slots, passes all of them to the base class and binds no values, so
 * the dirty flag goes from 0x1 after invalidateAll to 0 after executeBindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomConstraintLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class TitleShimmerBinding extends ItemShimmerCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sov_cv, 1);
        sViewsWithIds.put(R.id.ctv_title, 2);
        sViewsWithIds.put(R.id.ctv_sub_title, 3);
    }
    public long mDirtyFlags = -1L;

    public TitleShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private TitleShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ctv_sub_title) is passed before slot 2 (ctv_title), following the base
        // constructor's order rather than slot order.
        super(bindingComponent, root, 0, (ShimmerLayout) bindings[0], (CustomConstraintLayout) bindings[3],
                (CustomConstraintLayout) bindings[2], (CustomCircleView) bindings[1]);
        // Clears the plain tag on shimmerLayout. Construction ends with invalidateAll, so the
        // first rebind is scheduled only once all fields are set.
        this.shimmerLayout.setTag(null);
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
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
