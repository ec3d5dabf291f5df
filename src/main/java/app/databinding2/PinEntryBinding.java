/*
 * Holds typed references to the views of a PIN-entry layout, and exposes several of them under
 * more than one field name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.belrovio.customviews.CustomTextView;

public abstract class PinEntryBinding extends ViewDataBinding {

    public final CustomTextView ctvTitle;
    public final CustomTextView ctvSubtitle;
    public final CustomTextView ctvAction;
    public final ConstraintLayout layoutRoot;
    public final PinView pinView;
    public final ProgressBar progressBar;
    public final CustomTextView ctvError;
    public final CustomTextView orgNameText;
    public final CustomTextView submitButton;
    public final PinView codeField;
    public final PinView codeView;
    public final CustomTextView resultView;

    /**
     * Several fields alias the same view. codeField, codeView and pinView all point to the pinView
     * argument. orgNameText, ctvError and ctvTitle all point to ctvTitle. resultView and ctvAction
     * share ctvAction. submitButton is the ctvSkip argument. Writing through one of these names
     * changes what the others show.
     */
    public PinEntryBinding(Object bindingComponent, View view, int i, CustomTextView ctvTitle, CustomTextView ctvSubtitle, CustomTextView ctvAction, CustomTextView ctvSkip, CustomTextView ctvReSendCode, ConstraintLayout layoutRoot, PinView pinView, ProgressBar progressBar) {
        super(bindingComponent, view, i);
        this.codeField = pinView;
        this.codeView = pinView;
        this.resultView = ctvAction;
        this.submitButton = ctvSkip;
        this.orgNameText = ctvTitle;
        this.ctvError = ctvTitle;
        this.ctvTitle = ctvTitle;
        this.ctvSubtitle = ctvSubtitle;
        this.ctvAction = ctvAction;
        this.layoutRoot = layoutRoot;
        this.pinView = pinView;
        this.progressBar = progressBar;
    }
}
