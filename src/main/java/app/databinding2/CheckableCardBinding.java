/*
 * Abstract binding for a card with a check box and an image, holding the views as public final
 * fields set in the constructor; bind wraps DataBindingUtil to get this binding from an inflated
 * root.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CheckableCardBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public final ImageView imageView;
    public final CheckBox checkView;
    public final ImageView coverImage;

    /**
     * checkView and checkBox hold the same CheckBox, and coverImage and imageView hold the same
     * ImageView.
     */
    public CheckableCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView imageView, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = imageView;
        this.checkView = checkBox;
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    public static final int defaultIndex = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static CheckableCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
