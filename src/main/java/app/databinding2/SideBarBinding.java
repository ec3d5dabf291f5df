package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SideBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final app.databinding2.QuadLabelBinding titleBarBinding;
    @NonNull
    public final NoDataBinding2 searchBinding;
    @NonNull
    public final app.databinding2.SearchBarBinding searchBarBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.gjiazhe.wavesidebar.WaveSideBar waveSideBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout listContainer;

    /**
     * Arguments are matched by position, and their order differs from the field order. For
     * example, the fourth argument, a LinearLayout, becomes rootLayout, and the fifth, a
     * FrameLayout, becomes frameLayout, so callers have to follow this parameter list.
     */
    public SideBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , app.databinding2.QuadLabelBinding toolBarRequest
            , NoDataBinding2 nRequestLayout
            , app.databinding2.SearchBarBinding searchBarContact
            , LinearLayout linnerRequest
            , FrameLayout lnRequestLayout
            , SwipeRefreshLayout swipeRefreshLayout
            , androidx.constraintlayout.widget.ConstraintLayout layoutTop
            , RelativeLayout relativeLayout
            , androidx.recyclerview.widget.RecyclerView rcvContact
            , com.gjiazhe.wavesidebar.WaveSideBar sideBar
    ) {
        super(bindingComponent, root, localFieldCount
        );
        // layoutTop becomes contentLayout and relativeLayout becomes listContainer. The included
        // bindings for the title bar, no-data state and search bar go to titleBarBinding,
        // searchBinding and searchBarBinding.
        this.contentLayout = layoutTop;
        this.frameLayout = lnRequestLayout;
        this.rootLayout = linnerRequest;
        this.titleBarBinding = toolBarRequest;
        this.searchBinding = nRequestLayout;
        this.searchBarBinding = searchBarContact;
        this.recyclerView = rcvContact;
        this.waveSideBar = sideBar;
        this.refreshLayout = swipeRefreshLayout;
        this.listContainer = relativeLayout;
    }

    public static final int bindingVersion = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static SideBarBinding bind(View view) {
        // The generic result is cast to SideBarBinding on return, so a view bound to another
        // binding class throws a ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
