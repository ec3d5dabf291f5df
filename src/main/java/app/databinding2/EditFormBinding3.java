/*
 * Holds final references to a form's input views: one auto-complete field, four edit texts, an
 * image view, two text views and two plain views. No static bind is declared. An instance
 * therefore exists only through a concrete subclass that calls the constructor with the views in
 * the order below.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;

/**
 * Generated Data Binding class for EditFormBinding3 views
 */
abstract public class EditFormBinding3 extends ViewDataBinding {

    /**
     * Views are picked by position: the four CustomEditText arguments become firstInput to
     * fourthInput in order, nameText becomes titleText and statusText becomes actionText.
     */
    public EditFormBinding3(Object bindingComponent, View rootView, int viewIndex,
                             AutoCompleteTextView address1, CustomEditText address2,
                             CustomEditText city, CustomEditText state, CustomEditText zip,
                             CustomImageView closeButton, CustomTextView nameText,
                             CustomTextView statusText, View subtitleDivider, View verifyDivider,
                             View divider3, View divider4, View header, View tabDivider,
                             View rootHeaderDivider, View rootDividerLine) {
        // viewIndex is forwarded as ViewDataBinding's observed local field count.
        super(bindingComponent, rootView, viewIndex);
        this.autoCompleteInput = address1;
        this.firstInput = address2;
        this.secondInput = city;
        this.thirdInput = state;
        this.fourthInput = zip;
        this.clearIcon = closeButton;
        this.titleText = nameText;
        this.actionText = statusText;
        // Of the eight plain View arguments, the fifth becomes firstDivider and the sixth becomes
        // secondDivider.
        this.firstDivider = header;
        this.secondDivider = tabDivider;
    }

    // Bound resources
    @NonNull
    public final AutoCompleteTextView autoCompleteInput;
    @NonNull
    public final CustomEditText firstInput;
    @NonNull
    public final CustomEditText secondInput;
    @NonNull
    public final CustomEditText thirdInput;
    @NonNull
    public final CustomEditText fourthInput;
    @NonNull
    public final CustomImageView clearIcon;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    public static final int NO_ID = 0;
}
