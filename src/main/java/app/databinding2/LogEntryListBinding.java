/*
 * Binds a list layout that includes a title bar and an empty-state layout. mapBindings builds a
 * six-slot array in which slots 2 and 3 hold the bindings inflated for the two includes, and the
 * constructor links those child bindings to this one. After that, invalidateAll,
 * hasPendingBindings and executeBindings each forward to both children, so a rebind here also
 * refreshes the included layouts.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class LogEntryListBinding extends CardListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array; each setIncludes gives the slot of the parent view,
        // the slot for the child binding and the layout to bind, so slot 0 hosts
        // layout_app_title_bar bound at slot 2 and slot 1 hosts layout_no_data bound at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_app_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_app_title_bar});
        sIncludes.setIncludes(
            1, new String[] {"layout_no_data"},
            new int[] {3},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_material_card_list, 4);
        sViewsWithIds.put(R.id.rv_log_entry, 5);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public LogEntryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LogEntryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is this binding's local field count; the casts of slots 2 and 3 succeed only if
        // the bindings inflated for the two included layouts are of these types.
        super(bindingComponent, root, 2
            , (ProfileHeaderBinding3) bindings[2]
            , (NoDataBinding2) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Link the included layouts to this binding.
        if (this.appBar != null) {
            // setContainedBinding makes appBar route its rebind requests through this parent
            // binding.
            setContainedBinding(this.appBar);
        }
        if (this.searchBar != null) {
            setContainedBinding(this.searchBar);
        }
        this.layoutRoot.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, the bit just above the two local fields counted in the
                // constructor.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either include also counts as pending here, even when this binding's
        // own flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same pass, title bar first.
        executeBindingsOn(appBar);
        executeBindingsOn(searchBar);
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
