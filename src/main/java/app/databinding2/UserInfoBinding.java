/*
 * Abstract binding for a panel with an avatar, text views, a linear layout, a constraint layout
 * and two relative-layout panels, exposed as public final fields set in the constructor. Each kept
 * object has more than one name: ivAppLogo and avatarView share the image, tvMessage and nameText
 * share the text view, layoutCancel and leftPanel hold one panel, and layoutOk and rightPanel hold
 * the other.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class UserInfoBinding extends ViewDataBinding {
    public final LinearLayout infoLayout;

    public final ConstraintLayout contentLayout;

    public final CircleImageView avatarView;

    public final CustomRelativeLayout leftPanel;

    public final CustomRelativeLayout rightPanel;

    public final CustomTextView nameText;
    public final ConstraintLayout buttonsLayout;
    public final CustomRelativeLayout layoutCancel;
    public final CustomRelativeLayout layoutOk;
    public final CustomTextView tvMessage;
    public final CircleImageView ivAppLogo;

    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, CustomTextView titleText, CustomTextView subtitleText, CustomTextView nameText, CustomTextView detailText, LinearLayout panelLayout, ConstraintLayout headerLayout, CustomRelativeLayout leftPanel, CustomRelativeLayout rightPanel, ConstraintLayout resultLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppLogo = avatarView;
        this.tvMessage = nameText;
        this.layoutOk = rightPanel;
        this.layoutCancel = leftPanel;
        // buttonsLayout and contentLayout both hold headerLayout, and infoLayout holds
        // panelLayout.
        this.buttonsLayout = headerLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.infoLayout = panelLayout;
        this.contentLayout = headerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public static final int defaultIndex = 0;
}
