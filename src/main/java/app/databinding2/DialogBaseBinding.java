/*
 * Holds two included sub-bindings of a layout, fixed at construction, and a static bind that
 * returns the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final ProfileHeaderBinding3 primaryBinding;
    @NonNull
    public final PinEntryBinding secondaryBinding;
    /**
     * codeLayout is the same PinEntryBinding object as secondaryBinding; both are set from one
     * argument.
     */
    public final PinEntryBinding codeLayout;

    public DialogBaseBinding(Object bindingComponent, View rootView, int flags,
                              ProfileHeaderBinding3 primaryBinding, PinEntryBinding secondaryBinding) {
        // flags is passed on as ViewDataBinding's count of observed local fields.
        super(bindingComponent, rootView, flags);
        this.codeLayout = secondaryBinding;
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static DialogBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
