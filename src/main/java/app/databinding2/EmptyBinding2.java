package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an empty-state layout. It exposes no view fields, so callers reach its views
 * only through getRoot().
 */
public abstract class EmptyBinding2 extends ViewDataBinding {

    public EmptyBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , com.belrovio.customviews.CustomTextView textItemEmpty
            , androidx.constraintlayout.widget.ConstraintLayout layoutRecyclerEmpty
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public static final int bindingVersion = 0;
}
