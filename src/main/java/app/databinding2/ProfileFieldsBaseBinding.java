/*
 * Abstract data-binding base for a layout with an avatar, five image views, six text views,
 * several ConstraintLayouts and a HorizontalScrollView. The constructor receives 39 view arguments
 * and stores a subset under positional names. It stores many of them again under content-style
 * alias names, so two fields often point at one view. It has no bind method; a subclass supplies
 * the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileFieldsBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final com.belrovio.customviews.CircleImageView avatarView;
    @NonNull
    public final com.belrovio.customviews.CustomImageView imageFirst;
    @NonNull
    public final com.belrovio.customviews.CustomImageView imageSecond;
    @NonNull
    public final com.belrovio.customviews.CustomImageView imageThird;
    @NonNull
    public final com.belrovio.customviews.CustomImageView imageFourth;
    @NonNull
    public final com.belrovio.customviews.CustomImageView imageFifth;
    @NonNull
    public final com.belrovio.customviews.CustomTextView textFirst;
    @NonNull
    public final com.belrovio.customviews.CustomTextView textSecond;
    @NonNull
    public final com.belrovio.customviews.CustomTextView textThird;
    @NonNull
    public final com.belrovio.customviews.CustomTextView textFourth;
    @NonNull
    public final com.belrovio.customviews.CustomTextView textFifth;
    @NonNull
    public final com.belrovio.customviews.CustomTextView textSixth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFirst;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThird;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFourth;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    /**
     * The unannotated fields from here on are aliases. For text, addressText is textFirst,
     * phoneText is textSecond, emailText is textThird, designationText is textFourth, nameText is
     * textFifth and websiteText is textSixth. detailItemFirst to detailItemFifth match imageFirst
     * to imageFifth, and userPhoto is avatarView.
     */
    public final com.belrovio.customviews.CustomTextView addressText;
    /**
     * bottomSheetView is the only field that holds iconFirst; no positional icon field exists.
     */
    public final android.widget.ImageView bottomSheetView;
    public final com.belrovio.customviews.CustomTextView designationText;
    public final com.belrovio.customviews.CustomImageView detailItemFifth;
    public final com.belrovio.customviews.CustomImageView detailItemFirst;
    public final com.belrovio.customviews.CustomImageView detailItemFourth;
    public final com.belrovio.customviews.CustomImageView detailItemSecond;
    public final com.belrovio.customviews.CustomImageView detailItemThird;
    /**
     * detailsLayout is the only field that holds layoutFifth.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public final com.belrovio.customviews.CustomTextView emailText;
    public final com.belrovio.customviews.CustomTextView nameText;
    public final com.belrovio.customviews.CustomTextView phoneText;
    /**
     * The social fields do not follow the layout ordinals. socialFirst is layoutSecond,
     * socialSecond is layoutFourth, socialThird is layoutFirst and socialFourth is layoutBottom.
     * layoutThird has no alias.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout socialFirst;
    public final androidx.constraintlayout.widget.ConstraintLayout socialFourth;
    public final androidx.constraintlayout.widget.ConstraintLayout socialSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout socialThird;
    public final com.belrovio.customviews.CircleImageView userPhoto;
    public final com.belrovio.customviews.CustomTextView websiteText;

    /**
     * Thirteen ImageView parameters sit together, six CustomTextViews sit together, and seven
     * ConstraintLayouts appear. Swapping two same-typed arguments compiles but rewires the
     * positional field and its alias together, for example moving textSixth changes both textSixth
     * and websiteText. The circle views, icons after iconFirst, layoutRootContainer,
     * layoutImageContainer and layoutSixth are received but not kept.
     */
    public ProfileFieldsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrovio.customviews.CircleImageView avatarView
        , com.belrovio.customviews.CustomImageView imageFirst
        , com.belrovio.customviews.CustomImageView imageSecond
        , com.belrovio.customviews.CustomImageView imageThird
        , com.belrovio.customviews.CustomImageView imageFourth
        , com.belrovio.customviews.CustomImageView imageFifth
        , com.belrovio.customviews.CustomTextView textFirst
        , com.belrovio.customviews.CustomTextView textSecond
        , com.belrovio.customviews.CustomTextView textThird
        , com.belrovio.customviews.CustomTextView textFourth
        , com.belrovio.customviews.CustomTextView textFifth
        , com.belrovio.customviews.CustomTextView textSixth
        , io.github.florent37.shapeofview.shapes.CircleView circleViewFirst
        , io.github.florent37.shapeofview.shapes.CircleView circleViewSecond
        , io.github.florent37.shapeofview.shapes.CircleView circleViewThird
        , io.github.florent37.shapeofview.shapes.CircleView circleViewFourth
        , android.widget.ImageView iconFirst
        , android.widget.ImageView iconSecond
        , android.widget.ImageView iconThird
        , android.widget.ImageView iconFourth
        , android.widget.ImageView iconFifth
        , android.widget.ImageView iconSixth
        , android.widget.ImageView iconSeventh
        , android.widget.ImageView iconEighth
        , android.widget.ImageView iconNinth
        , android.widget.ImageView iconTenth
        , android.widget.ImageView iconEleventh
        , android.widget.ImageView iconTwelfth
        , android.widget.ImageView iconThirteenth
        , androidx.constraintlayout.widget.ConstraintLayout layoutFirst
        , androidx.constraintlayout.widget.ConstraintLayout layoutSecond
        , androidx.constraintlayout.widget.ConstraintLayout layoutThird
        , androidx.constraintlayout.widget.ConstraintLayout layoutFourth
        , android.widget.RelativeLayout layoutRootContainer
        , HorizontalScrollView scrollView
        , android.widget.LinearLayout layoutImageContainer
        , androidx.constraintlayout.widget.ConstraintLayout layoutFifth
        , androidx.constraintlayout.widget.ConstraintLayout layoutSixth
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom) {
        // Aliases are assigned before positional fields, but both copy the same arguments, so the
        // order has no effect on what each field holds.
        super(_bindingComponent, _root, _localFieldCount);
        this.websiteText = textSixth;
        this.userPhoto = avatarView;
        this.socialThird = layoutFirst;
        this.socialSecond = layoutFourth;
        this.socialFourth = layoutBottom;
        this.socialFirst = layoutSecond;
        this.phoneText = textSecond;
        this.nameText = textFifth;
        this.emailText = textThird;
        this.detailsLayout = layoutFifth;
        this.detailItemThird = imageThird;
        this.detailItemSecond = imageSecond;
        this.detailItemFourth = imageFourth;
        this.detailItemFirst = imageFirst;
        this.detailItemFifth = imageFifth;
        this.designationText = textFourth;
        this.bottomSheetView = iconFirst;
        this.addressText = textFirst;
        this.avatarView = avatarView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.scrollView = scrollView;
        this.layoutBottom = layoutBottom;
    }
}
