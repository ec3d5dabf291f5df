/*
 * Holds the views of a card overview screen: five icon images, six text views, two plain images
 * and several constraint containers. The constructor takes twenty-three views and spreads them
 * over thirty-six fields. Many detail-style fields, such as emailText and socialFirst, are second
 * names for the generic header, body and footer views. Edits through either name therefore reach
 * the same widget.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class CardsOverviewBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static initializer, which is the only place a static final field
     * without an initializer may be assigned.
     */
    public static final int DEFAULT_VALUE;
    public final CustomImageView imageBack;
    public final CustomImageView imageClose;
    public final CustomImageView imageEdit;
    public final CustomImageView imageDelete;
    public final CustomImageView imageShare;
    public final ConstraintLayout layoutCard;
    public final ConstraintLayout layoutHeader;
    public final CustomTextView titleText;
    public final CustomTextView descText;
    public final CustomTextView countText;
    public final CustomTextView dateText;
    public final CustomTextView timeText;
    public final CustomTextView subtitleText;
    public final ImageView badgeImage;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutActions;
    public final ConstraintLayout layoutBody;
    public final CustomTextView addressText;
    public final ImageView bannerImage;
    /**
     * Despite the name, this is an ImageView. It holds the imageLeft argument, which has no field
     * of its own.
     */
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
    public final CustomTextView websiteText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImageView imageBack,CustomImageView imageClose,CustomImageView imageShare
        , CustomImageView imageEdit,CustomImageView imageDelete,CustomTextView titleText
        , CustomTextView subtitleText,CustomTextView countText,CustomTextView dateText
        , CustomTextView timeText,CustomTextView descText,ImageView imageLeft
        , ImageView badgeImage,ImageView imageRight,ConstraintLayout layoutCard
        , ConstraintLayout layoutFooter,ConstraintLayout layoutHeader,ConstraintLayout layoutBody
        , RelativeLayout relativeLayout,LinearLayout linearLayout,ConstraintLayout layoutActions
        , ConstraintLayout layoutContent,ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        // websiteText is the descText view.
        this.websiteText = descText;
        // The four social containers are the card, body, root and footer layouts. Hiding
        // socialFourth, for example, hides layoutRoot and everything inside it.
        this.socialThird = layoutCard;
        this.socialSecond = layoutBody;
        this.socialFourth = layoutRoot;
        this.socialFirst = layoutFooter;
        // phoneText, nameText and emailText are subtitleText, timeText and countText.
        this.phoneText = subtitleText;
        this.nameText = timeText;
        this.emailText = countText;
        // detailsLayout is the same container as layoutActions.
        this.detailsLayout = layoutActions;
        // The detail items map to the icons as follows: First is imageBack, Second is imageClose,
        // Third is imageShare, Fourth is imageEdit and Fifth is imageDelete.
        this.detailItemThird = imageShare;
        this.detailItemSecond = imageClose;
        this.detailItemFourth = imageEdit;
        this.detailItemFirst = imageBack;
        this.detailItemFifth = imageDelete;
        // designationText is dateText, bannerImage is badgeImage and addressText is titleText.
        this.designationText = dateText;
        this.bottomSheetView = imageLeft;
        this.bannerImage = badgeImage;
        this.addressText = titleText;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageShare = imageShare;
        this.imageEdit = imageEdit;
        this.imageDelete = imageDelete;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.descText = descText;
        this.badgeImage = badgeImage;
        this.layoutCard = layoutCard;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutActions = layoutActions;
        this.layoutRoot = layoutRoot;
    }
}
