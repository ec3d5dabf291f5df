package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Generated Data Binding class for ToolbarBinding3 views
 */
abstract public class ToolbarBinding3 extends ViewDataBinding {

    /**
     * The single included binding arrives in the parameter named divider and is kept as
     * includedToolbar.
     */
    public ToolbarBinding3(Object bindingComponent, View rootView, int viewIndex,
                            AppBarRecyclerBinding2 divider) {
        super(bindingComponent, rootView, viewIndex);
        this.includedToolbar = divider;
    }

    // Bound resources
    @NonNull
    public final AppBarRecyclerBinding2 includedToolbar;

    public static final int NO_ID = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ToolbarBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
