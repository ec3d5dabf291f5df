/*
 * Builds the concrete binding for a collapsing list screen that nests three included layouts. The
 * constructor maps eleven view slots, passes the superclass the views and included bindings it
 * declares, attaches the included bindings as children and tags the root. invalidateAll,
 * hasPendingBindings and executeBindings then carry each step down to the three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.QUASATEC.WeCards.R;

public class SuggestionCardsBinding extends CollapsingListBinding3 {

    /**
     * Sized 11 to match the bindings array. Each setIncludes call names the slot of the parent
     * view and the slot the included binding fills: parent 0 fills slot 3, parent 1 slot 4 and
     * parent 2 slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    /**
     * Slots 6 to 10 hold the views found by id, after the root at 0, the two parent views at 1 and
     * 2, and the included bindings at 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{3}, new int[]{R.layout.layout_app_title_bar});
        sIncludes.setIncludes(1, new String[]{"layout_search"}, new int[]{4}, new int[]{R.layout.layout_search});
        sIncludes.setIncludes(2, new String[]{"layout_no_data"}, new int[]{5}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.coll_toolbar, 7);
        sViewsWithIds.put(R.id.rv_suggestion_list, 8);
        sViewsWithIds.put(R.id.layout_no_data, 9);
        sViewsWithIds.put(R.id.rv_cards, 10);
    }

    public final android.widget.RelativeLayout mboundView2;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public SuggestionCardsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SuggestionCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot picks follow the superclass constructor: bindings[3], bindings[5] and
        // bindings[4] are the ProfileHeaderBinding3, NoDataBinding2 and SearchBarBinding, in that
        // order.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
                , (ProfileHeaderBinding3) bindings[3]
                , (NoDataBinding2) bindings[5]
                , (SearchBarBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        // Each non-null included binding is registered as contained in this one, so its rebinds
        // are driven through this binding.
        if (this.appTitleBarBinding != null) {
            setContainedBinding(this.appTitleBarBinding);
        }
        if (this.noDataBinding != null) {
            setContainedBinding(this.noDataBinding);
        }
        if (this.searchBinding != null) {
            setContainedBinding(this.searchBinding);
        }
        this.rlSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks this binding and the included ones dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is a single non-zero bit, enough to make hasPendingBindings true until
            // executeBindings clears it. The children are invalidated next so they also rebind.
            mDirtyFlags = 0x8L;
        }
        appTitleBarBinding.invalidateAll();
        searchBinding.invalidateAll();
        noDataBinding.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or an included one is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the children in the order title bar, search, no-data,
        // and the first pending one returns true.
        if (appTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each included binding is run in turn, after this binding's own flags are cleared.
        executeBindingsOn(appTitleBarBinding);
        executeBindingsOn(searchBinding);
        executeBindingsOn(noDataBinding);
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
