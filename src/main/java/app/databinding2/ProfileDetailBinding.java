/*
 * Holds final references to a profile layout: one circular image, five icon images, six text
 * views, a badge image, six ConstraintLayout rows and a divider view. A subclass supplies the
 * views through the long constructor, which assigns each field once. The static bind returns the
 * binding already attached to an inflated view, or creates one from the view's layout tag.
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

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Generated Data Binding class for ProfileDetailBinding views
 */
abstract public class ProfileDetailBinding extends ViewDataBinding {

    /**
     * Mapping is positional: the five CustomImageView arguments fill iconFirst to iconFifth in
     * order, and the six CustomTextView arguments fill titleText to footerText in order. Adjacent
     * parameters share a type, so swapping two of them compiles but changes which view each field
     * names.
     */
    public ProfileDetailBinding(Object bindingComponent, View rootView, int viewIndex,
                                 CircleImageView profileImage, CustomImageView email,
                                 CustomImageView phone, CustomImageView phone2,
                                 CustomImageView location, CustomImageView website,
                                 CustomTextView fullName, CustomTextView position,
                                 CustomTextView organization, CustomTextView emailAddress,
                                 CustomTextView phoneNumber, CustomTextView phoneNumber2,
                                 ImageView verifyButton, ConstraintLayout layout1, ConstraintLayout layout2,
                                 ConstraintLayout layout3, ConstraintLayout layout4,
                                 RelativeLayout relativeLayout, LinearLayout linearLayout,
                                 ConstraintLayout layout5, ConstraintLayout verifyEmail,
                                 ConstraintLayout layout6, View padding) {
        // viewIndex is handed to ViewDataBinding as its observed local field count.
        super(bindingComponent, rootView, viewIndex);
        this.avatarView = profileImage;
        this.iconFirst = email;
        this.iconSecond = phone;
        this.iconThird = phone2;
        this.iconFourth = location;
        this.iconFifth = website;
        this.titleText = fullName;
        this.subtitleText = position;
        this.valueText = organization;
        this.labelText = emailAddress;
        this.detailText = phoneNumber;
        this.footerText = phoneNumber2;
        this.badgeImage = verifyButton;
        // Rows are chosen by position among the ConstraintLayout arguments: the first four fill
        // firstRow to fourthRow, fifthRow takes the fifth and sixthRow takes the seventh.
        this.firstRow = layout1;
        this.secondRow = layout2;
        this.thirdRow = layout3;
        this.fourthRow = layout4;
        this.fifthRow = layout5;
        this.sixthRow = layout6;
        this.divider = padding;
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
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout firstRow;
    @NonNull
    public final ConstraintLayout secondRow;
    @NonNull
    public final ConstraintLayout thirdRow;
    @NonNull
    public final ConstraintLayout fourthRow;
    @NonNull
    public final ConstraintLayout fifthRow;
    @NonNull
    public final ConstraintLayout sixthRow;
    @NonNull
    public final View divider;

    public static final int NO_ID = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ProfileDetailBinding bind(View view) {
        // Returns the view's existing binding or one created from its layout tag, cast to this
        // type; another binding class throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
