/*
 * Abstract binding for a form with several text inputs, a submit text, a button bar, top and
 * bottom layouts and a nested ProfileHeaderBinding3. Field names often differ from the parameter
 * they come from: submitText comes from btnDone, buttonBar from btnContainer, topLayout from
 * headerLayout, and bottomLayout from relativeLayout. To change a field safely, trace it to its
 * argument by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public abstract class FormBinding extends ViewDataBinding {

    public final CustomEditText emailInput;

    public final CustomEditText passwordInput;

    public final CustomEditText phoneInput;

    public final CustomEditText nameInput;

    public final CustomTextView submitText;

    public final ProfileHeaderBinding3 toolbarInclude;

    public final LinearLayout buttonBar;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;
    public final ProfileHeaderBinding3 mToolbarInclude;
    public final ProfileHeaderBinding3 header;
    public final CustomEditText deleteWordInput;

    /**
     * Six text views come first, then the header binding, then the image, layouts and four plain
     * View arguments, all in a fixed order that a concrete binding must follow.
     */
    public FormBinding(Object obj, View view, int i,
            CustomEditText etEmail, CustomEditText etPassword, CustomEditText phoneInput, CustomEditText nameInput, CustomTextView btnDone, CustomTextView btnCancel,
            ProfileHeaderBinding3 toolbarInclude,
            ImageView ivCross, LinearLayout btnContainer, NestedScrollView scrollView, ConstraintLayout headerLayout, ConstraintLayout side, ConstraintLayout relativeLayout, View view4, View view5, View view6, View view7) {
        super(obj, view, i);
        this.deleteWordInput = etPassword;
        // header, mToolbarInclude and toolbarInclude all hold the same nested binding, so a change
        // made through one name is seen through the others.
        this.header = toolbarInclude;
        this.mToolbarInclude = toolbarInclude;
        this.emailInput = etEmail;
        this.passwordInput = phoneInput;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.submitText = btnDone;
        this.toolbarInclude = toolbarInclude;
        this.buttonBar = btnContainer;
        this.topLayout = headerLayout;
        this.bottomLayout = relativeLayout;
    }

    /**
     * Public constant of value 0. Being static, it is initialised with the class even though it is
     * declared after the constructor.
     */
    public static final int NO_ID = 0 ;


}
