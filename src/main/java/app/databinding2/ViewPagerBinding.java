/*
 * Binds a layout made of one included collapsing-toolbar layout, a container and a view pager.
 * Construction maps 4 slots, casts them into PagerBinding's fields, links titleBarInclude as a
 * child and tags the CoordinatorLayout root. invalidateAll, hasPendingBindings and executeBindings
 * manage this binding's flag and then forward to the child, so one scheduled pass refreshes both.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomViewPager;

public class ViewPagerBinding extends PagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root (0), which contains the include, the include's binding (1), and two
        // id-mapped views (2 and 3).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"common_collapsing_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_collapsing_toolbar_layout});
        sViewsWithIds = new SparseIntArray();

        // Slots 2 and 3 follow the include at slot 1.
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public long mDirtyFlags = -1L;
    public final CoordinatorLayout layoutRoot;

    public ViewPagerBinding(DataBindingComponent bindingComponent,
            View root) {
        // Both sIncludes and sViewsWithIds are needed, so that slot 1 is filled with a binding
        // rather than a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is declared; slot 1 is the included AppBarBinding3.
        super(bindingComponent, root, 1
                , (AppBarBinding3) bindings[1], (ConstraintLayout) bindings[2]
                , (CustomViewPager) bindings[3]
        );
        // link the included binding to this one
        if (this.titleBarInclude != null) {
            // Makes this binding the child's container.
            setContainedBinding(this.titleBarInclude);
        }
        // Slot 0 is the root; its mapping tag is cleared.
        this.layoutRoot = (CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The child is dirtied along with this binding before the single rebind is requested.
        titleBarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding reporting pending.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the child after this binding's own flag has been reset.
        executeBindingsOn(titleBarInclude);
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
