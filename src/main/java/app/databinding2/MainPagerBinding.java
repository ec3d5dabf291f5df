package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainPagerBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding2.ProfileHeaderBinding3 titleBar;
    @NonNull
    public final app.databinding2.ShareLayoutBinding toolbar;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.belrovio.customviews.CustomViewPager viewPager;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final app.databinding2.ShareLayoutBinding footer;
    public final View headerLayout;

    public MainPagerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , app.databinding2.ProfileHeaderBinding3 titleBar
            , app.databinding2.ShareLayoutBinding toolbar
            , ImageView logoImage
            , android.widget.FrameLayout fragmentContainer
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.belrovio.customviews.CustomViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount
        );
        // Takes the root view of the included title bar binding. If titleBar is null, headerLayout
        // becomes null instead of the call failing; this is the constructor's only null check.
        this.headerLayout = titleBar != null ? titleBar.getRoot() : null;
        // footer is another name for the toolbar binding, and rootLayout on the next line is the
        // same view as contentLayout.
        this.footer = toolbar;
        this.rootLayout = contentLayout;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    public static final int bindingVersion = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static MainPagerBinding bind(View view) {
        // The generic result of DataBindingUtil.bind is cast to MainPagerBinding on return. A view
        // bound to another binding class throws a ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
