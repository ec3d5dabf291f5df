/*
 * Abstract binding for a profile layout that keeps five circular frames, six text views, an icon
 * and six rows as final fields. Its constructor takes thirty-nine views in fixed order. It also
 * stores many of them under profile-field names, such as names, company, links and contact rows.
 * Those are only further references, so one view can sit behind several fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ProfileBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final CircleView avatarPrimary;
    public final CircleView avatarSecondary;
    public final CircleView avatarTertiary;
    public final CircleView avatarQuaternary;
    public final CircleView avatarQuinary;
    public final CustomTextView nameText;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView detailText;
    public final CustomTextView valueText;
    public final CustomTextView captionText;
    public final ImageView iconImage;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    public final ConstraintLayout rowFour;
    public final ConstraintLayout rowFive;
    public final ConstraintLayout rowSix;
    public final CustomTextView aboutText;
    public final CustomTextView addressLayout;
    public final ImageView bannerImage;
    public final ConstraintLayout cardActionsView;
    public final CustomTextView companyText;
    public final CustomTextView departmentText;
    public final CustomTextView designationText;
    public final CustomTextView emailLayout;
    public final ImageView fifthLinkView;
    public final ImageView firstLinkView;
    public final CustomTextView firstNameText;
    public final ImageView fourthLinkView;
    public final CustomTextView lastNameText;
    public final ImageView linksLayout;
    public final CustomTextView phoneLayout;
    public final ImageView secondLinkView;
    public final ImageView thirdLinkView;
    public final CustomTextView websiteLayout;

    /**
     * Order after the first five CircleView parameters: six CustomTextView, four more CircleView,
     * fourteen ImageView, then the layouts. Same-typed neighbors can be swapped without a compile
     * error.
     */
    public ProfileBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , CircleView avatarPrimary
        , CircleView avatarSecondary
        , CircleView avatarTertiary
        , CircleView avatarQuaternary
        , CircleView avatarQuinary
        , CustomTextView nameText
        , CustomTextView titleText
        , CustomTextView subtitleText
        , CustomTextView detailText
        , CustomTextView valueText
        , CustomTextView captionText
        , CircleView imageVeil1
        , CircleView imageVeil13
        , CircleView imageVeil14
        , CircleView imageVeil2
        , ImageView imageVeil3
        , ImageView imageVeil10
        , ImageView imageVeil11
        , ImageView imageVeil12
        , ImageView imageVeil4
        , ImageView iconImage
        , ImageView imageVeil5
        , ImageView imageVeil6
        , ImageView imageVeil7
        , ImageView imageVeil8
        , ImageView imageVeil9
        , ImageView imageVeil15
        , ImageView imageVeil16
        , ImageView imageVeil17
        , ConstraintLayout rowOne
        , ConstraintLayout rowTwo
        , ConstraintLayout rowThree
        , ConstraintLayout rowFour
        , ConstraintLayout shimmerLayout4
        , RelativeLayout shimmerLayout7
        , HorizontalScrollView shimmerScrollView6
        , LinearLayout shimmerScrollView6LinearLayout
        , ConstraintLayout rowFive
        , ConstraintLayout rowSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // From here to the avatar lines, each assignment names an existing view. websiteLayout is
        // captionText and phoneLayout is titleText, for example.
        this.websiteLayout = captionText;
        // thirdLinkView, secondLinkView, fourthLinkView and fifthLinkView come from imageVeil8,
        // imageVeil11, imageVeil4 and imageVeil5, which have no field of their own.
        this.thirdLinkView = imageVeil8;
        this.secondLinkView = imageVeil11;
        this.phoneLayout = titleText;
        // linksLayout and firstLinkView both hold imageVeil12.
        this.linksLayout = imageVeil12;
        // lastNameText and firstNameText are both valueText, so setting one name's text changes
        // what the other shows.
        this.lastNameText = valueText;
        this.fourthLinkView = imageVeil4;
        this.firstNameText = valueText;
        this.firstLinkView = imageVeil12;
        this.fifthLinkView = imageVeil5;
        // emailLayout is subtitleText and designationText is detailText.
        this.emailLayout = subtitleText;
        this.designationText = detailText;
        this.departmentText = nameText;
        // companyText, departmentText, addressLayout and aboutText all refer to nameText, so
        // hiding or filling one of them affects all four.
        this.companyText = nameText;
        // cardActionsView is rowThree, and bannerImage is iconImage.
        this.cardActionsView = rowThree;
        this.bannerImage = iconImage;
        this.addressLayout = nameText;
        this.aboutText = nameText;
        // The views' own names come last; each holds its matching parameter.
        this.avatarPrimary = avatarPrimary;
        this.avatarSecondary = avatarSecondary;
        this.avatarTertiary = avatarTertiary;
        this.avatarQuaternary = avatarQuaternary;
        this.avatarQuinary = avatarQuinary;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ProfileBinding4 bind(View view) {
        // Returns the existing or newly created binding for the view, cast by inference.
        return DataBindingUtil.bind(view);
    }
}
