/*
 * Smoothly scrolls the phone verification scroll view to its bottom each time the keyboard is
 * reported visible. A report that the keyboard is hidden does nothing.
 */
package app.phoneverification.callbacks;

import android.widget.ScrollView;

import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;

import app.ui.KeyboardVisibilityListener;

public class ScrollToBottomListener implements KeyboardVisibilityListener.KeyboardListener {
    private final PhoneVerificationActivity activity;

    public ScrollToBottomListener(PhoneVerificationActivity a) {
        activity = a;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        if (keyboardVisible) {
            ScrollView scrollView = activity.binding.scrollView;
            // getBottom is the view's bottom edge in its parent's coordinates, and it is used here
            // as the target y offset.
            scrollView.smoothScrollTo(0, scrollView.getBottom());
        }
    }
}
