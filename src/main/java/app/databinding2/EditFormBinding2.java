/*
 * Exposes the views of an edit form layout (an avatar image, two input fields, four labels and an
 * included header) as typed fields; the constructor passes setup to ViewDataBinding and stores
 * every argument under two or three field names, and the static bind attaches such a binding to an
 * existing view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public abstract class EditFormBinding2 extends ViewDataBinding {
    public final ProfileHeaderBinding3 toolbarInclude;
    public final CircleImageView avatarImage;
    public final CustomTextView birthDateText;
    public final CustomEditText firstInput;
    public final CustomTextView fourthLabel;
    public final ProfileHeaderBinding3 header;
    public final CustomEditText secondInput;
    public final CustomTextView secondLabel;
    public final CustomTextView thirdLabel;
    public final CustomTextView firstLabel;

    public EditFormBinding2(Object bindingComponent, View root, int localFieldCount,
                               CircleImageView logoImage, CustomEditText firstEdit, CustomEditText secondEdit,
                               CustomTextView firstTextView, CustomTextView welcomeTextView, CustomTextView instructionTextView,
                               CustomTextView secondTextView, ProfileHeaderBinding3 toolbarContent) {
        super(bindingComponent, root, localFieldCount);
        // firstLabel, birthDateText and firstTextView all hold the first text view argument, so
        // text set through any one shows in the others.
        this.firstLabel = firstTextView;
        // Label fields follow argument order: secondLabel is welcomeTextView, thirdLabel is
        // instructionTextView and fourthLabel is secondTextView.
        this.thirdLabel = instructionTextView;
        this.secondLabel = welcomeTextView;
        this.secondInput = secondEdit;
        // header, toolbarInclude and toolbarContent are one included binding under three names.
        this.header = toolbarContent;
        this.fourthLabel = secondTextView;
        this.firstInput = firstEdit;
        this.birthDateText = firstTextView;
        this.avatarImage = logoImage;
        this.toolbarInclude = toolbarContent;
        this.logoImage = logoImage;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstTextView = firstTextView;
        this.welcomeTextView = welcomeTextView;
        this.instructionTextView = instructionTextView;
        this.secondTextView = secondTextView;
        this.toolbarContent = toolbarContent;
    }

    public static final int DEFAULT_ID = 0;

    public final CircleImageView logoImage;
    public final CustomEditText firstEdit;
    public final CustomEditText secondEdit;
    public final CustomTextView firstTextView;
    public final CustomTextView welcomeTextView;
    public final CustomTextView instructionTextView;
    public final CustomTextView secondTextView;
    public final ProfileHeaderBinding3 toolbarContent;

    /** Binds a view inflated from one of this binding's layouts. */
    public static EditFormBinding2 bind(View view) {
        // If the view already carries a binding, DataBindingUtil returns that instance; the result
        // type is inferred from this method's return type.
        return DataBindingUtil.bind(view);
    }
}
