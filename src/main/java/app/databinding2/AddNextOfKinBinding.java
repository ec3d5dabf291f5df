/*
 * Binds a small layout with an image view, a text view and a divider. mapBindings fills a 4-slot
 * array, the private constructor passes slots 1 to 3 to SimpleTitleBinding, and invalidateAll,
 * executeBindings and hasPendingBindings manage a single dirty flag with no variables or includes.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class AddNextOfKinBinding extends SimpleTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_add, 1);
        sViewsWithIds.put(R.id.cbtn_add_next_of_kin, 2);
        sViewsWithIds.put(R.id.vd, 3);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public AddNextOfKinBinding(DataBindingComponent bindingComponent, View root) {
        // No include table is passed: slot 0 is the root ConstraintLayout and slots 1 to 3 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped by index so they can be passed to the superclass constructor.
    private AddNextOfKinBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 0 means no observable local fields, which leaves bit 0 free as the invalidateAll
        // marker.
        super(bindingComponent, root, 0, (CustomTextView) objs[2], (CustomImageView) objs[1], (View) objs[3]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) objs[0];
        // Clearing the root's tag removes the marker mapBindings used to find it.
        rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
