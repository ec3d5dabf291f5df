/*
 * Abstract ViewDataBinding base for a title layout, receiving its text view and the view below it
 * from the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class TextBindingBase extends ViewDataBinding {

    public TextBindingBase(Object obj, View view, int localFieldCount, CustomTextView customTextView, View belowTitleView) {
        super(obj, view, localFieldCount);
    }

}
