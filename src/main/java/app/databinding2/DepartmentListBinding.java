/*
 * Binds a six-slot view tree whose root LinearLayout goes to the superclass as llContainer,
 * together with a scroll view, two text views, a frame and a RecyclerView. After handing them
 * over, the constructor clears the root tag, registers this binding on the root and requests a
 * rebind, which only resets the dirty flag.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class DepartmentListBinding extends SectionListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.layout_nested_scroll_view, 1);
        sViewsWithIds.put(R.id.ctv_dept_job_title, 2);
        sViewsWithIds.put(R.id.cbtn_add, 3);
        sViewsWithIds.put(R.id.layout_rv_container, 4);
        // Ids fill slots 1 to 5; slot 0 is the root, so mapBindings is asked for six.
        sViewsWithIds.put(R.id.rv_dept, 5);
    }

    public DepartmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private DepartmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed in the fourth place, matching the superclass parameters,
        // and is reached afterwards as llContainer.
        super(bindingComponent, root, 0
                , (com.belrovio.customviews.CustomTextView) bindings[3]
                , (com.belrovio.customviews.CustomTextView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                );
        // Clears the tag mapBindings read on the root.
        this.llContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        return false;
    }
}
