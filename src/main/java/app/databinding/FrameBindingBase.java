/*
 * Abstract ViewDataBinding base that keeps the root FrameLayout passed in by a subclass as a final
 * public field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public FrameBindingBase(Object obj, View view, int localFieldCount, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        this.frameContainer = frameLayout;
    }
}
