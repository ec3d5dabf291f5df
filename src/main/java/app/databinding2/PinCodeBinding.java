/*
 * Abstract binding for a PIN entry screen with several text views, a PinView, a progress bar, a
 * scroll container and an included header binding, all held as public final fields set in the
 * constructor. Most kept objects appear under two or three names, so a caller may reach the same
 * view as titleText or callMeButton, subtitleText or resendButton, captionText or phoneNumberText,
 * and footerText or countdownText.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.belrovio.customviews.CustomTextView;

public abstract class PinCodeBinding extends ViewDataBinding {
    public final CustomTextView captionText;

    public final CustomTextView subtitleText;

    public final CustomTextView titleText;

    public final CustomTextView footerText;

    public final PinView pinView;

    public final ProfileHeaderBinding3 headerBinding;

    public final ProgressBar progressView;

    public final ScrollView scrollContainer;
    public final ProfileHeaderBinding3 appTitleBar;
    public final CustomTextView callMeButton;
    public final CustomTextView countdownText;
    public final ProfileHeaderBinding3 phoneLayout;
    public final CustomTextView phoneNumberText;
    public final CustomTextView resendButton;
    public final ScrollView scrollView;

    public PinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText, CustomTextView subtitleText, CustomTextView captionText, CustomTextView errorText, CustomTextView resendText, CustomTextView timerText, CustomTextView footerText,
            ProfileHeaderBinding3 headerBinding, PinView pinView, ProgressBar progressView, ScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollContainer;
        this.resendButton = subtitleText;
        this.phoneNumberText = captionText;
        // phoneLayout, appTitleBar and headerBinding are all the same ProfileHeaderBinding3, and
        // scrollView is the same object as scrollContainer.
        this.phoneLayout = headerBinding;
        this.countdownText = footerText;
        this.callMeButton = titleText;
        this.appTitleBar = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.headerBinding = headerBinding;
        this.pinView = pinView;
        this.progressView = progressView;
        this.scrollContainer = scrollContainer;
    }

    public static final int defaultIndex = 0;
}
