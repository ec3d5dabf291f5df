/*
 * Abstract binding for a profile row with circular images, a shape view, two text views and two
 * divider views, stored as public final fields in the constructor. The text views each appear
 * under two names: tvTime and nameText hold one view, and tvName and emailText hold the other.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ProfileAvatarBinding extends ViewDataBinding {
    public final CircleImageView avatarView;

    public final CircleImageView badgeView;

    public final CircleView badgeCircle;

    public final CustomTextView emailText;

    public final CustomTextView nameText;

    public final View dividerBottom;

    public final View dividerTop;
    public final CircleImageView ivIndicator;
    public final CircleImageView ivLogo;
    public final CircleImageView ivLogoBorder;
    public final CustomTextView tvName;
    public final CustomTextView tvTime;
    public final View viewLineBottom;
    public final View viewLineTop;

    public ProfileAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, CircleImageView badgeView, CircleView badgeCircle, CustomTextView nameText, CustomTextView emailText, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLineTop = dividerBottom;
        this.viewLineBottom = dividerTop;
        this.tvTime = nameText;
        this.tvName = emailText;
        // ivLogoBorder, ivLogo, ivIndicator and avatarView all hold the avatarView argument, so an
        // image or visibility set through any of the four shows on the same view.
        this.ivLogoBorder = avatarView;
        this.ivLogo = avatarView;
        this.ivIndicator = avatarView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.badgeCircle = badgeCircle;
        this.nameText = nameText;
        this.emailText = emailText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public static final int defaultIndex = 0;
}
