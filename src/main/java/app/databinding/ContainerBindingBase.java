package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.LollipopFixedWebView;

/**
 * Exposes the root LinearLayout as container for subclasses and callers.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
    public final LinearLayout container;

    public ContainerBindingBase(Object obj, View view, int localFieldCount, LinearLayout linearLayout, RelativeLayout relativeLayout, LollipopFixedWebView lollipopFixedWebView) {
        super(obj, view, localFieldCount);
        this.container = linearLayout;
    }
}
