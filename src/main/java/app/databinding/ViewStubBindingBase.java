/*
 * Abstract ViewDataBinding base that keeps the ViewStubProxy from a subclass in a final field, so
 * the subclass can bind whatever the stub inflates.
 */
package app.databinding;

import androidx.databinding.ViewStubProxy;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ViewStubBindingBase extends ViewDataBinding {
    public final ViewStubProxy viewStubProxy;

    public ViewStubBindingBase(Object obj, View view, int localFieldCount, ViewStubProxy stubProxy, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.viewStubProxy = stubProxy;
    }

}
