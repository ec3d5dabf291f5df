/*
 * Binds a bottom sheet layout whose frame holds an included no-data layout. mapBindings collects
 * nine slots, and the private constructor hands them to ListRecyclerBinding and registers
 * noDataLayout as a child binding. mDirtyFlags is the only state here and is guarded by this
 * object's monitor. invalidateAll sets the flag and forwards to the child, executeBindings clears
 * it and runs the child, and hasPendingBindings reports either one. No variables or observed
 * fields are bound, so a rebind pass only clears the flag and drives the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class BottomSheetBinding2 extends ListRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the mapBindings call below. setIncludes(1, ...) says the view in slot
        // 1 contains an include of layout_no_data, and that include's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // Each id picks a slot in the bindings array. For example, recycler_view lands in
        // bindings[8] and reaches the super constructor cast to RecyclerView. Slots 1 to 8 are
        // each passed exactly once.
        sViewsWithIds.put(R.id.layout_root_bs_behavior, 3);
        sViewsWithIds.put(R.id.layout_title_container, 4);
        sViewsWithIds.put(R.id.iv_pin, 5);
        sViewsWithIds.put(R.id.cbtn_cancel, 6);
        sViewsWithIds.put(R.id.ctv_title, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    
    /**
     * Starts with every bit set, so the binding counts as dirty, but the constructor's
     * invalidateAll overwrites it with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout mboundView0;

    public BottomSheetBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single included binding. The arguments follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (com.belrovio.customviews.CustomTextView) bindings[6]
                , (com.belrovio.customviews.CustomTextView) bindings[7]
                , (NoDataBinding2) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (com.belrovio.customviews.CustomRelativeLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]);

        // setContainedBinding links the child to this binding, so the child's rebind requests are
        // routed through the parent.
        if (this.noDataLayout != null) {
            setContainedBinding(this.noDataLayout);
        }
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets DataBindingUtil return this instance for the root view.
        root.setTag(R.id.dataBinding, this);
        
        // Runs last, after every field is assigned, because invalidateAll calls into noDataLayout.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flag reset, so the included no-data binding applies its own pending
        // changes in the same pass.
        executeBindingsOn(noDataLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Because executeBindings forwards to the child, a pending change in the child counts as
        // pending here as well.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // noDataLayout must be non-null at this point. The child is invalidated before
        // requestRebind so that the scheduled pass finds it dirty too.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so a caller never sees an unknown-variable
        // result.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }
}
