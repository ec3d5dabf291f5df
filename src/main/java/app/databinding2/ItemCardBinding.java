/*
 * Abstract binding for a list item with a label, an icon, a container layout and a divider view,
 * each stored unchanged from the constructor argument of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class ItemCardBinding extends ViewDataBinding{

public static final int NO_ID = 0 ;

public final CustomTextView labelText;


public final ImageView iconImage;


public final ConstraintLayout container;


    public final View divider;

/**
 * The FrameLayout argument sits between iconImage and container in the positional order, so
 * callers must pass a value in that place.
 */
public ItemCardBinding(Object obj, View view, int i,
            CustomTextView labelText,
            ImageView iconImage,
            FrameLayout frameLayout,
            ConstraintLayout container,
            View divider) {
        super(obj, view, i);
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.container = container;
        this.divider = divider;
    }

}
