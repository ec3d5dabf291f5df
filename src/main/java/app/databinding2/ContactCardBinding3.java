/*
 * Abstract binding for a contact-card layout with social-media circles, contact rows (address,
 * call, email, website) and several image views. The long constructor takes the views in a fixed
 * order and copies them into public final fields, many of which alias one another.
 * ContactCardBindingImpl2 supplies that order from its bindings array. bind(View) returns the
 * binding attached to an already inflated view.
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

public abstract class ContactCardBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CircleView circleFb;
    public final CircleView circleInsta;
    public final CircleView circleLinkedin;
    public final CircleView circlePinterest;
    public final CircleView circleTwitter;
    public final CustomTextView ctvAddress;
    public final CustomTextView ctvCall;
    public final CustomTextView ctvEmail;
    public final CustomTextView ctvJobTitle;
    public final CustomTextView ctvName;
    public final CustomTextView ctvWebsite;
    public final ImageView ivBottom;
    public final ConstraintLayout layoutAddress;
    public final ConstraintLayout layoutCall;
    public final ConstraintLayout layoutCard;
    public final ConstraintLayout layoutEmail;
    public final ConstraintLayout layoutSocialMedia;
    public final ConstraintLayout layoutWebsite;
    /**
     * The fields from here down are further names for views already held by the fields above; the
     * constructor shows which argument each one shares.
     */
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

    static {
        DEFAULT_VALUE = 0;
    }

    public ContactCardBinding3(Object dataBindingComponent, View view, int i, CircleView circleView, CircleView circleView2,
                               CircleView circleView3, CircleView circleView4, CircleView circleView5, CustomTextView customTextView,
                               CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4,
                               CustomTextView customTextView5, CustomTextView customTextView6, CircleView circleView6,
                               CircleView circleView7, CircleView circleView8, CircleView circleView9, ImageView imageView,
                               ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
                               ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
                               ImageView imageView10, ImageView imageView11, ImageView imageView12,
                               ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
                               ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
                               ConstraintLayout constraintLayout5, RelativeLayout relativeLayout,
                               HorizontalScrollView horizontalScrollView, LinearLayout linearLayout,
                               ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7) {
        // i is the local observable field count handed to ViewDataBinding; ContactCardBindingImpl2
        // passes 0.
        super(dataBindingComponent, view, i);
        // websiteLayout and ctvWebsite are the sixth text view argument, phoneLayout and ctvCall
        // the second, and emailLayout and ctvEmail the third.
        this.websiteLayout = customTextView6;
        // The link views come from scattered image arguments: thirdLinkView is the eighth,
        // secondLinkView the second, fourthLinkView the fourth and fifthLinkView the sixth.
        this.thirdLinkView = imageView8;
        this.secondLinkView = imageView2;
        this.phoneLayout = customTextView2;
        // linksLayout and firstLinkView are the same third image view argument.
        this.linksLayout = imageView3;
        // lastNameText and firstNameText both take the fifth text view, the same one as ctvName,
        // so setting text through one name overwrites what the others show.
        this.lastNameText = customTextView5;
        this.fourthLinkView = imageView4;
        this.firstNameText = customTextView5;
        this.firstLinkView = imageView3;
        this.fifthLinkView = imageView6;
        this.emailLayout = customTextView3;
        // designationText shares the fourth text view with ctvJobTitle.
        this.designationText = customTextView4;
        // departmentText, companyText, addressLayout, aboutText and ctvAddress all hold the first
        // text view argument.
        this.departmentText = customTextView;
        this.companyText = customTextView;
        // cardActionsView and layoutCard are the third ConstraintLayout argument; bannerImage is
        // the fifth image argument.
        this.cardActionsView = constraintLayout3;
        this.bannerImage = imageView5;
        this.addressLayout = customTextView;
        this.aboutText = customTextView;
        // The first five CircleView arguments map one-to-one, in order, onto circleFb,
        // circleInsta, circleLinkedin, circlePinterest and circleTwitter.
        this.circleFb = circleView;
        this.circleInsta = circleView2;
        this.circleLinkedin = circleView3;
        this.circlePinterest = circleView4;
        this.circleTwitter = circleView5;
        this.ctvAddress = customTextView;
        this.ctvCall = customTextView2;
        this.ctvEmail = customTextView3;
        this.ctvJobTitle = customTextView4;
        this.ctvName = customTextView5;
        this.ctvWebsite = customTextView6;
        this.ivBottom = imageView;
        this.layoutAddress = constraintLayout;
        this.layoutCall = constraintLayout2;
        this.layoutCard = constraintLayout3;
        this.layoutEmail = constraintLayout4;
        // layoutSocialMedia and layoutWebsite take the sixth and seventh ConstraintLayout
        // arguments, not the fifth.
        this.layoutSocialMedia = constraintLayout6;
        this.layoutWebsite = constraintLayout7;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ContactCardBinding3 bind(View view) {
        // If the view carries a binding of an unrelated class, the cast implied by the inferred
        // return type throws a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
