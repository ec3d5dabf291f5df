/*
 * Abstract binding for an image-gallery screen with a close button, a counter text, a zoomable
 * image, two view pagers, a progress bar, an overlay view and an included collapsing header. The
 * constructor spreads its arguments over 22 public fields, most of them aliases. bind(View)
 * resolves the binding of an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public abstract class GalleryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomImageView closeImage;
    public final CustomTextView counterText;
    public final GestureImageView imageView;
    public final CustomViewPager pager;
    public final CollapsingHeaderBinding headerInclude;
    public final ProgressBar progressBar;
    public final View overlay;
    public final CustomViewPager thumbnailPager;
    public final CollapsingHeaderBinding collapsingHeader;
    public final CustomImageView actionsView;
    public final View backgroundLayout;
    public final CustomImageView footerLayout;
    public final CustomImageView rootView;
    public final GestureImageView toolbarLayout;
    public final CollapsingHeaderBinding bottomBar;
    public final CustomImageView civClose;
    public final CollapsingHeaderBinding header;
    public final GestureImageView ivPreview;
    public final CustomViewPager mediaPager;
    public final CustomViewPager stepsPager;
    public final CustomTextView stepsText;
    public final CustomViewPager viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public GalleryBinding(Object dataBindingComponent, View view, int i, CustomImageView customImageView,
                          CustomTextView customTextView, CustomTextView customTextView2, GestureImageView gestureImageView,
                          CustomViewPager customViewPager, CollapsingHeaderBinding collapsingHeaderBinding,
                          ProgressBar progressBar, View view2, CustomViewPager customViewPager2) {
        // i becomes ViewDataBinding's local observable field count.
        super(dataBindingComponent, view, i);
        // viewPager, stepsPager and thumbnailPager all hold the second pager argument; mediaPager
        // and pager hold the first.
        this.viewPager = customViewPager2;
        // stepsText and counterText both refer to the second text view argument.
        this.stepsText = customTextView2;
        this.stepsPager = customViewPager2;
        this.mediaPager = customViewPager;
        // ivPreview, toolbarLayout and imageView are the one GestureImageView.
        this.ivPreview = gestureImageView;
        // The header include binding is shared by header, bottomBar, collapsingHeader and
        // headerInclude.
        this.header = collapsingHeaderBinding;
        // civClose, rootView, footerLayout, actionsView and closeImage all point at the first
        // image argument, so hiding the view through one name hides it under all of them.
        this.civClose = customImageView;
        this.bottomBar = collapsingHeaderBinding;
        this.toolbarLayout = gestureImageView;
        this.rootView = customImageView;
        this.footerLayout = customImageView;
        // backgroundLayout and overlay are the same plain View.
        this.backgroundLayout = view2;
        this.actionsView = customImageView;
        this.collapsingHeader = collapsingHeaderBinding;
        this.closeImage = customImageView;
        this.counterText = customTextView2;
        this.imageView = gestureImageView;
        this.pager = customViewPager;
        this.headerInclude = collapsingHeaderBinding;
        this.progressBar = progressBar;
        this.overlay = view2;
        this.thumbnailPager = customViewPager2;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static GalleryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
