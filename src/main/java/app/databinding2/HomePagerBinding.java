/*
 * Gives typed access to a pager layout: a custom ViewPager, a separator view and a
 * BottomNavigationView inside a ConstraintLayout root. The constructors map four slots and pass
 * all of them, root included, to the base class; there are no variables or nested layouts.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomePagerBinding extends MainNavBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.view_separator, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
    }
    public long mDirtyFlags = -1L;

    public HomePagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private HomePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (bottom_navigation) is passed first and the root at slot 0 second, in the base
        // constructor's parameter order; a view of the wrong class throws ClassCastException.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[3], (ConstraintLayout) bindings[0],
                (CustomViewPager) bindings[1], (View) bindings[2]);
        // Clears the plain tag on layoutContainer; the next line then registers this binding on
        // the root for DataBindingUtil.getBinding.
        this.layoutContainer.setTag(null);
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
            // Any nonzero value means pending; executeBindings resets it to 0.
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
