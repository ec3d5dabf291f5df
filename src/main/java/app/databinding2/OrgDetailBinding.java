/*
 * Exposes the views of an organisation detail card as public fields: five circle views, six text
 * views, a logo image and six constraint layouts. A second set of fields points at the same views
 * under other names. The constructor only copies references, and bind finds the binding for a view
 * inflated from the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class OrgDetailBinding extends ViewDataBinding {

    @NonNull
    public final CircleView circleOne;
    @NonNull
    public final CircleView circleTwo;
    @NonNull
    public final CircleView circleThree;
    @NonNull
    public final CircleView circleFour;
    @NonNull
    public final CircleView circleFive;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView jobTitleText;
    @NonNull
    public final CustomTextView orgNameText;
    @NonNull
    public final CustomTextView orgAddressText;
    @NonNull
    public final CustomTextView orgPhoneText;
    @NonNull
    public final CustomTextView orgEmailText;
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ConstraintLayout scrollLayout;
    @NonNull
    public final ConstraintLayout phoneLayout;
    @NonNull
    public final ConstraintLayout emailLayout;
    /**
     * Fields from here on are aliases set in the constructor, not views of their own; for example
     * aboutText is the same object as nameText.
     */
    public final CustomTextView aboutText;
    public final CustomTextView addressLayout;
    public final ImageView bannerImage;
    public final ConstraintLayout cardActionsView;
    public final CustomTextView companyText;
    public final CustomTextView departmentText;
    public final CustomTextView designationText;
    public final CircleView fifthLinkView;
    public final CircleView firstLinkView;
    public final CustomTextView firstNameText;
    public final CircleView fourthLinkView;
    public final CustomTextView lastNameText;
    public final CircleView linksLayout;
    public final CircleView secondLinkView;
    public final CircleView thirdLinkView;
    public final CircleView websiteLayout;

    /**
     * The same argument feeds several fields: nameText backs nameText, firstNameText,
     * lastNameText, departmentText and aboutText, and circleOne backs circleOne, firstLinkView,
     * linksLayout and websiteLayout. orgNameText backs companyText, jobTitleText backs
     * designationText, orgAddressText backs addressLayout, cardLayout backs cardActionsView and
     * avatarImage backs bannerImage. Setting text through firstNameText therefore changes what
     * lastNameText shows.
     */
    public OrgDetailBinding(Object bindingComponent, View root, int localFieldCount,
                               CircleView circleOne, CircleView circleTwo, CircleView circleThree,
                               CircleView circleFour, CircleView circleFive, CustomTextView nameText,
                               CustomTextView jobTitleText, CustomTextView orgNameText,
                               CustomTextView orgAddressText, CustomTextView orgPhoneText, CustomTextView orgEmailText,
                               ImageView phoneImage, ImageView emailImage, ImageView avatarImage,
                               ImageView logoImage, ImageView photoImage, ImageView accountImage,
                               ImageView abnImage, ConstraintLayout topLayout,
                               ConstraintLayout bottomLayout, ConstraintLayout cardLayout,
                               ConstraintLayout scrollLayout, ConstraintLayout mainLayout, RelativeLayout circleLayout,
                               LinearLayout orgLayout, ConstraintLayout phoneLayout, ConstraintLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.websiteLayout = circleOne;
        this.thirdLinkView = circleThree;
        this.secondLinkView = circleTwo;
        this.linksLayout = circleOne;
        this.lastNameText = nameText;
        this.fourthLinkView = circleFour;
        this.firstNameText = nameText;
        this.firstLinkView = circleOne;
        this.fifthLinkView = circleFive;
        this.designationText = jobTitleText;
        this.departmentText = nameText;
        this.companyText = orgNameText;
        this.cardActionsView = cardLayout;
        this.bannerImage = avatarImage;
        this.addressLayout = orgAddressText;
        this.aboutText = nameText;

        // The remaining fields take the argument of the same name.
        this.circleOne = circleOne;
        this.circleTwo = circleTwo;
        this.circleThree = circleThree;
        this.circleFour = circleFour;
        this.circleFive = circleFive;
        this.nameText = nameText;
        this.jobTitleText = jobTitleText;
        this.orgNameText = orgNameText;
        this.orgAddressText = orgAddressText;
        this.orgPhoneText = orgPhoneText;
        this.orgEmailText = orgEmailText;
        this.logoImage = logoImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.cardLayout = cardLayout;
        this.scrollLayout = scrollLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static OrgDetailBinding bind(View view) {
        // Returns the binding already tagged on the view, or builds one from the view's layout
        // tag; the result is cast to OrgDetailBinding, so another binding class throws
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
