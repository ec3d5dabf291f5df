/*
 * Exposes a card layout's five image views, six text views, a QR image and six constraint layouts
 * as public fields. The constructor copies its arguments into those fields by position. The static
 * bind finds the binding for a view inflated from the layout.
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

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class ImageCardBinding extends ViewDataBinding {

    @NonNull
    public final CustomImageView imageOne;
    @NonNull
    public final CustomImageView imageTwo;
    @NonNull
    public final CustomImageView imageThree;
    @NonNull
    public final CustomImageView imageFour;
    @NonNull
    public final CustomImageView imageFive;
    @NonNull
    public final CustomTextView textOne;
    @NonNull
    public final CustomTextView textTwo;
    @NonNull
    public final CustomTextView textThree;
    @NonNull
    public final CustomTextView textFour;
    @NonNull
    public final CustomTextView textFive;
    @NonNull
    public final CustomTextView textSix;
    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @NonNull
    public final ConstraintLayout layoutThree;
    @NonNull
    public final ConstraintLayout layoutFour;
    @NonNull
    public final ConstraintLayout layoutFive;
    @NonNull
    public final ConstraintLayout layoutSix;

    /**
     * Fields are filled by position rather than by parameter name: logoImage becomes imageOne, and
     * nameText through orgEmailText become textOne through textSix in that order. bottomLayout,
     * cardLayout, scrollLayout and avatarLayout become layoutOne to layoutFour, then phoneLayout
     * and emailLayout become layoutFive and layoutSix. A caller must therefore pass views in this
     * parameter order to get them under the expected field.
     */
    public ImageCardBinding(Object bindingComponent, View root, int localFieldCount,
                               CustomImageView logoImage, CustomImageView imageTwo,
                               CustomImageView imageThree, CustomImageView imageFour,
                               CustomImageView imageFive, CustomTextView nameText,
                               CustomTextView jobTitleText, CustomTextView orgNameText,
                               CustomTextView orgAddressText, CustomTextView licenseText, CustomTextView orgEmailText,
                               ImageView phoneImage, ImageView emailImage, ImageView avatarImage, ImageView taxImage,
                               ImageView qrImage, ImageView circleFour, ImageView circleFive,
                               ConstraintLayout bottomLayout, ConstraintLayout cardLayout,
                               ConstraintLayout scrollLayout, ConstraintLayout avatarLayout, RelativeLayout quoteLayout,
                               LinearLayout orgLayout, ConstraintLayout phoneLayout,
                               ConstraintLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);

        this.imageOne = logoImage;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.textOne = nameText;
        this.textTwo = jobTitleText;
        this.textThree = orgNameText;
        this.textFour = orgAddressText;
        this.textFive = licenseText;
        this.textSix = orgEmailText;
        this.qrImage = qrImage;
        this.layoutOne = bottomLayout;
        this.layoutTwo = cardLayout;
        this.layoutThree = scrollLayout;
        this.layoutFour = avatarLayout;
        this.layoutFive = phoneLayout;
        this.layoutSix = emailLayout;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ImageCardBinding bind(View view) {
        // Returns the binding already tagged on the view, or one DataBindingUtil creates from its
        // layout tag; a binding of another class makes the cast to ImageCardBinding throw
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
