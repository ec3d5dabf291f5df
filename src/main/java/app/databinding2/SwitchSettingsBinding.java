/*
 * Abstract binding for a settings panel with an edit text, two constraint-layout rows and two
 * switches, kept as public final fields set in the constructor. The same views are reachable under
 * several names: inputText, questionEdit and questionField are one edit text, primaryFields and
 * firstRow one row, and secondaryFields and secondRow the other. autoSwitch and firstSwitch are
 * one switch, and membershipSwitch and secondSwitch the other. bind gets this binding from an
 * inflated root through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
    public final CustomEditText inputText;

    public final ConstraintLayout firstRow;

    public final ConstraintLayout secondRow;

    public final SwitchButton firstSwitch;

    public final SwitchButton secondSwitch;
    public final SwitchButton autoSwitch;
    public final SwitchButton membershipSwitch;
    public final ConstraintLayout primaryFields;
    public final CustomEditText questionEdit;
    public final ConstraintLayout secondaryFields;
    public final CustomEditText questionField;

    public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText inputText, CustomImageView iconView1, CustomImageView iconView2, CustomTextView titleText1, CustomTextView titleText2, CustomTextView titleText3, ConstraintLayout firstRow, ConstraintLayout secondRow, ConstraintLayout thirdRow, SwitchButton firstSwitch, SwitchButton secondSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionField = inputText;
        this.secondaryFields = secondRow;
        this.questionEdit = inputText;
        this.primaryFields = firstRow;
        this.membershipSwitch = secondSwitch;
        this.autoSwitch = firstSwitch;
        this.inputText = inputText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

    public static final int defaultIndex = 0;

    /** Binds a view inflated from one of this binding's layouts. */
    public static SwitchSettingsBinding bind(View view) {
        // Returns the binding already tagged on the view when one exists; the result is cast to
        // SwitchSettingsBinding here, so the view must come from a layout bound to this type.
        return DataBindingUtil.bind(view);
    }
}
