/*
 * Exposes a scrolling content layout (three frames, a submit text view and three included
 * bindings) as typed fields that the constructor sets once after ViewDataBinding setup.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final TwoEditTextBinding bottomBarInclude;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final TextImageBinding headerInclude;
    public final ProfileHeaderBinding3 toolbarInclude;
    public final TwoEditTextBinding phoneInputs;
    public final CustomTextView submitButton;
    public final ProfileHeaderBinding3 toolbar;

    public ScrollContentBinding(Object bindingComponent, View root, int localFieldCount,
                                   CustomTextView paymentTitleText, CustomTextView headerTitleText,
                                   CustomTextView headerSubtitleText, TextImageBinding toolbarContent,
                                   ProfileHeaderBinding3 footerAction, TwoEditTextBinding bannerContent,
                                   FrameLayout headerLayout, FrameLayout cardLayout, FrameLayout infoLayout,
                                   ConstraintLayout detailsLayout, NestedScrollView scrollView,
                                   LinearLayout headerTextLayout) {
        super(bindingComponent, root, localFieldCount);
        // toolbar, toolbarInclude and footerAction all hold the footerAction argument, one
        // included header binding under three names.
        this.toolbar = footerAction;
        // submitButton is the paymentTitleText view.
        this.submitButton = paymentTitleText;
        // phoneInputs, bottomBarInclude and bannerContent are likewise one included two-input
        // binding, and headerInclude and toolbarContent share the image-text include.
        this.phoneInputs = bannerContent;
        this.toolbarInclude = footerAction;
        this.headerInclude = toolbarContent;
        // Frames are matched by argument, not number: frameOne is infoLayout, frameTwo is
        // cardLayout and frameThree is headerLayout.
        this.frameTwo = cardLayout;
        this.frameThree = headerLayout;
        this.frameOne = infoLayout;
        // contentLayout holds detailsLayout, which has no field of its own name; the two header
        // text views and the scroll view are not stored.
        this.contentLayout = detailsLayout;
        this.bottomBarInclude = bannerContent;
        this.paymentTitleText = paymentTitleText;
        this.toolbarContent = toolbarContent;
        this.footerAction = footerAction;
        this.bannerContent = bannerContent;
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.infoLayout = infoLayout;
        // headerTextLayout is kept only under its own name.
        this.headerTextLayout = headerTextLayout;
    }

    public static final int DEFAULT_ID = 0;

    public final CustomTextView paymentTitleText;
    public final TextImageBinding toolbarContent;
    public final ProfileHeaderBinding3 footerAction;
    public final TwoEditTextBinding bannerContent;
    public final FrameLayout headerLayout;
    public final FrameLayout cardLayout;
    public final FrameLayout infoLayout;
    public final LinearLayout headerTextLayout;
}
