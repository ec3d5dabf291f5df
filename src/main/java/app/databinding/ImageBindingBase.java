/*
 * Abstract ViewDataBinding base for the image layout, taking its image views from a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomImageView;

public abstract class ImageBindingBase extends ViewDataBinding {

    public ImageBindingBase(Object obj, View view, int localFieldCount, CustomImageView customImageView, GestureImageView gestureImageView) {
        super(obj, view, localFieldCount);
    }

}
