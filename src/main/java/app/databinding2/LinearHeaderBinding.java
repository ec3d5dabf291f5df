/*
 * Keeps only the included header binding of a linear layout; bind finds the binding for an
 * inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ProfileHeaderBinding3 headerBinding;

    public LinearHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout mainLayout, ProfileHeaderBinding3 header) {
        super(bindingComponent, root, localFieldCount);

        this.headerBinding = header;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static LinearHeaderBinding bind(View view) {
        // The returned binding is cast to LinearHeaderBinding, so a view bound by another class
        // throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
