/*
 * Binds a coordinator layout whose content includes two layouts, a collapsing toolbar and a tab
 * pager, and wires their bindings under this one. mapBindings fills four slots from layout tags
 * alone, with no id table: the coordinator root, the ConstraintLayout that hosts the pager
 * include, and the two included bindings. Invalidation, the pending check and execution each
 * handle this binding's flag first and then both children in a fixed order.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class MainTabBinding extends CollapsingHeaderBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0, the root, hosts the toolbar include, which is placed in slot 2. Slot 1 hosts the
        // pager include, which is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_collapsing_toolbar_layout"}, new int[] {2},
                new int[] {R.layout.common_collapsing_toolbar_layout});
        sIncludes.setIncludes(1, new String[] {"layout_tab_btns_pager"}, new int[] {3},
                new int[] {R.layout.layout_tab_btns_pager});
    }

    public final CoordinatorLayout coordinatorRoot;
    /**
     * The value -1 marks all bits dirty until invalidateAll sets value 4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Passes null for the id table because every slot is the root, an include host or an include.
     */
    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped before the superclass constructor receives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields, one per include; the ConstraintLayout from slot 1 is
        // the host of the pager include.
        super(bindingComponent, root, 2, (AppBarBinding3) bindings[2], (TabPagerBinding) bindings[3],
                (ConstraintLayout) bindings[1]);
        // Registers each child only if it was found, so its rebind requests are routed through
        // this binding.
        if (mAppBarInclude != null) {
            setContainedBinding(mAppBarInclude);
        }
        if (mProfileInclude != null) {
            setContainedBinding(mProfileInclude);
        }
        // contentLayout is a superclass field, and its tag is cleared after mapping.
        contentLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // The root from slot 0 also has its tag cleared.
        this.coordinatorRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is 1 << 2, the bit after the two used by the includes' fields.
            mDirtyFlags = 4;
        }
        // Invalidates both children so that a full rebind covers the whole screen.
        mAppBarInclude.invalidateAll();
        mProfileInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has pending work, checking them in order.
        if (mAppBarInclude.hasPendingBindings()) {
            return true;
        }
        if (mProfileInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs both children's bindings after this binding's flags are cleared.
        executeBindingsOn(mAppBarInclude);
        executeBindingsOn(mProfileInclude);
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
