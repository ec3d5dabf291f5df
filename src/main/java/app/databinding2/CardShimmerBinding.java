/*
 * Holds typed references to a shimmer placeholder layout whose root is a ShimmerLayout holding a
 * circle view and three card views, with no variables or nested layouts. The public constructor
 * maps a 5-slot array, and the private one casts slots 0 to 4 into the base class and tags the
 * root.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomCircleView;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class CardShimmerBinding extends CardShimmerBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cciv_host, 1);
        sViewsWithIds.put(R.id.material_card_v, 2);
        sViewsWithIds.put(R.id.card_shimmer_text, 3);
        sViewsWithIds.put(R.id.card_shimmer_status, 4);
    }
    public long mDirtyFlags = -1L;

    public CardShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private CardShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (id
        // card_shimmer_status) comes first and the root ShimmerLayout at slot 0 fourth. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[4], (MaterialCardView) bindings[3],
                (CustomCircleView) bindings[1], (ShimmerLayout) bindings[0], (MaterialCardView) bindings[2]);
        this.shimmerContent.setTag(null);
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
            // Between this call and the next executeBindings, which resets the flag to 0,
            // hasPendingBindings returns true.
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
