/*
 * Abstract binding for a contact card screen that keeps many views as public final fields set in
 * the constructor: circle images, text views, rounded and plain image views, constraint-layout
 * rows and dividers. Every kept argument is stored under a generic name such as titleText or
 * rowTwo, and most are stored again under one or more role names such as addressText or
 * socialFirst, so both sets point at the same objects. To change which view a role uses, change
 * its assignment here, since callers reach views only through these fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRoundImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class SocialHeaderBinding extends ViewDataBinding {
    public final CircleImageView avatarView;

    public final CircleImageView badgeView;

    public final CustomTextView actionText;

    public final CustomTextView captionText;

    public final CustomTextView detailText;

    public final CustomTextView footerText;

    public final CustomTextView labelText;

    public final CustomTextView subtitleText;

    public final CustomTextView titleText;

    public final CustomTextView valueText;

    public final CustomRoundImageView roundFour;

    public final CustomRoundImageView roundOne;

    public final CustomRoundImageView roundThree;

    public final CustomRoundImageView roundTwo;

    public final CustomImageView iconFive;

    public final CustomImageView iconFour;

    public final CustomImageView iconOne;

    public final CustomImageView iconThree;

    public final CustomImageView iconTwo;

    public final ConstraintLayout rowFive;

    public final ConstraintLayout rowFour;

    public final ConstraintLayout rowOne;

    public final ConstraintLayout rowSix;

    public final ConstraintLayout rowThree;

    public final ConstraintLayout rowTwo;

    public final View dividerFour;

    public final View dividerOne;

    public final View dividerThree;

    public final View dividerTwo;

    public final ImageView imageFive;

    public final ImageView imageFour;

    public final ImageView imageOne;

    public final ImageView imageThree;

    public final ImageView imageTwo;
    /**
     * From here to websiteText the fields are role names; none adds a view that is not also held
     * by a generic field.
     */
    public final CustomImageView accentIcon;
    public final CustomTextView actionButtonFirst;
    public final CustomTextView actionButtonFourth;
    public final CustomTextView actionButtonSecond;
    public final CustomTextView actionButtonThird;
    public final CustomRoundImageView addressIcon;
    public final CustomTextView addressText;
    public final ImageView bottomSheetView;
    public final CustomRoundImageView companyIcon;
    public final CircleImageView companyLogo;
    public final CustomTextView companyNameText;
    public final View dashLineFour;
    public final View dashLineOne;
    public final View dashLineThree;
    public final View dashLineTwo;
    public final CustomTextView designationText;
    public final CustomImageView detailItemFifth;
    public final CustomImageView detailItemFirst;
    public final CustomImageView detailItemFourth;
    public final CustomImageView detailItemSecond;
    public final CustomImageView detailItemThird;
    public final ConstraintLayout detailsLayout;
    public final CustomRoundImageView emailIcon;
    public final CustomTextView emailText;
    public final CustomTextView nameText;
    public final CustomRoundImageView phoneIcon;
    public final CustomTextView phoneText;
    public final ConstraintLayout socialFirst;
    public final ConstraintLayout socialFourth;
    public final ConstraintLayout socialSecond;
    public final ConstraintLayout socialThird;
    public final CustomTextView taglineText;
    public final CircleImageView userPhoto;
    public final CustomTextView websiteText;

    /**
     * Parameters are positional and many share a type, so passing two CustomTextView or
     * ConstraintLayout arguments in swapped order would compile and point both the generic and the
     * role fields at the wrong views.
     */
    public SocialHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, CircleImageView badgeView, CustomImageView iconOne, CustomImageView iconTwo, CustomImageView iconThree, CustomImageView iconFour, CustomImageView iconFive, CustomTextView titleText, CustomTextView subtitleText, CustomTextView detailText, CustomTextView captionText, CustomTextView valueText, CustomTextView footerText, CustomTextView labelText, CustomTextView actionText, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ConstraintLayout rowOne, ConstraintLayout rowTwo, ConstraintLayout rowThree, ConstraintLayout rowFour, LinearLayout headerContainer, RelativeLayout infoContainer, LinearLayout ratingBar, ConstraintLayout rowFive, ConstraintLayout rowSeven, ConstraintLayout rowSix, CustomRoundImageView roundOne, CustomRoundImageView roundTwo, CustomRoundImageView roundThree, CustomRoundImageView roundFour, View dividerOne, View dividerTwo, View dividerThree, View dividerFour) {
        super(_bindingComponent, _root, _localFieldCount);
        // actionText is kept as websiteText, actionButtonFourth and actionText, so these three
        // names always refer to one view.
        this.websiteText = actionText;
        // userPhoto is the badgeView argument, while companyLogo further down is the avatarView
        // argument.
        this.userPhoto = badgeView;
        this.taglineText = labelText;
        // The social rows do not follow row order: socialFirst is rowTwo, socialSecond is rowFour,
        // socialThird is rowOne and socialFourth is rowSix, while detailsLayout is rowFive and
        // rowThree has no role name.
        this.socialThird = rowOne;
        this.socialSecond = rowFour;
        this.socialFourth = rowSix;
        this.socialFirst = rowTwo;
        this.phoneText = subtitleText;
        // The four round image views map to contact icons: roundOne is addressIcon, roundTwo
        // phoneIcon, roundThree emailIcon and roundFour companyIcon.
        this.phoneIcon = roundTwo;
        this.nameText = footerText;
        this.emailText = captionText;
        this.emailIcon = roundThree;
        this.detailsLayout = rowFive;
        // detailItemFirst to detailItemFifth are iconOne to iconFive in order, and accentIcon is
        // iconOne again.
        this.detailItemThird = iconThree;
        this.detailItemSecond = iconTwo;
        this.detailItemFourth = iconFour;
        this.detailItemFirst = iconOne;
        this.detailItemFifth = iconFive;
        this.designationText = valueText;
        // dashLineOne to dashLineFour are dividerOne to dividerFour in order.
        this.dashLineTwo = dividerTwo;
        this.dashLineThree = dividerThree;
        this.dashLineOne = dividerOne;
        this.dashLineFour = dividerFour;
        // companyNameText is detailText, designationText is valueText, nameText is footerText,
        // taglineText is labelText, and bottomSheetView is imageTwo.
        this.companyNameText = detailText;
        this.companyLogo = avatarView;
        this.companyIcon = roundFour;
        this.bottomSheetView = imageTwo;
        this.addressText = titleText;
        this.addressIcon = roundOne;
        // Each action button name reuses a contact text view: actionButtonFirst is phoneText,
        // actionButtonSecond is emailText, actionButtonThird is addressText and actionButtonFourth
        // is websiteText. Text set through a button name therefore replaces the contact value
        // shown on that view.
        this.actionButtonThird = titleText;
        this.actionButtonSecond = captionText;
        this.actionButtonFourth = actionText;
        this.actionButtonFirst = subtitleText;
        this.accentIcon = iconOne;
        // The generic fields are set last; the order of these assignments has no effect, since
        // each final field is assigned exactly once before the constructor returns.
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.actionText = actionText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.roundOne = roundOne;
        this.roundTwo = roundTwo;
        this.roundThree = roundThree;
        this.roundFour = roundFour;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    public static final int defaultIndex = 0;
}
