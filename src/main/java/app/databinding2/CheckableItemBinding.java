/*
 * Binds a four-slot list row with a checkbox, a text view and a divider under a ConstraintLayout
 * root kept in rootLayout. Views are found by id and passed to the superclass in its parameter
 * order. The binding is then registered on the root and marked dirty; with no variables, a rebind
 * only clears the flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class CheckableItemBinding extends CheckItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.ctv_job_title, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        // Slots 1 to 3 plus the root in slot 0 give the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.view_divider, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the checkbox in slot 2 comes before the text in
        // slot 1.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (com.belrovio.customviews.CustomTextView) bindings[1]
                , (android.view.View) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks it dirty.
        return false;
    }
}
