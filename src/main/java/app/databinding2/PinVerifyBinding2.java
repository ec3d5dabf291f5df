/*
 * Abstract binding for a PIN entry view with a title text, a container, a PinView and a
 * ProgressBar, each stored as a field. The PinView is also exposed as etKey and the ProgressBar as
 * progressView, so each pair of names refers to one view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class PinVerifyBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0 ;

    public final CustomTextView titleText;

    public final CustomConstraintLayout container;

    public final PinView pinView;

    public final  ProgressBar progressBar;
    public final PinView etKey;
    public final ProgressBar progressView;

    /**
     * Arguments are positional. The three CustomTextView values after titleText and the ImageView
     * come before container, so a caller must still pass them in their places.
     */
    public PinVerifyBinding2(Object obj, View view, int i,
            CustomTextView titleText,
            CustomTextView subtitleText,
            CustomTextView EditProfileBindingSmsVerificationTextView,
            CustomTextView smsResendTextView,
            ImageView close,
            CustomConstraintLayout container,
            PinView pinView,
            ProgressBar progressBar) {
        super(obj, view, i);
        this.progressView = progressBar;
        this.etKey = pinView;
        this.titleText = titleText;
        this.container = container;
        this.pinView = pinView;
        this.progressBar = progressBar;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static PinVerifyBinding2 bind(View view) {
        // Generic inference casts the result to PinVerifyBinding2, so a view bound to another
        // binding class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
