/*
 * Binds an eight-slot view tree rooted at a CoordinatorLayout, with an included search layout
 * nested inside the view in slot 1. The public constructor maps the views into an array. The
 * private one passes them to the superclass, links the search binding as a child, tags the root
 * and marks everything dirty. With no variables bound, executeBindings only clears the flags and
 * forwards to the search binding.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class AppBarRecyclerBinding extends AppBarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    static {
        // Declares that the view in slot 1 holds layout_search, whose binding fills slot 2 of the
        // eight.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_search"}, new int[] {2}, new int[] {R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot, so slots 3 to 7 hold these five views.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.coll_toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.layout_no_data, 6);
        sViewsWithIds.put(R.id.ctv_no_data_subtitle, 7);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public AppBarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout and hands them to the superclass
    private AppBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked local fields; arguments follow the superclass parameter
        // order, so bindings[3], the app bar, comes first.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (com.belrovio.customviews.CustomTextView) bindings[7]
                , (app.databinding2.SearchBarBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                );
        if (this.layoutSearch != null) {
            setContainedBinding(this.layoutSearch);
        }
        this.rlBottom.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the search binding counts even when this binding's own flags are clear.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutSearch);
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
