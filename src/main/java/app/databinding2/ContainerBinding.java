/*
 * Binds a layout whose only mapped view is its FrameLayout root, so there are no child references
 * and no variables. mapBindings returns a one-slot array holding the root, and the constructor
 * tags the root view with this binding and invalidates it. After that, executeBindings has nothing
 * to set beyond clearing dirtyFlags.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.QUASATEC.WeCards.R;

public class ContainerBinding extends EmptyBinding3  {

    public long dirtyFlags = -1L;

    public final FrameLayout root;

    public ContainerBinding(DataBindingComponent bindingComponent, View view) {
        // No id table is passed, so only slot 0, the root, is filled.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed on matches the absence of included layouts.
        super(bindingComponent, view, 0);

        // initialize views
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        
        // Makes DataBindingUtil.getBinding(view) return this object.
        view.setTag(R.id.dataBinding, this);
        
        // invalidate all
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no includes, 0x1 is the invalidate-all bit.
            dirtyFlags = 0x1L;
        }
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
