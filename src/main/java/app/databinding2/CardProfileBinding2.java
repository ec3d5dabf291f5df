/*
 * Abstract binding for a profile card that exposes four images, six text views and five
 * ConstraintLayouts as final fields. A subclass passes twenty-four views in fixed order. bind()
 * looks up or creates the binding for an inflated view.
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

public abstract class CardProfileBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final CircleImageView avatarImage;
    public final CustomImageView bannerImage;
    public final CustomImageView logoImage;
    public final CustomImageView coverImage;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView detailText;
    public final CustomTextView valueText;
    public final CustomTextView captionText;
    public final CustomTextView footerText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Declared as CircleImageView because it holds the same view as avatarImage; the two names are
     * interchangeable.
     */
    public final CircleImageView bottomLayout;

    /**
     * The four CircleImageView and CustomImageView parameters come first, then the six
     * CustomTextView parameters. Because types repeat, a misordered call still compiles.
     */
    public CardProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage
        , CustomImageView bannerImage
        , CustomImageView logoImage
        , CustomImageView coverImage
        , CustomTextView titleText
        , CustomTextView subtitleText
        , CustomTextView detailText
        , CustomTextView valueText
        , CustomTextView captionText
        , CustomTextView footerText
        , ImageView imageVeil1
        , ConstraintLayout headerLayout
        , ConstraintLayout bodyLayout
        , ConstraintLayout footerLayout
        , ConstraintLayout shimmerLayout1
        , ConstraintLayout actionLayout
        , RelativeLayout shimmerLayout7
        , LinearLayout shimmerLayout2
        , ConstraintLayout shimmerLayout5
        , ConstraintLayout contentLayout
        , CustomRoundImageView shimmerImage2
        , CustomRoundImageView shimmerImage3
        , CustomRoundImageView shimmerImage4
        , CustomRoundImageView shimmerImage5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set before avatarImage but from the same argument, so bottomLayout and avatarImage are
        // one object.
        this.bottomLayout = avatarImage;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CardProfileBinding2 bind(View view) {
        // The return type tells DataBindingUtil which binding class to cast to.
        return DataBindingUtil.bind(view);
    }
}
