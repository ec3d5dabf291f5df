/*
 * Holds the views of a profile-edit screen: an avatar, several text views, an input field and an
 * included title bar. The constructor receives more views than it keeps. It stores some arguments
 * under two names, so categoryView and emailView are one view, organizationNameView and phoneView
 * are another, checkOutButton and subtitleView are a third, and appTitleBar and titleBarInclude
 * are one included binding. Changing a view through either name affects the same object.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * Taken from the avatarView1 argument.
     */
    public final CircleImageView avatarView;

    /**
     * Taken from centerTitle.
     */
    public final CustomTextView titleView;

    /**
     * Same view as checkOutButton, both from the subtitle argument.
     */
    public final CustomTextView subtitleView;

    /**
     * Same view as categoryView, from eyeView.
     */
    public final CustomTextView emailView;

    /**
     * Same view as organizationNameView, from heartView.
     */
    public final CustomTextView phoneView;

    public final EditText inputField;

    /**
     * Same binding as appTitleBar.
     */
    public final ProfileHeaderBinding3 titleBarInclude;
    public final ProfileHeaderBinding3 appTitleBar;
    public final CustomTextView categoryView;
    public final CustomTextView organizationNameView;
    public final CustomTextView checkOutButton;

    public ProfileEditBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, CircleImageView avatarView1, CustomTextView arrowEnd,
                                 CustomTextView centerTitle, CustomTextView scanImage,
                                 CustomTextView subtitle, CustomTextView eyeView, CustomTextView heartView,
                                 CustomTextView downloadText, CircleView  linkWatermarkView, CircleView  createBackImage,
                                 EditText inputField, ProfileHeaderBinding3 titleBarInclude,
                                 FrameLayout cardImageView, MaterialCardView layoutDrawBack, View  canvasDashedView,
                                 View  photoTemplateBack) {
        // The local field count tells ViewDataBinding how many flag bits the concrete binding
        // keeps for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOutButton = subtitle;
        this.organizationNameView = heartView;
        this.categoryView = eyeView;
        this.appTitleBar = titleBarInclude;

        this.avatarView = avatarView1;
        this.titleView = centerTitle;
        this.subtitleView = subtitle;
        this.emailView = eyeView;
        this.phoneView = heartView;
        this.inputField = inputField;
        this.titleBarInclude = titleBarInclude;
    }

    public static final int UNSET = 0;
}
