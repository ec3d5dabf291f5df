/*
 * Abstract binding for a settings form with two edit texts, a text view used under four names and
 * two row layouts. The constructor maps arguments to fields by position.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

public abstract class SettingsFormBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomEditText nameInput;
    public final CustomEditText emailInput;
    public final CustomTextView saveText;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout secondRow;
    public final CustomEditText companyNameEdit;
    public final CustomTextView logoLayout;
    public final CustomTextView logoView;
    public final CustomEditText taglineEdit;
    public final CustomTextView uploadLogoView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsFormBinding2(Object dataBindingComponent, View view, int i, CustomEditText customEditText,
                                CustomEditText customEditText2, CustomTextView customTextView, CustomTextView customTextView2,
                                CustomTextView customTextView3, CustomTextView customTextView4, ConstraintLayout constraintLayout,
                                ConstraintLayout constraintLayout2, View view2, SwitchButton switchButton) {
        // i goes to ViewDataBinding as the local observable field count.
        super(dataBindingComponent, view, i);
        // uploadLogoView, logoView, logoLayout and saveText all hold the fourth text view
        // argument, so a click listener set through one name replaces any set through the others.
        this.uploadLogoView = customTextView4;
        // The first edit text is both companyNameEdit and nameInput; the second is both
        // taglineEdit and emailInput. Reading emailInput's text therefore returns whatever is
        // typed into taglineEdit.
        this.taglineEdit = customEditText2;
        this.logoView = customTextView4;
        this.logoLayout = customTextView4;
        this.companyNameEdit = customEditText;
        this.nameInput = customEditText;
        this.emailInput = customEditText2;
        this.saveText = customTextView4;
        // The two ConstraintLayout arguments become firstRow and secondRow, in order.
        this.firstRow = constraintLayout;
        this.secondRow = constraintLayout2;
    }
}
