/*
 * Abstract base binding for a share-design layout whose constructor accepts nine views alongside
 * the usual ViewDataBinding arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseShareDesignBinding extends ViewDataBinding {
    /**
     * Subclasses must pass three image views, three text views and three RelativeLayouts in this
     * order. Only the component, root and local field count reach ViewDataBinding, and no view is
     * kept in a field.
     */
    public BaseShareDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.belrovio.customviews.CustomImageView customImageView1,
        com.belrovio.customviews.CustomImageView customImageView2,
        com.belrovio.customviews.CustomImageView customImageView3,
        com.belrovio.customviews.CustomTextView customTextView1,
        com.belrovio.customviews.CustomTextView customTextView2,
        com.belrovio.customviews.CustomTextView customTextView3,
        RelativeLayout relativeLayout1,
        RelativeLayout relativeLayout2,
        RelativeLayout relativeLayout3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
