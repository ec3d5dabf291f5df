/*
 * Binds a layout whose only bound view is its root RelativeLayout. mapBindings fills a single slot
 * with no includes and no id map, and the constructor keeps that slot as rootLayout. The bind
 * cycle is a dirty flag that invalidateAll sets to 1 and executeBindings clears to 0.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class SimpleRelativeBinding extends EmptyBinding {

    public final RelativeLayout rootLayout;
    /**
     * All bits are set at creation, so hasPendingBindings is true before the first execution.
     */
    public long dirtyFlags = -1L;


    public SimpleRelativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root so DataBindingUtil can return this instance for it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
