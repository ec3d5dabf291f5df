/*
 * Binds a selectable list row: a ConstraintLayout root holding a name text, a selection icon and a
 * divider view, all passed to the ItemTitleBinding constructor. Nothing is bound, so the lifecycle
 * overrides only set and clear one flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public class SelectableItemBinding extends ItemTitleBinding {
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 3 follow VIEW_IDS, and slot 0 is the root, which the super call receives as
        // the ConstraintLayout argument.
        VIEW_IDS.put(R.id.ctv_name, 1);
        VIEW_IDS.put(R.id.civ_selection, 2);
        VIEW_IDS.put(R.id.view_divider, 3);
    }
    public long mDirtyFlags = -1L;

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[2]
            , (CustomTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            );
        this.itemLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting invalidated schedules one rebind pass, which here only clears the flag.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so field changes never request a rebind.
        return false;
    }
}
