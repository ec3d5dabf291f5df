/*
 * Binds a layout built around three included layouts and two linear containers, with the
 * coordinator root held by this class. No view id table is used: the view tree is mapped into six
 * slots from tags and the includes table alone. The three child bindings are registered in the
 * constructor. Every later lifecycle call handles this object's flag and then forwards to all
 * three children in a fixed order.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class CollapsingToolbarBinding2 extends ListFooterBinding {
    /**
     * Size 6 matches the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(6);

    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;

    static {
        // Containers 0, 1 and 2 each hold one include, and the bindings of those includes fill
        // slots 3, 4 and 5.
        includes.setIncludes(0, new String[]{"common_collapsing_toolbar_layout"}, new int[]{3}, new int[]{R.layout.common_collapsing_toolbar_layout});
        includes.setIncludes(1, new String[]{"layout_my_cards"}, new int[]{4}, new int[]{R.layout.layout_my_cards});
        includes.setIncludes(2, new String[]{"layout_no_data_button"}, new int[]{5}, new int[]{R.layout.layout_no_data_button});
    }

    public CollapsingToolbarBinding2(DataBindingComponent bindingComponent, View roots) {
        // The null id table means only tag-marked views and the includes are mapped.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, includes, null));
    }

    // Hands the views mapped from the layout to the base binding.
    private CollapsingToolbarBinding2(DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // 3 counts the child binding slots. Slot 3 arrives as AppBarBinding3, slot 5 as
        // QuadLabelBinding and slot 4 as OrgDetailBinding2, so argument order differs from slot
        // order.
        super(bindingComponent, roots, 3, (AppBarBinding3) bindings[3], (QuadLabelBinding) bindings[5], (OrgDetailBinding2) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        ViewDataBinding hiddenBinding = this.headerBinding;
        // Each child is registered only when present, so it is rebound with the parent.
        if (hiddenBinding != null) {
            setContainedBinding(hiddenBinding);
        }
        ViewDataBinding hiddenBinding2 = this.emptyBinding;
        if (hiddenBinding2 != null) {
            setContainedBinding(hiddenBinding2);
        }
        ViewDataBinding hiddenBinding3 = this.toolbarBinding;
        if (hiddenBinding3 != null) {
            setContainedBinding(hiddenBinding3);
        }
        this.leftContainer.setTag((Object) null);
        this.rightContainer.setTag((Object) null);
        // The root at slot 0 is kept by this class rather than handed to the base.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag((Object) null);
        roots.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flag first, then the three children in the same order as in executeBindings. Any
        // pending child makes the whole binding pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit just above the three slots counted in the constructor.
            this.dirtyFlags = 8L;
        }
        // Children are invalidated before the rebind request, so a single pass refreshes all of
        // them.
        this.headerBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending work after the own flag is cleared.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.emptyBinding);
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
