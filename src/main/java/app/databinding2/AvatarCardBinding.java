/*
 * Gives callers typed, direct references to the views of an avatar card so code can set them
 * without searching the view tree. A concrete subclass inflates the layout and passes the views to
 * the constructor, which stores each kept view under two field names. The static bind method
 * returns the binding already attached to an inflated root view, or creates one for it.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout clInfoCard;
    public final CircleImageView imageView7;
    public final CustomTextView textView13;
    public final CustomTextView textView14;
    public final ConstraintLayout cardPanel;
    public final com.belrovio.customviews.CircleImageView avatarImage;
    public final com.belrovio.customviews.CustomTextView emailText;
    public final com.belrovio.customviews.CustomTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.belrovio.customviews.CircleImageView circleImageView7
            , com.belrovio.customviews.CustomTextView itemName
            , com.belrovio.customviews.CustomTextView itemPhone
            , android.widget.ImageView ivListItemMail
            , android.widget.ImageView ivListItemPhone
            , android.widget.ImageView ivTagIcon
            , androidx.constraintlayout.widget.ConstraintLayout mainCardLayout
            , io.github.florent37.shapeofview.shapes.RoundRectView mainCardRoundRect
            , androidx.constraintlayout.widget.ConstraintLayout mainLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored view is shared by a pair of fields. itemName backs nameText and textView13,
        // itemPhone backs emailText and textView14, and circleImageView7 backs avatarImage and
        // imageView7.
        this.nameText = itemName;
        this.emailText = itemPhone;
        this.avatarImage = circleImageView7;
        this.cardPanel = mainCardLayout;
        this.clInfoCard = mainLayout;
        this.imageView7 = circleImageView7;
        this.textView13 = itemName;
        this.textView14 = itemPhone;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static AvatarCardBinding bind(View view) {
        // The result type is inferred from this method's return type, so if the view belongs to a
        // binding of another class, the implicit cast fails here with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
