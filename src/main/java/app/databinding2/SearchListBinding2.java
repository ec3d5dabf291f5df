/*
 * Binds a search list screen made of a collapsing app bar, a title-bar include, a search-bar
 * include, a RecyclerView and a no-data area. The constructor maps views and nested bindings into
 * nine slots, hands them to the base class, registers both includes as children and invalidates
 * the tree. executeBindings, hasPendingBindings and invalidateAll then act on this binding first
 * and then on the title bar and the search bar, in that order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class SearchListBinding2 extends BaseSearchListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar is included directly in the root (slot 0) and its binding goes to slot 2.
        // The search bar sits inside the view in slot 1, with its binding in slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_app_title_bar"}, new int[] {2}, new int[] {R.layout.layout_app_title_bar});
        sIncludes.setIncludes(1, new String[] {"layout_search"}, new int[] {3}, new int[] {R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.coll_toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.layout_no_data, 7);
        // The no-data area is a plain RelativeLayout (slot 7) with a subtitle text (slot 8), not
        // an include.
        sViewsWithIds.put(R.id.ctv_no_data_subtitle, 8);
    }
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchListBinding2(DataBindingComponent bindingComponent, View root) {
        // A size of 9 covers slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,sViewsWithIds));
    }
    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local-field slots are reserved. The nested bindings are passed as
        // ProfileHeaderBinding3 and SearchBarBinding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (CustomTextView) bindings[8]
            , (ProfileHeaderBinding3) bindings[2]
            , (SearchBarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Makes the title-bar binding a child so that it takes part in this binding's rebinds.
        if (this.titleBarInclude != null) {
            setContainedBinding(this.titleBarInclude);
        }
        if (this.searchInclude != null) {
            setContainedBinding(this.searchInclude);
        }
        this.layoutSearchContainer.setTag(null);
        // The root in slot 0 is kept only in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, because it touches titleBarInclude and searchInclude, which the base class
        // sets.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(titleBarInclude);
        executeBindingsOn(searchInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child keeps this binding pending.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value marks this binding pending. The children are invalidated next, and
            // then one rebind is requested for the whole tree.
            dirtyFlags = 4;
        }
        titleBarInclude.invalidateAll();
        searchInclude.invalidateAll();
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
