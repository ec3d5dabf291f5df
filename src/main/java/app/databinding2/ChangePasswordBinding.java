/*
 * Binds a layout with three edit fields and one included title-bar layout. The included binding is
 * created during mapping and linked as a child. Each lifecycle call handles this binding's own
 * flag first and then forwards to titleBarInclude: invalidateAll dirties both, hasPendingBindings
 * checks both, and executeBindings clears its own flag and then runs the child.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomEditText;

public class ChangePasswordBinding extends EditFormBinding {

    /**
     * IncludedLayouts(5) matches the 5-slot array; the include sits inside slot 0 (the root), and
     * its binding is stored in slot 1 and inflated from layout_app_title_bar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"layout_app_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_app_title_bar});
        sViewsWithIds = new SparseIntArray();

        // Slots 2 to 4 follow the include's slot 1.
        sViewsWithIds.put(R.id.cet_old_password, 2);
        sViewsWithIds.put(R.id.cet_new_password, 3);
        sViewsWithIds.put(R.id.cet_confirm_password, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;

    public ChangePasswordBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding, not a view, so it is cast to ProfileHeaderBinding3; 1 is the
        // observable-field count given to ViewDataBinding.
        super(bindingComponent, root, 1
                , (CustomEditText) bindings[4], (CustomEditText) bindings[3]
                , (CustomEditText) bindings[2], (ProfileHeaderBinding3) bindings[1]
        );
        // link the included binding to this one
        if (this.titleBarInclude != null) {
            // Makes this binding the child's container, so the child is driven through this
            // binding.
            setContainedBinding(this.titleBarInclude);
        }
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Dirties the child as well, so the pass scheduled below also refreshes it.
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
        // Checked outside the lock; a clean parent still reports pending while the child has work.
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
        // Runs after this binding's flag is reset, so the child's pending bindings are executed in
        // the same pass.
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
