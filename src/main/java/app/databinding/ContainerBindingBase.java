/*
 * Abstract ViewDataBinding base whose constructor receives views already located by a subclass and
 * keeps two of them as final fields, so they are set once and reachable by any caller holding the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.LollipopFixedWebView;

/**
 * Exposes the root LinearLayout as container, and the web view, for subclasses and callers.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final LollipopFixedWebView webView;

    public ContainerBindingBase(Object obj, View view, int localFieldCount, LinearLayout linearLayout, RelativeLayout relativeLayout, LollipopFixedWebView lollipopFixedWebView) {
        super(obj, view, localFieldCount);
        this.container = linearLayout;
        this.webView = lollipopFixedWebView;
    }
}
