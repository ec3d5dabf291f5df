/*
 * Concrete binding for a collapsing-list layout, built on ToolbarListBinding. The constructor has
 * mapBindings walk the inflated tree into a nine-slot array using the INCLUDES and VIEWS_WITH_IDS
 * tables. It then hands the slots to the superclass, registers the three includes as children and
 * tags the root with itself. invalidateAll, executeBindings and hasPendingBindings each also drive
 * the header, search and no-data includes, so those include fields must be non-null once
 * construction reaches invalidateAll.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingListBindingImpl extends ToolbarListBinding {

    /**
     * Describes the layout's include tags; nine is the total slot count and matches the array size
     * passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEWS_WITH_IDS;

    // Included layouts and id'd views, mapped to their slots in the bindings array
    static {
        // Each row means: the include sits inside the view in slot 0, 1 or 2, its binding lands in
        // slot 3, 4 or 5, and it is built from the given layout. For example, layout_search's
        // binding becomes bindings[4], which the private constructor casts to SearchBarBinding.
        INCLUDES.setIncludes(0, new String[]{"layout_app_title_bar"}, new int[]{3}, new int[]{R.layout.layout_app_title_bar});
        INCLUDES.setIncludes(1, new String[]{"layout_search"}, new int[]{4}, new int[]{R.layout.layout_search});
        INCLUDES.setIncludes(2, new String[]{"layout_no_data"}, new int[]{5}, new int[]{R.layout.layout_no_data});

        // Views with an id but no binding tag get slots 6 to 8. For example, R.id.rv_items maps to
        // slot 8, which the constructor casts to RecyclerView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 6);
        VIEWS_WITH_IDS.put(R.id.coll_toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.rv_items, 8);
    }

    /**
     * Bit mask of pending work: 0x8 marks a full invalidation and 0 means nothing to run. It is
     * read and written only under the binding's own monitor.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public CollapsingListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, which the private constructor casts to ConstraintLayout; a view of
        // another type there surfaces as a ClassCastException.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private CollapsingListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is forwarded as the local field count. Slots 1 and 2 are the RelativeLayout and the
        // FrameLayout, slots 3 to 5 the include bindings, and slots 6 to 8 the views with ids.
        super(bindingComponent, view, 3,
                (AppBarLayout) bindings[6], (CollapsingToolbarLayout) bindings[7],
                (ProfileHeaderBinding3) bindings[3], (NoDataBinding2) bindings[5],
                (SearchBarBinding) bindings[4], (FrameLayout) bindings[2],
                (RelativeLayout) bindings[1], (RecyclerView) bindings[8]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor narrows
        // this to 0x8.
        this.dirtyFlags = -1;
        // An include missing from the inflated layout leaves its field null, so each include is
        // checked before it is registered as a contained child. Registration routes the child's
        // rebind requests through this binding.
        ViewDataBinding childBinding;
        childBinding = headerInclude;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        childBinding = noDataInclude;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        childBinding = searchInclude;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        // Clears the tags that mapBindings used to find these views.
        this.emptyLayout.setTag(null);
        this.searchLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup on the same view return
        // it instead of building a second binding.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind pass. It must come after the fields are set, because it touches
        // all three includes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the child work runs, so an invalidation
            // that arrives during that work is kept for the next pass.
            dirtyFlags = 0L;
        }
        // This binding has no expressions of its own; a pass only flushes the includes, header
        // first, then search, then no-data.
        executeBindingsOn(headerInclude);
        executeBindingsOn(searchInclude);
        executeBindingsOn(noDataInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked first; otherwise any include with pending work
            // makes the whole binding pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask rather than adding to it, then invalidates each include and
            // requests a rebind.
            dirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        searchInclude.invalidateAll();
        noDataInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }
}
