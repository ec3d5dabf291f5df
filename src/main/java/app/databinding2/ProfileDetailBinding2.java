/*
 * Abstract binding for a profile-detail card made of circular and rounded images, icon images,
 * eight text views, row layouts and divider views. The constructor copies arguments into many
 * public fields, and most views are reachable under two to four names. The mapping is fixed by
 * argument position, so callers must pass views in exactly the declared order. bind(View) returns
 * the binding of an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRoundImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The fields from here through footerDivider name the views by position (first, second and so
     * on). The fields after them give the same views content names.
     */
    public final CircleImageView avatarImage;
    public final CircleImageView badgeImage;
    public final CustomImageView iconFirst;
    public final CustomImageView iconSecond;
    public final CustomImageView iconThird;
    public final CustomImageView iconFourth;
    public final CustomImageView iconFifth;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView valueText;
    public final CustomTextView labelText;
    public final CustomTextView detailText;
    public final CustomTextView footerText;
    public final CustomTextView hintText;
    public final CustomTextView captionText;
    public final ImageView actionIcon;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    public final ConstraintLayout thirdRow;
    public final ConstraintLayout fourthRow;
    public final ConstraintLayout fifthRow;
    public final ConstraintLayout sixthRow;
    public final ConstraintLayout divider;
    public final CustomRoundImageView avatarFirst;
    public final CustomRoundImageView avatarSecond;
    public final CustomRoundImageView avatarThird;
    public final CustomRoundImageView avatarFourth;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final View footerDivider;
    /**
     * accentOne and accentTwo are the two CircleImageView arguments; accentThree and accentFour
     * are the first two CustomImageView arguments.
     */
    public final CustomImageView accentFour;
    public final CircleImageView accentOne;
    public final CustomImageView accentThree;
    public final CircleImageView accentTwo;
    public final CustomTextView addressLayout;
    public final CustomTextView addressText;
    public final CustomTextView callLayout;
    public final CustomTextView callText;
    public final ConstraintLayout cardBackground;
    public final ConstraintLayout cardLayout;
    public final CircleImageView companyLogo;
    public final CustomTextView companyNameText;
    public final CircleImageView companyPhoto;
    public final CustomTextView emailLayout;
    public final CustomTextView emailText;
    /**
     * facebookCircle is the second CircleImageView, while instagramCircle, linkedinCircle,
     * pinterestCircle and twitterCircle are the second to fifth CustomImageViews.
     */
    public final CircleImageView facebookCircle;
    public final CustomTextView firstNameText;
    public final View fontColorDashLine;
    public final ImageView headerBackground;
    public final CustomImageView instagramCircle;
    public final CustomTextView jobTitleText;
    public final CustomImageView linkedinCircle;
    public final CustomImageView pinterestCircle;
    public final View rowBackDashLine;
    public final View taglineDashLine;
    public final CustomTextView taglineText;
    public final View themeDashLine;
    public final CustomImageView twitterCircle;
    public final CustomTextView websiteLayout;
    public final CustomTextView websiteText;
    public final CircleImageView profileImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileDetailBinding2(Object dataBindingComponent, View view, int i, CircleImageView circleImageView,
                                 CircleImageView circleImageView2, CustomImageView customImageView, CustomImageView customImageView2,
                                 CustomImageView customImageView3, CustomImageView customImageView4, CustomImageView customImageView5,
                                 CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3,
                                 CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6,
                                 CustomTextView customTextView7, CustomTextView customTextView8, ImageView imageView,
                                 ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
                                 ConstraintLayout constraintLayout4, RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
                                 LinearLayout linearLayout, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
                                 ConstraintLayout constraintLayout7, CustomRoundImageView customRoundImageView,
                                 CustomRoundImageView customRoundImageView2, CustomRoundImageView customRoundImageView3,
                                 CustomRoundImageView customRoundImageView4, RoundRectView roundRectView, RoundRectView roundRectView2,
                                 RoundRectView roundRectView3, View view2, View view3, View view4, View view5, RoundRectView roundRectView4) {
        // i is ViewDataBinding's local observable field count.
        super(dataBindingComponent, view, i);
        // The second CircleImageView is profileImage, facebookCircle, accentTwo and badgeImage at
        // once. The first is companyPhoto, companyLogo, accentOne and avatarImage.
        this.profileImage = circleImageView2;
        // Each text view argument carries a content name and a positional name. For example, the
        // eighth is websiteText, websiteLayout and captionText, and the fifth is jobTitleText and
        // detailText.
        this.websiteText = customTextView8;
        this.websiteLayout = customTextView8;
        this.twitterCircle = customImageView5;
        // The four plain View arguments pair dash lines with dividers: themeDashLine with
        // topDivider, fontColorDashLine with middleDivider, rowBackDashLine with bottomDivider,
        // and taglineDashLine with footerDivider.
        this.themeDashLine = view2;
        this.taglineText = customTextView7;
        this.taglineDashLine = view5;
        this.rowBackDashLine = view4;
        this.pinterestCircle = customImageView4;
        this.linkedinCircle = customImageView3;
        this.jobTitleText = customTextView5;
        this.instagramCircle = customImageView2;
        // The single ImageView argument is both headerBackground and actionIcon.
        this.headerBackground = imageView;
        this.fontColorDashLine = view3;
        this.firstNameText = customTextView6;
        this.facebookCircle = circleImageView2;
        this.emailText = customTextView4;
        this.emailLayout = customTextView4;
        this.companyPhoto = circleImageView;
        this.companyNameText = customTextView3;
        this.companyLogo = circleImageView;
        // The third ConstraintLayout is cardLayout, cardBackground and thirdRow. The other row
        // layouts and divider each have one name.
        this.cardLayout = constraintLayout3;
        this.cardBackground = constraintLayout3;
        this.callText = customTextView2;
        this.callLayout = customTextView2;
        // addressText, addressLayout and titleText are the first text view, so address and title
        // share one widget. callText, callLayout and subtitleText are the second; companyNameText
        // and valueText are the third.
        this.addressText = customTextView;
        this.addressLayout = customTextView;
        this.accentTwo = circleImageView2;
        this.accentThree = customImageView;
        this.accentOne = circleImageView;
        this.accentFour = customImageView2;
        this.avatarImage = circleImageView;
        this.badgeImage = circleImageView2;
        // iconFirst to iconFifth follow the five CustomImageView arguments in order, overlapping
        // accentThree, accentFour and the social circles named above.
        this.iconFirst = customImageView;
        this.iconSecond = customImageView2;
        this.iconThird = customImageView3;
        this.iconFourth = customImageView4;
        this.iconFifth = customImageView5;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.valueText = customTextView3;
        this.labelText = customTextView4;
        this.detailText = customTextView5;
        this.footerText = customTextView6;
        this.hintText = customTextView7;
        this.captionText = customTextView8;
        this.actionIcon = imageView;
        this.firstRow = constraintLayout;
        this.secondRow = constraintLayout2;
        this.thirdRow = constraintLayout3;
        this.fourthRow = constraintLayout4;
        this.fifthRow = constraintLayout5;
        this.sixthRow = constraintLayout6;
        this.divider = constraintLayout7;
        // The four CustomRoundImageView arguments fill avatarFirst to avatarFourth in order and
        // have no other names.
        this.avatarFirst = customRoundImageView;
        this.avatarSecond = customRoundImageView2;
        this.avatarThird = customRoundImageView3;
        this.avatarFourth = customRoundImageView4;
        this.topDivider = view2;
        this.middleDivider = view3;
        this.bottomDivider = view4;
        this.footerDivider = view5;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ProfileDetailBinding2 bind(View view) {
        // If the view carries a binding of an unrelated class, the cast implied by the inferred
        // return type throws a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
