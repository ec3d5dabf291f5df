/*
 * Abstract binding holding a single title CustomTextView, with a static bind that obtains the
 * binding through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class TitleBinding extends ViewDataBinding {

    public static final int NO_ID = 0 ;

    public final CustomTextView titleText;

    public TitleBinding(Object obj, View view, int i,
            CustomTextView titleText) {
        super(obj, view, i);
        this.titleText = titleText;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static TitleBinding bind(View view) {
        // Generic inference casts the result to TitleBinding, so a view bound to another binding
        // class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
