/*
 * Binds a list screen with two included layouts, a search bar and a no-data view, each hosted in
 * its own RelativeLayout, plus a swipe-to-refresh list and an action text view. mapBindings fills
 * 8 slots: the root, the two host layouts, the two included bindings and three id-mapped views.
 * Both children are registered under this binding. Invalidation, the pending check and execution
 * handle this binding's own flag first and then forward to both children in the same order.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;

public class SearchResultBinding extends ContactListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 1 hosts layout_search, which is bound into slot 3. Slot 2 hosts layout_no_data,
        // which is bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_search"}, new int[] {3},
                new int[] {R.layout.layout_search});
        sIncludes.setIncludes(2, new String[] {"layout_no_data"}, new int[] {4},
                new int[] {R.layout.layout_no_data});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Holds ids for slots 5 to 7, after the root, the hosts and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_swipe, 5);
        sViewsWithIds.put(R.id.rv_interested, 6);
        sViewsWithIds.put(R.id.cbtn_action, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * The value -1 marks all bits dirty until invalidateAll sets value 4.
     */
    public long mDirtyFlags = -1L;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields, one per include. Slots 4 and 3 are cast to the
        // included binding classes, and slots 2 and 1 are the RelativeLayouts that host them.
        super(bindingComponent, root, 2, (CustomTextView) bindings[7], (NoDataBinding2) bindings[4],
                (SearchBarBinding) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1],
                (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[6]);
        // Registers each child that was found, so its rebind requests go through this binding.
        if (mToolbarInclude != null) {
            setContainedBinding(mToolbarInclude);
        }
        if (mProgressInclude != null) {
            setContainedBinding(mProgressInclude);
        }
        // contentLayout and emptyLayout are superclass fields, and their tags are cleared after
        // mapping.
        contentLayout.setTag(null);
        emptyLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is 1 << 2, the bit above the two used by the includes' fields.
            mDirtyFlags = 4;
        }
        // Invalidates both children so that a full rebind reaches them too.
        mProgressInclude.invalidateAll();
        mToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has pending work.
        if (mProgressInclude.hasPendingBindings()) {
            return true;
        }
        if (mToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs both children's bindings after this binding's own flags are cleared.
        executeBindingsOn(mProgressInclude);
        executeBindingsOn(mToolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
