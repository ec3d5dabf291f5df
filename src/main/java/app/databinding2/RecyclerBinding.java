package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , com.belrovio.customviews.CustomTextView ctvMatchCount
            , android.widget.ImageView ivSearch
            , android.widget.RelativeLayout layoutSearch
            , androidx.constraintlayout.widget.ConstraintLayout layoutSearchWeCards
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.view.View viewDivider
    ) {
        // Only the component, root and field count reach the superclass. The remaining arguments
        // are not kept in any field.
        super(bindingComponent, root, localFieldCount
        );
        this.rootLayout = layoutSearchWeCards;
    }

}
