/*
 * Abstract base that holds one text view and one image view passed in by a subclass; it adds no
 * binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class LabelImageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final CustomTextView labelText;
    public final ImageView iconImage;

    /**
     * Subclasses pass the label first and the image second.
     */
    public LabelImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView labelText
        , ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconImage = iconImage;
    }

}
