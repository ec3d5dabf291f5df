/*
 * Abstract binding for an input row made of an edit text, an image view and a text view, each
 * exposed under several field names. bind(View) returns the binding of an inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class InputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomEditText inputField;
    public final CustomImageView clearIcon;
    public final CustomTextView hintText;
    public final CustomTextView labelText;
    public final CustomImageView typeIcon;
    public final CustomTextView typeLabel;
    public final CustomEditText valueInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputBinding(Object dataBindingComponent, View view, int i, CustomEditText customEditText,
                        CustomImageView customImageView, CustomTextView customTextView, View view2) {
        // i is passed to ViewDataBinding as the local observable field count.
        super(dataBindingComponent, view, i);
        // valueInput and inputField are one edit text; typeLabel, labelText and hintText are one
        // text view; typeIcon and clearIcon are one image view.
        this.valueInput = customEditText;
        this.typeLabel = customTextView;
        this.typeIcon = customImageView;
        this.labelText = customTextView;
        this.inputField = customEditText;
        this.clearIcon = customImageView;
        this.hintText = customTextView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static InputBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
