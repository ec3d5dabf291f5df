package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose layout holds a view stub; subclasses supply the proxy.
 */
public abstract class ViewStubBindingBase extends ViewDataBinding {
    public final b.k.f_2 viewStubProxy;

    public ViewStubBindingBase(Object obj, View view, int localFieldCount, b.k.f_2 stubProxy, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.viewStubProxy = stubProxy;
    }

}
