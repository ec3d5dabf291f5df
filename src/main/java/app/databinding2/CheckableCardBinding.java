package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CheckableCardBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public final ImageView imageView;

    /**
     * Holds the check box and image of a card item; both are set once here.
     */
    public CheckableCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView imageView, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    public static final int defaultIndex = 0;
}
