/*
 * Holds final references to the views of a header layout and exposes most views under two or more
 * field names. The constructor receives over thirty views and stores a subset. Several arguments
 * go both to the unannotated fields declared first and to the annotated fields declared after the
 * constructor, so those names are aliases for one view. Instances come from a subclass or from the
 * static bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

/**
 * Generated Data Binding class for ProfileHeaderBinding views
 */
abstract public class ProfileHeaderBinding extends ViewDataBinding {
    /**
     * Each unannotated field is an alias of an annotated field below, set from the same argument,
     * so both names refer to one object.
     */
    public final CustomTextView aboutText;
    public final CustomTextView addressLayout;
    public final ConstraintLayout cardActionsView;
    public final CustomTextView companyText;
    public final CustomTextView departmentText;
    public final CustomTextView designationText;
    public final CustomTextView emailLayout;
    public final CustomImageView fifthLinkView;
    public final CustomImageView firstLinkView;
    public final CustomTextView firstNameText;
    public final CustomImageView fourthLinkView;
    public final CustomTextView lastNameText;
    public final CustomImageView linksLayout;
    public final CustomTextView phoneLayout;
    public final CircleImageView photoImage;
    public final CustomImageView secondLinkView;
    public final CustomImageView thirdLinkView;
    public final CustomTextView websiteLayout;

    /**
     * Inside this constructor, avatarView and valueText are parameters that hide the fields of the
     * same name, so this. decides which is meant: this.labelText takes the valueText parameter,
     * while the valueText field takes dateText.
     */
    public ProfileHeaderBinding(Object bindingComponent, View rootView, int viewIndex,
                                 CircleImageView avatarView, CustomImageView alarmIcon,
                                 CustomImageView dateIcon, CustomImageView documentNumberIcon,
                                 CustomImageView nationalityIcon, CustomImageView timeIcon,
                                 CustomTextView nameText, CustomTextView genderText,
                                 CustomTextView dateText, CustomTextView valueText,
                                 CustomTextView exitText, CustomTextView issueText,
                                 CircleView qrCircle1, CircleView qrCircle2, CircleView qrCircle3,
                                 CircleView qrCircle4, ImageView qrImage1, ImageView qrImage2,
                                 ImageView qrImage3, ImageView qrImage4, ImageView qrImage5,
                                 ImageView qrImage6, ImageView qrImage7, ImageView qrImage8,
                                 ImageView qrImage9, ConstraintLayout passportQrSection,
                                 ConstraintLayout idSection, ConstraintLayout matchingQrSection,
                                 ConstraintLayout padding1, RelativeLayout padding2,
                                 HorizontalScrollView padding3, LinearLayout padding4,
                                 ConstraintLayout padding5, ConstraintLayout load) {
        // viewIndex is forwarded as ViewDataBinding's observed local field count.
        super(bindingComponent, rootView, viewIndex);
        this.websiteLayout = issueText;
        this.thirdLinkView = documentNumberIcon;
        this.secondLinkView = dateIcon;
        this.photoImage = avatarView;
        this.phoneLayout = genderText;
        // alarmIcon fills linksLayout, firstLinkView and iconFirst, so these three names refer to
        // one image view; the other four icons each fill one link field and one icon field.
        this.linksLayout = alarmIcon;
        this.lastNameText = exitText;
        this.fourthLinkView = nationalityIcon;
        this.firstNameText = exitText;
        this.firstLinkView = alarmIcon;
        this.fifthLinkView = timeIcon;
        this.emailLayout = dateText;
        this.designationText = valueText;
        // nameText is stored under five names (departmentText, companyText, addressLayout,
        // aboutText and titleText), and exitText under three (lastNameText, firstNameText and
        // detailText).
        this.departmentText = nameText;
        this.companyText = nameText;
        this.cardActionsView = matchingQrSection;
        this.addressLayout = nameText;
        this.aboutText = nameText;
        this.avatarView = avatarView;
        this.iconFirst = alarmIcon;
        this.iconSecond = dateIcon;
        this.iconThird = documentNumberIcon;
        this.iconFourth = nationalityIcon;
        this.iconFifth = timeIcon;
        this.titleText = nameText;
        this.subtitleText = genderText;
        this.valueText = dateText;
        this.labelText = valueText;
        this.detailText = exitText;
        this.footerText = issueText;
        // The first four ConstraintLayout arguments fill firstContainer to fourthContainer, the
        // HorizontalScrollView fills scrollView and the last ConstraintLayout fills
        // bottomContainer.
        this.firstContainer = passportQrSection;
        this.secondContainer = idSection;
        this.thirdContainer = matchingQrSection;
        this.fourthContainer = padding1;
        this.scrollView = padding3;
        this.bottomContainer = load;
    }

    // Bound resources
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final CustomImageView iconFirst;
    @NonNull
    public final CustomImageView iconSecond;
    @NonNull
    public final CustomImageView iconThird;
    @NonNull
    public final CustomImageView iconFourth;
    @NonNull
    public final CustomImageView iconFifth;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView valueText;
    @NonNull
    public final CustomTextView labelText;
    @NonNull
    public final CustomTextView detailText;
    @NonNull
    public final CustomTextView footerText;
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final ConstraintLayout thirdContainer;
    @NonNull
    public final ConstraintLayout fourthContainer;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final ConstraintLayout bottomContainer;

    public static final int NO_ID = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ProfileHeaderBinding bind(View view) {
        // Returns the existing or newly created binding for the view, cast to this type.
        return DataBindingUtil.bind(view);
    }
}
