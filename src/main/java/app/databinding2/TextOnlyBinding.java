/*
 * Passes the binding component, root and local field count to ViewDataBinding and exposes no view
 * fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public TextOnlyBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }
}
