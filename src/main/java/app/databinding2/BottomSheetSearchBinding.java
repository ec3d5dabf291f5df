/*
 * Binds a search bottom sheet whose root is a CoordinatorLayout. A search bar and a no-data panel
 * are brought in as included layouts inside two FrameLayouts. The public constructor walks the
 * view tree once through mapBindings into a 15-slot array. The private constructor hands those
 * slots to the parent type, registers the two child bindings and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings first handle this binding's own flag and
 * then pass the call on to the search and no-data child bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class BottomSheetSearchBinding extends CollapsingListBinding4 {
    
    /**
     * Slot 1 holds the search include, whose binding is stored at index 3, and slot 2 holds the
     * no-data include, stored at index 4; the table size of 15 matches the array size given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, 
             new String[] { "layout_search" }, 
             new int[] { 3 }, 
             new int[] { R.layout.layout_search });
        includedLayouts.setIncludes(2, 
             new String[] { "layout_no_data" }, 
             new int[] { 4 }, 
             new int[] { R.layout.layout_no_data });
        // Gives views without a binding tag the fixed indexes 5 to 14; indexes 0 to 4 are filled
        // by tag or by the include table instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_bottom_sheet, 5);
        viewsWithIds.put(R.id.cbtn_cancel, 6);
        viewsWithIds.put(R.id.cbtn_done, 7);
        viewsWithIds.put(R.id.layout_title_container, 8);
        viewsWithIds.put(R.id.ctv_dialog_title, 9);
        viewsWithIds.put(R.id.ctv_selected, 10);
        viewsWithIds.put(R.id.layout_coor_sub, 11);
        viewsWithIds.put(R.id.appBar, 12);
        viewsWithIds.put(R.id.collapsingToolbarLayout, 13);
        viewsWithIds.put(R.id.recycler_view, 14);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public BottomSheetSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }
    private BottomSheetSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable field slots, one per included binding. Each cast picks its
        // slot by index, so it must agree with the tables above: slot 12 is appBar, slot 3 the
        // search include and slot 4 the no-data include.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.belrovio.customviews.CustomTextView) bindings[6]
            , (com.belrovio.customviews.CustomTextView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (com.belrovio.customviews.CustomTextView) bindings[9]
            , (com.belrovio.customviews.CustomTextView) bindings[10]
            , (NoDataBinding2) bindings[4]
            , (SearchBarBinding) bindings[3]
            , (com.belrovio.customviews.CustomRelativeLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Registering each child ties it to this binding, and the null guard skips an include that
        // is absent from the mapped array.
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Clears the binding tags the two frames carried once mapping has read them.
        this.searchFrame.setTag(null);
        this.noDataFrame.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched later
        // from the root view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, one past the two child slots declared to super. Called from the
                // constructor, this replaces the all-ones start value, because field initializers
                // have run by then.
                dirtyFlags = 0x4L;
        }
        // Both child fields are dereferenced here without a null check. They are marked dirty
        // before requestRebind, so the coming pass finds them dirty too.
        toolbarBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag first, then each child in turn, and returns true at the
        // first one with work pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock, since no variables are bound on this layout; the
        // two children then run their own pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variable id without storing anything, so setting a variable leaves the
     * views as they are.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
