package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final NoDataBinding2 searchBinding;
    @NonNull
    public final app.databinding2.ProfileHeaderBinding3 titleBarBinding;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * emptyView, noDataLayout and searchBinding all hold the single noData argument, so all three
     * refer to one included binding.
     */
    public final NoDataBinding2 emptyView;
    public final NoDataBinding2 noDataLayout;

    public ListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , NoDataBinding2 noData
            , app.databinding2.ProfileHeaderBinding3 titleBar
            , RelativeLayout contentLayout
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.noDataLayout = noData;
        this.emptyView = noData;
        this.searchBinding = noData;
        this.titleBarBinding = titleBar;
        this.containerLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public static final int bindingVersion = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ListBinding bind(View view) {
        // The generic result is cast to ListBinding on return, so a view from a layout with
        // another binding class fails with a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
