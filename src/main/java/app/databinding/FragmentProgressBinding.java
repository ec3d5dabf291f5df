/*
 * Binding for a layout with a root FrameLayout, a progress bar and a ViewStub. The public
 * constructor locates the views through mapBindings, and the private one wires them into the base
 * class and this instance. executeBindings forwards to whatever binding the stub produces once it
 * is inflated, and with no variables the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.ViewStubProxy;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;

public class FragmentProgressBinding extends ViewStubBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout fragmentContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers index the array returned by mapBindings; slot 0 is left for the root, read
        // below as the FrameLayout.
        sparseIntArray.put(R.id.inflateProgressbar, 1);
        sViewsWithIds.put(R.id.fragmentViewStub, 2);
    }

    public FragmentProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FragmentProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                new ViewStubProxy((ViewStub) bindings[2]),
                (ProgressBar) bindings[1]);
        this.mDirtyFlags = -1L;
        // Gives the stub proxy this binding as its parent, which it uses when the stub is later
        // inflated.
        viewStubProxy.setContainingBinding(this);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.fragmentContainer = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewStubProxy stubProxy = this.viewStubProxy;
        // getBinding stays null until the stub is inflated, and then only if the inflated layout
        // has a binding; in that case its bindings run as part of this one.
        ViewDataBinding viewDataBinding = stubProxy.getBinding();
        if (viewDataBinding != null) {
            executeBindingsOn(viewDataBinding);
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
