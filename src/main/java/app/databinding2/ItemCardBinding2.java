/*
 * Exposes the views of a card item layout as typed fields that the constructor sets once; bind
 * attaches such a binding to an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ItemCardBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * coverImage is a plain ImageView, while iconView is the custom image view.
     */
    public final ImageView coverImage;
    public final CustomTextView priceView;
    public final CustomTextView subtitleView;
    public final CustomImageView iconView;
    public final ConstraintLayout frame;
    public final CustomTextView titleView;

    public ItemCardBinding2(Object bindingComponent, View root, int localFieldCount,
                               CustomTextView titleText, CustomImageView banner, ImageView menuImage,
                               CustomTextView priceText, CustomTextView locationText, RoundRectView menuRect,
                               ConstraintLayout headerContent, LinearLayout titleContent,
                               ConstraintLayout mainContainer, View divider) {
        super(bindingComponent, root, localFieldCount);
        // Fields are paired: titleView with titleText, iconView with banner, subtitleView with
        // locationText, priceView with priceText and coverImage with menuImage.
        this.titleView = titleText;
        // frame, rootLayout and headerContent all hold the headerContent argument; the
        // mainContainer argument is not kept, so rootLayout is not that container.
        this.frame = headerContent;
        this.iconView = banner;
        this.subtitleView = locationText;
        this.priceView = priceText;
        this.coverImage = menuImage;
        this.rootLayout = headerContent;
        this.titleText = titleText;
        this.banner = banner;
        this.menuImage = menuImage;
        this.priceText = priceText;
        this.locationText = locationText;
        this.headerContent = headerContent;
    }

    public static final int DEFAULT_ID = 0;

    public final CustomTextView titleText;
    public final CustomImageView banner;
    public final ImageView menuImage;
    public final CustomTextView priceText;
    public final CustomTextView locationText;
    public final ConstraintLayout headerContent;

    /** Binds a view inflated from one of this binding's layouts. */
    public static ItemCardBinding2 bind(View view) {
        // When the view already has a binding attached, that instance is returned instead of a new
        // one; the cast to ItemCardBinding2 comes from type inference.
        return DataBindingUtil.bind(view);
    }
}
