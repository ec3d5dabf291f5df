/*
 * Binds a layout whose ConstraintLayout root holds one included app-bar-and-list layout.
 * mapBindings fills two slots: the root and the included binding. The constructor registers that
 * binding as a child. Every lifecycle call on this binding (invalidate, check and execute) is
 * passed on to the include, so both are refreshed together. The parent keeps one dirty flag,
 * always guarded by its own monitor.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class ScrollRecyclerBindingImpl extends ToolbarBinding3 {

    /**
     * The include is placed in slot 0 (the root), and its binding fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_coor_sv_fc_rv"}, new int[]{1}, new int[]{R.layout.layout_coor_sv_fc_rv});
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public ScrollRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the include. There is no id map because no other view is
        // referenced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ScrollRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 1, for the single include.
        super(bindingComponent, root, 1,
                (AppBarRecyclerBinding2) bindings[1]);
        this.mDirtyFlags = -1;
        // Registers the include as a child so it is rebound with this binding.
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears this flag first, then runs the child's pending work.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also keeps this binding dirty.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 belongs to the single local field, so the whole-layout flag is 0x2.
            this.mDirtyFlags = 0x2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a field change, so nothing triggers a rebind.
        return false;
    }
}
