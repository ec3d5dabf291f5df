/*
 * Keeps final references to the views of a card layout so subclasses and callers reach them
 * through fields rather than lookups. The constructor hands the binding component, root view and
 * local field count to ViewDataBinding, then stores each view argument under one or two fields.
 * The plainly named fields each take the argument of the same name, while a second set, such as
 * nameText, emailText and the detailItem and social fields, points at those same objects. Since
 * every field is final, this mapping is fixed once the constructor returns.
 */
package app.databinding2;

import android.view.View;

public abstract class AbstractCardLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    // views
    public final com.belrovio.customviews.CircleImageView avatarImage;
    public final com.belrovio.customviews.CustomTextView actionText;
    public final com.belrovio.customviews.CustomImageView arrowIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout backLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    public final com.belrovio.customviews.CustomTextView descriptionText;
    public final androidx.constraintlayout.widget.ConstraintLayout deleteLayout;
    public final com.belrovio.customviews.CustomImageView deleteIcon;
    public final com.belrovio.customviews.CustomImageView editIcon;
    public final com.belrovio.customviews.CustomTextView footerText;
    public final androidx.constraintlayout.widget.ConstraintLayout frontLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutStart;
    public final com.belrovio.customviews.CustomImageView photoIcon;
    public final com.belrovio.customviews.CustomImageView shareIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout shareLayout;
    public final com.belrovio.customviews.CustomTextView statusText;
    public final com.belrovio.customviews.CustomTextView subtitleText;
    public final com.belrovio.customviews.CustomTextView titleText;
    /**
     * Fields from here on are second names for views already held above; bottomSheetView is the
     * only one that receives a view of its own.
     */
    public final com.belrovio.customviews.CustomTextView addressText;
    public final android.widget.ImageView bottomSheetView;
    public final com.belrovio.customviews.CustomTextView designationText;
    public final com.belrovio.customviews.CustomImageView detailItemFifth;
    public final com.belrovio.customviews.CustomImageView detailItemFirst;
    public final com.belrovio.customviews.CustomImageView detailItemFourth;
    public final com.belrovio.customviews.CustomImageView detailItemSecond;
    public final com.belrovio.customviews.CustomImageView detailItemThird;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public final com.belrovio.customviews.CustomTextView emailText;
    public final com.belrovio.customviews.CustomTextView nameText;
    public final com.belrovio.customviews.CustomTextView phoneText;
    public final androidx.constraintlayout.widget.ConstraintLayout socialFirst;
    public final androidx.constraintlayout.widget.ConstraintLayout socialFourth;
    public final androidx.constraintlayout.widget.ConstraintLayout socialSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout socialThird;
    public final com.belrovio.customviews.CircleImageView userPhoto;
    public final com.belrovio.customviews.CustomTextView websiteText;

    /**
     * Callers must pass views in exactly this order: neighbouring parameters share a type, such as
     * the six CustomTextView arguments, so a swapped pair still compiles and lands in the wrong
     * fields.
     */
    public AbstractCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrovio.customviews.CircleImageView avatarImage
        , com.belrovio.customviews.CustomImageView deleteIcon
        , com.belrovio.customviews.CustomImageView shareIcon
        , com.belrovio.customviews.CustomImageView editIcon
        , com.belrovio.customviews.CustomImageView arrowIcon
        , com.belrovio.customviews.CustomImageView photoIcon
        , com.belrovio.customviews.CustomTextView titleText
        , com.belrovio.customviews.CustomTextView subtitleText
        , com.belrovio.customviews.CustomTextView descriptionText
        , com.belrovio.customviews.CustomTextView footerText
        , com.belrovio.customviews.CustomTextView statusText
        , com.belrovio.customviews.CustomTextView actionText
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , android.widget.ImageView imageFour
        , android.widget.ImageView imageFive
        , android.widget.ImageView imageSix
        , androidx.constraintlayout.widget.ConstraintLayout cardContainer
        , androidx.constraintlayout.widget.ConstraintLayout deleteLayout
        , androidx.constraintlayout.widget.ConstraintLayout shareLayout
        , androidx.constraintlayout.widget.ConstraintLayout frontLayout
        , android.widget.RelativeLayout layoutTop
        , android.widget.LinearLayout swipeOptionsLayout
        , androidx.constraintlayout.widget.ConstraintLayout backLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutStart
        ) {
        // Java needs the superclass call first; it records the component, the root view and how
        // many observable local fields the subclass tracks before any view field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // This block gives second names to views that also get their own field below, so two
        // fields share one object; for example websiteText and actionText both hold the actionText
        // argument, and text set through either shows in the same view.
        this.websiteText = actionText;
        this.userPhoto = avatarImage;
        this.socialThird = cardContainer;
        this.socialSecond = frontLayout;
        this.socialFourth = layoutStart;
        this.socialFirst = deleteLayout;
        this.phoneText = subtitleText;
        this.nameText = statusText;
        this.emailText = descriptionText;
        this.detailsLayout = backLayout;
        this.detailItemThird = editIcon;
        this.detailItemSecond = shareIcon;
        this.detailItemFourth = arrowIcon;
        this.detailItemFirst = deleteIcon;
        this.detailItemFifth = photoIcon;
        this.designationText = footerText;
        // bottomSheetView is the one field filled from the six ImageView arguments, taking
        // imageTwo.
        this.bottomSheetView = imageTwo;
        this.addressText = titleText;
        // From here each field takes the argument with its own name; shareLayout is the only view
        // in this list that gets no second name above.
        this.avatarImage = avatarImage;
        this.deleteIcon = deleteIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.arrowIcon = arrowIcon;
        this.photoIcon = photoIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.cardContainer = cardContainer;
        this.deleteLayout = deleteLayout;
        this.shareLayout = shareLayout;
        this.frontLayout = frontLayout;
        this.backLayout = backLayout;
        this.layoutStart = layoutStart;
    }
}
