/*
 * Binds a coordinator-layout screen in which the frame view at slot 1 hosts one included layout,
 * and passes the views that mapBindings finds to the superclass constructor. The constructor maps
 * the view tree into a five-slot array, registers the included binding as a child, clears lookup
 * tags, tags the root with this binding and calls invalidateAll. dirtyFlags is its only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it and then forwards the pass to the included binding.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomRelativeLayout;

public class BottomSheetBinding extends MainContentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexById;

    static {
        // Five slots: 0 is the root, 1 the frame container, 2 the included binding, and 3 and 4
        // the views mapped by id. setIncludes stores the binding of the layout included inside
        // slot 1 at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"layout_connect_dialog"}, new int[]{2}, new int[]{R.layout.layout_connect_dialog});
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.layout_bottom_sheet, 3);
        viewIndexById.put(R.id.recycler_view, 4);
    }
    public final CoordinatorLayout rootLayout;
    /**
     * Starts as -1 with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    public BottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Each cast must match the slot given in the
        // static block, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 1, (ProgressOverlayBinding) bindings[2], (CustomRelativeLayout) bindings[3], (FrameLayout) bindings[1], (RecyclerView) bindings[4]);
        // Mark this binding as the container of the included binding
        ViewDataBinding progressOverlay = this.progressOverlay;
        if (progressOverlay != null) {
            setContainedBinding(progressOverlay);
        }
        // Slot 1 has no entry in viewIndexById, so mapBindings finds it through its tag; the tag
        // is cleared once the view is captured.
        this.dialogContainer.setTag((Object)null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits just above the one field slot reserved by passing 1 to super.
            // onFieldChange returns false, so only this bit ever marks the binding dirty.
            this.dirtyFlags = 2L;
        }

        this.progressOverlay.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reached after the lock is released, so this monitor is not held while the child takes
        // its own lock.
        return this.progressOverlay.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work in this same pass instead of leaving it to its
        // own scheduled rebind.
        executeBindingsOn(this.progressOverlay);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
