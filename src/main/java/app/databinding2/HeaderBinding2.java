/*
 * Exposes the views of a header layout (titles, counters, two icons, two sub-layouts and the
 * custom root) as typed public final fields that the constructor fills once after ViewDataBinding
 * setup.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class HeaderBinding2 extends ViewDataBinding {
    public final CustomTextView countView;
    public final CustomConstraintLayout customLayout;
    public final ImageView leftImage;
    public final ConstraintLayout leftLayout;
    public final ImageView rightImage;
    public final ConstraintLayout rightLayout;
    public final CustomTextView subtitleView;
    public final CustomTextView timeView;
    public final CustomTextView titleView;

    public HeaderBinding2(Object bindingComponent, View root, int localFieldCount,
                             CustomTextView actionText, CustomTextView headerTitleText, CustomTextView subtitleText,
                             CustomTextView infoText, CustomTextView countText, CustomTextView inactiveText,
                             ImageView titleIcon, ImageView moreIcon,
                             ConstraintLayout mainContent, ConstraintLayout subHeader,
                             CustomConstraintLayout headerRoot) {
        super(bindingComponent, root, localFieldCount);
        // Most views have two names: titleView and headerTitleText, countView and countText,
        // leftImage and titleIcon, rightImage and moreIcon, leftLayout and mainContent,
        // rightLayout and subHeader, customLayout and headerRoot.
        this.titleView = headerTitleText;
        // timeView holds the argument named inactiveText, so it shares that view with the
        // inactiveText field.
        this.timeView = inactiveText;
        // subtitleView is the only field for subtitleText, and infoText below is the only one for
        // its view; actionText is not stored.
        this.subtitleView = subtitleText;
        this.rightLayout = subHeader;
        this.rightImage = moreIcon;
        this.leftLayout = mainContent;
        this.leftImage = titleIcon;
        this.customLayout = headerRoot;
        this.countView = countText;
        this.headerTitleText = headerTitleText;
        this.infoText = infoText;
        this.countText = countText;
        this.inactiveText = inactiveText;
        this.titleIcon = titleIcon;
        this.moreIcon = moreIcon;
        this.mainContent = mainContent;
        this.subHeader = subHeader;
        this.headerRoot = headerRoot;
    }

    public static final int DEFAULT_ID = 0;

    /**
     * These argument-named fields hold the same views as the descriptive fields above rather than
     * separate ones.
     */
    public final CustomTextView headerTitleText;
    public final CustomTextView infoText;
    public final CustomTextView countText;
    public final CustomTextView inactiveText;
    public final ImageView titleIcon;
    public final ImageView moreIcon;
    public final ConstraintLayout mainContent;
    public final ConstraintLayout subHeader;
    public final CustomConstraintLayout headerRoot;
}
