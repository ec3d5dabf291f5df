/*
 * Abstract binding for a summary card with three text views, two images, and card and footer
 * layouts, all stored under the names of their parameters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ProfileSummaryBinding extends ViewDataBinding {

public final CustomTextView titleText;


public final CustomTextView subtitleText;


public final CustomTextView detailText;


public final ImageView avatarImage;


public final ImageView badgeImage;


public final ConstraintLayout cardLayout;


    public final ConstraintLayout footerLayout;

/**
 * titleText is the second CustomTextView argument, after iconLabelText. Passing the texts one
 * place early would put the icon label into titleText, the title into subtitleText, and so on down
 * the list.
 */
public ProfileSummaryBinding(Object obj, View view, int i,
            CustomTextView iconLabelText,
            CustomTextView titleText,
            CustomTextView subtitleText,
            CustomTextView detailText,
            ImageView avatarImage,
            ImageView badgeImage,
            ConstraintLayout cardLayout,
            ConstraintLayout footerLayout) {
        super(obj, view, i);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
    }
    /**
     * Public constant of value 0, declared after the constructor.
     */
    public static final int NO_ID = 0 ;

}
