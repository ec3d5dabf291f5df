/*
 * Exposes the views of a profile layout (an avatar, five photos, six text views and several
 * constraint layouts) as typed public final fields. The constructor passes setup to
 * ViewDataBinding and then stores chosen arguments under a descriptive name as well as their own,
 * so the descriptive fields share views with the argument-named ones, and their names often differ
 * from the argument they hold.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ProfileBinding3 extends ViewDataBinding {
    public final CustomTextView addressText;
    public final ImageView bottomSheetView;
    public final CustomTextView designationText;
    public final CustomImageView detailItemFifth;
    public final CustomImageView detailItemFirst;
    public final CustomImageView detailItemFourth;
    public final CustomImageView detailItemSecond;
    public final CustomImageView detailItemThird;
    public final ConstraintLayout detailsLayout;
    public final CustomTextView emailText;
    public final CustomTextView nameText;
    public final CustomTextView phoneText;
    public final ConstraintLayout socialFirst;
    public final ConstraintLayout socialFourth;
    public final ConstraintLayout socialSecond;
    public final ConstraintLayout socialThird;
    /**
     * userPhoto and avatarView are the same circular image view.
     */
    public final CircleImageView userPhoto;
    public final CustomTextView websiteText;

    public ProfileBinding3(Object bindingComponent, View root, int localFieldCount,
                              CircleImageView avatarView, CustomImageView photoOne, CustomImageView photoTwo, CustomImageView photoThree,
                              CustomImageView photoFour, CustomImageView photoFive, CustomTextView nameView, CustomTextView titleView,
                              CustomTextView subtitleView, CustomTextView priceView, CustomTextView countView, CustomTextView dateView,
                              CircleView circleOne, CircleView circleTwo, CircleView circleThree, CircleView circleFour,
                              ImageView iconImageOne, ImageView iconImageTwo, ImageView iconImageThree, ImageView iconImageFour,
                              ImageView iconImageFive, ImageView iconImageSix, ConstraintLayout contentLayout, ConstraintLayout bodyLayout,
                              ConstraintLayout footerLayout, ConstraintLayout actionLayout, RelativeLayout headerLayout,
                              HorizontalScrollView scrollView, LinearLayout galleryLayout, ConstraintLayout mediaLayout,
                              ConstraintLayout bottomLayout, Guideline contentGuideline) {
        super(bindingComponent, root, localFieldCount);
        // Text fields do not follow argument names: nameText holds countView, addressText holds
        // nameView, phoneText holds titleView, emailText holds subtitleView, designationText holds
        // priceView and websiteText holds dateView.
        this.websiteText = dateView;
        this.userPhoto = avatarView;
        // The social fields are constraint layouts: socialFirst is bodyLayout, socialSecond is
        // actionLayout, socialThird is contentLayout and socialFourth is bottomLayout.
        this.socialThird = contentLayout;
        this.socialSecond = actionLayout;
        this.socialFourth = bottomLayout;
        this.socialFirst = bodyLayout;
        this.phoneText = titleView;
        this.nameText = countView;
        this.emailText = subtitleView;
        // detailsLayout is the mediaLayout argument, which has no field under its own name.
        this.detailsLayout = mediaLayout;
        this.detailItemThird = photoThree;
        this.detailItemSecond = photoTwo;
        this.detailItemFourth = photoFour;
        // detailItemFirst to detailItemFifth hold photoOne to photoFive in order.
        this.detailItemFirst = photoOne;
        this.detailItemFifth = photoFive;
        this.designationText = priceView;
        // Only the first of the six icon images is kept, and only as bottomSheetView; the circle
        // views, header layout, gallery layout and guideline are not stored.
        this.bottomSheetView = iconImageOne;
        this.addressText = nameView;
        // From here each kept argument is also stored under its own name, so, for example,
        // nameView and addressText are the same view.
        this.avatarView = avatarView;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.photoThree = photoThree;
        this.photoFour = photoFour;
        this.photoFive = photoFive;
        this.nameView = nameView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
        this.dateView = dateView;
        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        // footerLayout and scrollView have no descriptive second name.
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
    }

    public static final int DEFAULT_ID = 0;

    public final CircleImageView avatarView;
    public final CustomImageView photoOne;
    public final CustomImageView photoTwo;
    public final CustomImageView photoThree;
    public final CustomImageView photoFour;
    public final CustomImageView photoFive;
    public final CustomTextView nameView;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    public final CustomTextView priceView;
    public final CustomTextView countView;
    public final CustomTextView dateView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final HorizontalScrollView scrollView;
    public final ConstraintLayout bottomLayout;
}
