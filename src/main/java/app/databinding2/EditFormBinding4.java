/*
 * Abstract binding for a small form with two edit texts, an image and a text view, kept as public
 * final fields that the constructor sets once. Each view is reachable under two names:
 * countryCodeInput and nameInput hold the same edit text, as do phoneNumberInput and emailInput,
 * typeIcon and iconView, and typeText and submitText.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

public abstract class EditFormBinding4 extends ViewDataBinding {
    public final CustomEditText emailInput;

    public final CustomImageView iconView;

    public final CustomEditText nameInput;

    public final CustomTextView submitText;
    public final CustomEditText countryCodeInput;
    public final CustomEditText phoneNumberInput;
    public final CustomImageView typeIcon;
    public final CustomTextView typeText;

    public EditFormBinding4(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText nameInput, CustomEditText emailInput, CustomImageView iconView, CustomTextView submitText, View viewGrident, View viewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeText = submitText;
        this.typeIcon = iconView;
        this.phoneNumberInput = emailInput;
        this.countryCodeInput = nameInput;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.iconView = iconView;
        this.submitText = submitText;
    }

    public static final int defaultIndex = 0;
}
