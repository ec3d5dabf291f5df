package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.commons.circle.CircleGestureImageView;

public abstract class GestureImageBinding extends ViewDataBinding {
    @NonNull
    public final com.belrovio.customviews.CustomImageView imageView;
    @NonNull
    public final View rootView;
    @NonNull
    public final CircleGestureImageView circleImageView;
    @NonNull
    public final com.belrovio.customviews.CustomViewPager pager;
    @NonNull
    public final com.alexvasilkov.gestures.views.GestureImageView gestureImageView;
    public final com.belrovio.customviews.CustomImageView expandButton;
    public final com.belrovio.customviews.CustomViewPager viewPager;
    public final com.alexvasilkov.gestures.views.GestureImageView bannerImageView;
    public final com.belrovio.customviews.CustomImageView headerView;
    public final com.alexvasilkov.gestures.views.GestureImageView logoImageView;
    public final com.belrovio.customviews.CustomViewPager photoPager;
    public final View previewLayout;
    public final CircleGestureImageView previewImage;
    public final com.belrovio.customviews.CustomImageView closeButton;

    public GestureImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , com.belrovio.customviews.CustomImageView imageView
            , CircleGestureImageView mainImage
            , com.alexvasilkov.gestures.views.GestureImageView imageMail
            , com.belrovio.customviews.CustomViewPager pager
            , View root2
    ) {
        // Only the component, root and field count go to the superclass; all the views are kept
        // here.
        super(bindingComponent, root, localFieldCount
        );
        this.photoPager = pager;
        this.previewLayout = root2;
        this.previewImage = mainImage;
        this.closeButton = imageView;
        this.logoImageView = imageMail;
        this.headerView = imageView;
        this.bannerImageView = imageMail;
        this.viewPager = pager;
        this.expandButton = imageView;
        this.imageView = imageView;
        this.circleImageView = mainImage;
        this.gestureImageView = imageMail;
        // pager and rootView take the pager and root2 arguments, the same objects already stored
        // in photoPager and previewLayout.
        this.pager = pager;
        this.rootView = root2;
    }

}
