/*
 * Binds a two-line title row with a divider. A 4-slot mapBindings array gives TwoLabelBinding the
 * subtitle and title text views, the root ConstraintLayout and the divider. The class then keeps
 * only a dirty flag for the invalidate, execute and pending checks.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class TitleSubtitleBinding extends TwoLabelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_title, 1);
        sViewsWithIds.put(R.id.ctv_sub_title, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
    }

    public long mDirtyFlags;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers the root at slot 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped by index so they can be passed to the superclass constructor.
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Arguments follow alphabetical id order, so ctv_sub_title (slot 2) comes before ctv_title
        // (slot 1); swapping them would hand each label to the other's parameter.
        super(bindingComponent, root, 0, (CustomTextView) objs[2],
                (CustomTextView) objs[1], (ConstraintLayout) objs[0], (View) objs[3]);
        // -1 stands until invalidateAll below replaces it with 1.
        mDirtyFlags = -1L;
        rootPanel.setTag(null);
        // Registers this binding on the root under R.id.dataBinding for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is free because the superclass was told there are no local fields.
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
