/*
 * Abstract data-binding base for three CustomEditText fields, a CustomTextView and an included
 * ProfileHeaderBinding3. The constructor stores each argument under its own name and some again
 * under alias names. bind(View) looks up or creates the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NameFieldsBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final com.belrovio.customviews.CustomEditText firstNameField;
    @NonNull
    public final com.belrovio.customviews.CustomEditText lastNameField;
    @NonNull
    public final com.belrovio.customviews.CustomEditText companyNameField;
    @NonNull
    public final com.belrovio.customviews.CustomTextView jobTitleField;
    @NonNull
    public final ProfileHeaderBinding3 includedLayout;
    public final ProfileHeaderBinding3 appTitleBinding;
    public final com.belrovio.customviews.CustomEditText countryCodeEdit;
    public final ProfileHeaderBinding3 header;
    public final com.belrovio.customviews.CustomEditText passwordEdit;
    public final com.belrovio.customviews.CustomEditText phoneEdit;

    public NameFieldsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belrovio.customviews.CustomEditText firstNameField
        , com.belrovio.customviews.CustomEditText lastNameField
        , com.belrovio.customviews.CustomEditText companyNameField
        , com.belrovio.customviews.CustomTextView jobTitleField
        , ProfileHeaderBinding3 includedLayout
        , android.widget.LinearLayout fieldsLayout) {
        // Each alias shares its source's reference, so text set through phoneEdit appears in
        // companyNameField. fieldsLayout gets no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = companyNameField;
        this.passwordEdit = lastNameField;
        this.header = includedLayout;
        this.countryCodeEdit = firstNameField;
        this.appTitleBinding = includedLayout;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.companyNameField = companyNameField;
        this.jobTitleField = jobTitleField;
        this.includedLayout = includedLayout;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static NameFieldsBaseBinding bind(View view) {
        // Returns the binding already tagged on the view, or creates one; a binding of another
        // class fails the inferred cast.
        return DataBindingUtil.bind(view);
    }
}
