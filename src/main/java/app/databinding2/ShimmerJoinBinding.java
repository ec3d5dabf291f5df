/*
 * Binds a shimmer placeholder layout: a circle view and five placeholder blocks inside a
 * ShimmerLayout root. mapBindings fills a seven-slot array from the id table, and the constructor
 * passes all seven slots to ShimmerBinding2, root included. No values are ever bound, so
 * executeBindings only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class ShimmerJoinBinding extends ShimmerBinding2 {
    /**
     * Ids take slots 1 to 6; the ShimmerLayout root sits at slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cciv_photo, 1);
        sViewsWithIds.put(R.id.ctv_description, 2);
        sViewsWithIds.put(R.id.ctv_description2, 3);
        sViewsWithIds.put(R.id.ctv_description3, 4);
        sViewsWithIds.put(R.id.ctv_description4, 5);
        sViewsWithIds.put(R.id.layout_join, 6);
    }

    public long mDirtyFlags = -1L;

    public ShimmerJoinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ShimmerJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here follows the id order, from the circle at slot 1 through layout_join at
        // slot 6, with the root passed last.
        super(bindingComponent, root, 0
            , (com.belrovio.customviews.CustomCircleView) bindings[1]
            , (com.belrovio.customviews.CustomConstraintLayout) bindings[2]
            , (com.belrovio.customviews.CustomConstraintLayout) bindings[3]
            , (com.belrovio.customviews.CustomConstraintLayout) bindings[4]
            , (com.belrovio.customviews.CustomConstraintLayout) bindings[5]
            , (com.belrovio.customviews.CustomConstraintLayout) bindings[6]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            );
        // Clears the plain tag on the shimmer root after mapping.
        this.shimmer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is set on the views; resetting the flags is the whole of this pass.
            mDirtyFlags = 0;
        }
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
