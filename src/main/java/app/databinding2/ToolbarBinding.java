package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding2.ProfileHeaderBinding3 titleBarBinding;
    @NonNull
    public final app.databinding2.TabPagerBinding contentBinding;

    public ToolbarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , app.databinding2.ProfileHeaderBinding3 titleBarBinding
            , app.databinding2.TabPagerBinding contentBinding
    ) {
        // The superclass receives only the component, root and field count.
        super(bindingComponent, root, localFieldCount
        );
        this.titleBarBinding = titleBarBinding;
        this.contentBinding = contentBinding;
    }

    public static final int bindingVersion = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ToolbarBinding bind(View view) {
        // The generic result is cast to ToolbarBinding on return. A view bound to another binding
        // class raises a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
