/*
 * Binds a card search screen that contains a collapsing app bar, a search-bar include, an
 * empty-state include and a card list. The constructor maps views and the two nested bindings into
 * slots, passes them to the base class, registers the nested bindings as children and marks
 * everything dirty. After that, executeBindings, hasPendingBindings and invalidateAll each act on
 * this binding and then on both children, so pending work in a child keeps the parent pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SearchCardsBinding extends BaseSearchCardsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // layout_search is included inside the view in slot 1, and its binding goes into slot 3.
        // layout_no_data (next line) sits inside slot 2, and its binding goes into slot 4.
        sIncludes.setIncludes(1, new String[] {"layout_search"}, new int[] {3}, new int[] {R.layout.layout_search});
        sIncludes.setIncludes(2, new String[] {"layout_no_data"}, new int[] {4}, new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.rv_cards, 7);
    }
    /**
     * Non-zero means pending. invalidateAll sets it to 4, and executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,sViewsWithIds));
    }
    private SearchCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local-field slots in the base class. Slot 1 is the search container and
        // slot 2 is the no-data frame.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (NoDataBinding2) bindings[4]
            , (SearchBarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Makes the included binding a child of this one, so its rebinds run as part of this
        // binding's rebind.
        if (this.noDataInclude != null) {
            setContainedBinding(this.noDataInclude);
        }
        if (this.searchInclude != null) {
            setContainedBinding(this.searchInclude);
        }
        // Clears the marker tags on the two include hosts and, below, on the root.
        this.frameNoData.setTag(null);
        this.layoutSearchContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must come after the super call, because invalidateAll uses searchInclude and
        // noDataInclude, which the base class assigns.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // The children are run after this binding's own flags are cleared, in order: search first,
        // then no-data.
        executeBindingsOn(searchInclude);
        executeBindingsOn(noDataInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either child is, even when its own dirtyFlags is 0.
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
        synchronized(this) {
            dirtyFlags = 4;
        }
        // Each child is invalidated before the rebind request, so all three bindings are refreshed
        // in the same pass.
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
        return false;
    }
}
