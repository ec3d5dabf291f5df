/*
 * Binds a list screen with a collapsing app bar, a RecyclerView and three included layouts (title
 * bar, search, no-data view), each backed by its own nested binding. mapBindings fills a 9-slot
 * array: the root at slot 0 holds the title-bar include, slots 1 and 2 are RelativeLayouts holding
 * the search and no-data includes, 3 to 5 hold the nested bindings and 6 to 8 the id-mapped views.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding first and then on
 * all three nested bindings.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class EventListBinding extends CollapsingListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, the second call says the view at slot 1 contains layout_search, whose
        // binding is stored at slot 4 and later cast to SearchBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {3}, new int[] {com.QUASATEC.WeCards.R.layout.layout_app_title_bar});
        sIncludes.setIncludes(1, new String[] {"layout_search"}, new int[] {4}, new int[] {com.QUASATEC.WeCards.R.layout.layout_search});
        sIncludes.setIncludes(2, new String[] {"layout_no_data"}, new int[] {5}, new int[] {com.QUASATEC.WeCards.R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.coll_toolbar, 7);
        sViewsWithIds.put(R.id.rv_events, 8);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public EventListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private EventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observed local fields. The rest are slot casts in base-constructor
        // order, so slot 5 (no-data) comes before slot 4 (search).
        super(bindingComponent, root, 3, (AppBarLayout) bindings[6], (CollapsingToolbarLayout) bindings[7],
                (ProfileHeaderBinding3) bindings[3], (NoDataBinding2) bindings[5], (SearchBarBinding) bindings[4],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[8]);
        // Link the included bindings back to this containing binding
        ViewDataBinding toolbarBinding = this.includedToolbar;
        // The null checks cover an include absent from the inflated tree; present ones join this
        // binding's rebind cycle.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ViewDataBinding tabsBinding = this.includedTabs;
        if (tabsBinding != null) {
            setContainedBinding(tabsBinding);
        }
        ViewDataBinding searchBinding = this.includedSearch;
        if (searchBinding != null) {
            setContainedBinding(searchBinding);
        }
        // Clears the plain tags on these two views so they no longer carry the markers mapBindings
        // searched for.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs only after this binding's own flags are cleared; the nested bindings execute in the
        // order toolbar, search, tabs.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedSearch);
        executeBindingsOn(includedTabs);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each nested binding is asked only once this binding's own flags are zero, and the first
        // pending one ends the check.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedSearch.hasPendingBindings()) {
            return true;
        }
        if (includedTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets this binding dirty, marks all three nested bindings dirty, then schedules one
            // rebind.
            mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        includedSearch.invalidateAll();
        includedTabs.invalidateAll();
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
