/*
 * Holds three text inputs and a header include for an edit form. bind() attaches this type to an
 * inflated form view, and the constructor stores the inputs and the header binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;

public abstract class EditFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomEditText emailInput;
    public final CustomEditText nameInput;
    public final ProfileHeaderBinding3 titleBarInclude;
    public final CustomEditText phoneInput;
    /**
     * header and titleBarInclude hold the same ProfileHeaderBinding3 instance, so state changed
     * through one is seen through the other.
     */
    public final ProfileHeaderBinding3 header;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText emailInput,CustomEditText nameInput,CustomEditText phoneInput
        , ProfileHeaderBinding3 titleBarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = titleBarInclude;
        this.emailInput = nameInput;
        this.nameInput = emailInput;
        this.titleBarInclude = titleBarInclude;
        this.phoneInput = phoneInput;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static EditFormBinding bind(View view) {
        // The result type is inferred from the signature, so a view whose layout maps to another
        // binding class fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
