/*
 * Binding for a LinearLayout holding a RelativeLayout and a LollipopFixedWebView. Views are mapped
 * into three slots and passed to ContainerBindingBase, which sets the container and webView
 * fields. With no variables, the binding only keeps a pending-rebind flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.LollipopFixedWebView;

public class WebViewBinding extends ContainerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 must be a RelativeLayout and slot 2 a LollipopFixedWebView, or the casts in the
        // private constructor throw; slot 0 is the root.
        sparseIntArray.put(R.id.layout_rl_webview, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[1],
                (LollipopFixedWebView) bindings[2]);
        this.mDirtyFlags = -1L;
        // container was set by the superclass constructor from slot 0, so it is already non-null
        // here.
        this.container.setTag(null);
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
