/*
 * Abstract binding for a card layout that holds a photo, five circle views, nine text views,
 * icons, section layouts, and divider and dash-line views as public final fields. The constructor
 * takes every view of the layout in a fixed positional order and keeps a subset of them.
 * placeholderView and cardImage are second names for placeholderIcon and companyPhoto. The static
 * bind method leaves the view lookup to DataBindingUtil, which returns the binding the library
 * creates for the view.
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

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class CompanyCardBinding extends ViewDataBinding {

    public static final int NO_ID = 0 ;

    public final CircleImageView companyPhoto;

    public final CircleView facebookCircle;

    public final CircleView instagramCircle;

    public final CircleView linkedinCircle;

    public final CircleView pinterestCircle;

    public final CircleView twitterCircle;

    public final CustomTextView addressText;

    public final CustomTextView callText;

    public final CustomTextView companyNameText;

    public final CustomTextView emailText;

    public final CustomTextView firstNameText;

    public final CustomTextView jobTitleText;

    public final CustomTextView lastNameText;

    public final CustomTextView taglineText;

    public final CustomTextView websiteText;

    public final ImageView middleLineIcon;

    public final ImageView placeholderIcon;

    public final ImageView titleLineIcon;

    public final ConstraintLayout addressLayout;

    public final ConstraintLayout callLayout;

    public final ConstraintLayout cardLayout;

    public final ConstraintLayout emailLayout;

    public final ConstraintLayout websiteLayout;

    public final View middleLine;

    public final View backDashLine;

    public final View iconDashLine;

    public final View middleDashLine;

    public final View taglineDashLine;

    public final View textDashLine;
    public final CircleImageView cardImage;
    public final ImageView placeholderView;

    /**
     * Arguments are positional and many share a type, so swapping two of one type, such as two
     * CustomTextView values, compiles but wires the wrong view. CompanyCardBindingImpl passes them
     * in exactly this order, each picked by its index in the bindings array.
     */
    public CompanyCardBinding(Object obj, View view, int i,
            CircleImageView companyPhoto, CircleView facebookCircle, CircleView instagramCircle, CircleView linkedinCircle, CircleView pinterestCircle, CircleView twitterCircle,
            CustomTextView addressText, CustomTextView callText, CustomTextView companyNameText, CustomTextView emailText, CustomTextView firstNameText, CustomTextView jobTitleText, CustomTextView lastNameText, CustomTextView taglineText, CustomTextView websiteText,
            ImageView facebookIcon, ImageView instagramIcon, ImageView linkedinIcon, ImageView middleLineIcon, ImageView pinterestIcon, ImageView placeholderIcon, ImageView titleLineIcon, ImageView twitterIcon,
            ConstraintLayout addressLayout, ConstraintLayout callLayout, ConstraintLayout cardLayout, ConstraintLayout emailLayout, RelativeLayout rootLayout, HorizontalScrollView scrollMediaView, LinearLayout scrollingContentLayout, ConstraintLayout socialMediaLayout, ConstraintLayout topLayout, ConstraintLayout websiteLayout,
            View middleLine, View backDashLine, View iconDashLine, View middleDashLine, View view10, View view11)

    {
        super(obj, view, i);
        // placeholderView is the same ImageView as placeholderIcon, and cardImage is the same view
        // as companyPhoto, so either name reaches one view.
        this.placeholderView = placeholderIcon;
        this.cardImage = companyPhoto;
        this.companyPhoto = companyPhoto;
        this.facebookCircle = facebookCircle;
        this.instagramCircle = instagramCircle;
        this.linkedinCircle = linkedinCircle;
        this.pinterestCircle = pinterestCircle;
        this.twitterCircle = twitterCircle;
        this.addressText = addressText;
        this.callText = callText;
        this.companyNameText = companyNameText;
        this.emailText = emailText;
        this.firstNameText = firstNameText;
        this.jobTitleText = jobTitleText;
        this.lastNameText = lastNameText;
        this.taglineText = taglineText;
        this.websiteText = websiteText;
        this.middleLineIcon = middleLineIcon;
        this.placeholderIcon = placeholderIcon;
        this.titleLineIcon = titleLineIcon;
        this.addressLayout = addressLayout;
        this.callLayout = callLayout;
        this.cardLayout = cardLayout;
        this.emailLayout = emailLayout;
        this.websiteLayout = websiteLayout;
        this.middleLine = middleLine;
        this.backDashLine = backDashLine;
        this.iconDashLine = iconDashLine;
        this.middleDashLine = middleDashLine;
        // The last two View arguments become the tagline and text dash lines. In
        // CompanyCardBindingImpl they are bindings[8] (view_tagline_dash_line) and bindings[38]
        // (view_text_dash_line).
        this.taglineDashLine = view10;
        this.textDashLine = view11;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CompanyCardBinding bind(View view) {
        // The result type comes from the declared return type through generic inference. If the
        // view's binding is not a CompanyCardBinding, the implicit cast throws ClassCastException
        // at this return.
        return DataBindingUtil.bind(view);
    }
}
