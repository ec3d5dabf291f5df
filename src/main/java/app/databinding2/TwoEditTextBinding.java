/*
 * Holds the two CustomEditText fields of a two-input layout, stored in the order the constructor
 * receives them.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;

public abstract class TwoEditTextBinding extends ViewDataBinding {
    public final CustomEditText firstEditText;
    public final CustomEditText secondEditText;

    public TwoEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText firstEditText
        , CustomEditText secondEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }
}
