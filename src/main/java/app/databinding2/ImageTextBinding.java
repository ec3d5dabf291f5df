/*
 * Holds the icon, title and subtitle views of an image-with-text row. The constructor stores three
 * of its five arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomImageView imageIcon;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order puts titleText before subtitleText, the opposite of the field order;
     * subclasses must pass views in this parameter order.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImageView imageIcon,CustomTextView titleText,CustomTextView subtitleText
        , LinearLayout layoutRoot,View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
