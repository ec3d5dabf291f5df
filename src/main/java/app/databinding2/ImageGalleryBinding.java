package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGalleryBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding2.ProfileHeaderBinding3 titleBarBinding;
    @NonNull
    public final app.databinding2.ItemImageBinding toolbarBinding;
    @NonNull
    public final com.belrovio.customviews.CustomImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.belrovio.customviews.CustomViewPager pager;
    /**
     * bottomBarContainer is set to the same ConstraintLayout as rootLayout, so both fields name
     * one view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBarContainer;

    public ImageGalleryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , com.belrovio.customviews.CustomImageView imageView
            , com.alexvasilkov.gestures.views.GestureImageView mainImage
            , app.databinding2.ProfileHeaderBinding3 titleBarBinding
            , app.databinding2.ItemImageBinding toolbarBinding
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , View overlayView
            , com.belrovio.customviews.CustomViewPager pager
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The views are stored in this class; the superclass receives only the component, root and
        // field count.
        super(bindingComponent, root, localFieldCount
        );
        this.bottomBarContainer = rootLayout;
        this.imageView = imageView;
        this.titleBarBinding = titleBarBinding;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.pager = pager;
        this.recyclerView = recyclerView;
    }

    public static final int bindingVersion = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ImageGalleryBinding bind(View view) {
        // DataBindingUtil.bind is generic, and its result is cast to this class on return. A view
        // whose layout produces a different binding class therefore ends in a ClassCastException
        // here.
        return DataBindingUtil.bind(view);
    }
}
