/*
 * Abstract binding for a profile form with text fields, images, text views, three frame layouts
 * and four nested bindings for included layouts, all kept as public final fields. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * each kept argument under the field of the same name. Only iconRight adds a second name, for the
 * nameInput edit text.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final CustomEditText addressInput;

    public final ImageView avatarImage;

    /**
     * containerBlock, actionBlock, footerBlock and headerBlock are binding objects rather than
     * views; their own fields reach the views of each included layout.
     */
    public final RoundCardBinding containerBlock;

    public final TwoEditTextBinding actionBlock;

    public final ImageView closeImage;

    public final CircleImageView profileAvatar;

    public final ProfileHeaderBinding3 footerBlock;

    public final TextImageBinding headerBlock;

    public final CustomTextView titleText;

    public final CustomEditText nameInput;

    public final CustomEditText emailInput;

    public final CustomEditText phoneInput;

    public final CustomTextView subtitleText;

    public final CustomTextView detailText;

    public final CustomTextView hintText;

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    public final FrameLayout thirdFrame;
    public final CustomEditText iconRight;

    /**
     * The parameters after the first three are positional, so a caller must pass views and
     * bindings in exactly this order; swapping two of the same type, such as the three
     * FrameLayouts, would compile but point fields at the wrong views.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText, CustomEditText nameInput, CustomEditText emailInput, CustomEditText phoneInput, CustomEditText addressInput, ImageView avatarImage, ImageView closeImage, CircleImageView profileAvatar, CustomTextView labelText, CustomTextView subtitleText, CustomTextView detailText, CustomTextView captionText, CustomTextView hintText, TextImageBinding headerBlock, ProfileHeaderBinding3 footerBlock, TwoEditTextBinding actionBlock, RoundCardBinding containerBlock, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, NestedScrollView scrollView, RelativeLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconRight = nameInput;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.profileAvatar = profileAvatar;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.headerBlock = headerBlock;
        this.footerBlock = footerBlock;
        this.actionBlock = actionBlock;
        this.containerBlock = containerBlock;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
    }

    public static final int defaultIndex = 0;
}
