/*
 * Groups three included bindings and two linear layouts of one layout; the constructor stores
 * them, and bind returns the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final ProfileHeaderBinding3 titleBarBinding;
    @NonNull
    public final NoDataBinding2 contentBinding;
    @NonNull
    public final OrgDetailBinding2 footerBinding;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    public final ProfileHeaderBinding3 selectionBar;

    /**
     * The first included binding is kept under two names, titleBarBinding and selectionBar;
     * timePickerBinding1 becomes contentBinding and header becomes footerBinding.
     */
    public HeaderBinding(Object bindingComponent, View root, int localFieldCount, ProfileHeaderBinding3 timePickerBinding,
                            NoDataBinding2 timePickerBinding1, OrgDetailBinding2 header, LinearLayout topLayout,
                            LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.selectionBar = timePickerBinding;

        this.titleBarBinding = timePickerBinding;
        this.contentBinding = timePickerBinding1;
        this.footerBinding = header;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static HeaderBinding bind(View view) {
        // The result is cast to HeaderBinding, so a view bound to another binding class throws
        // ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
