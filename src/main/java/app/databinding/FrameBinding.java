/*
 * Binding for a layout that is just a FrameLayout: the root is the only mapped view, and with no
 * variables, rebinding only clears its pending flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class FrameBinding extends FrameBindingBase {
    public long mDirtyFlags;

    public FrameBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Set to -1 before invalidateAll overwrites it with 1; either nonzero value reports a
        // pending rebind.
        this.mDirtyFlags = -1L;
        this.frameContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
