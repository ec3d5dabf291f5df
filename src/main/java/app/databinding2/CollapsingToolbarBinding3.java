/*
 * Binds a collapsing app bar layout that has no variables: a static id table tells
 * ViewDataBinding.mapBindings which slot of a six-element array each found view goes in, and the
 * private constructor casts those slots into the AppBarBinding2 fields. The dirty-flag methods
 * only record whether a rebind is pending, and executeBindings just clears that flag without
 * touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class CollapsingToolbarBinding3 extends AppBarBinding2 {
    /**
     * Ids map to slots 1 to 5; slot 0 has no entry and holds the root, which the constructor casts
     * to AppBarLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coll_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cbtn_left, 3);
        sViewsWithIds.put(R.id.cbtn_right, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * Starts with all bits set, so a pending rebind is reported until executeBindings clears it;
     * the constructor's invalidateAll narrows it to 0x1 in the meantime.
     */
    public long mDirtyFlags = -1L;

    public CollapsingToolbarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CollapsingToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.belrovio.customviews.CustomTextView) bindings[3]
            , (com.belrovio.customviews.CustomTextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appBar.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key
        // DataBindingUtil.getBinding reads.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
