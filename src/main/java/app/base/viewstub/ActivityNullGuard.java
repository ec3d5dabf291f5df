/*
 * Keyboard listener that the inflate listener installs on the activity. On each visibility change
 * it only checks that the held activity is non-null, and throws NullPointerException otherwise.
 */
package app.base.viewstub;

import app.ui.KeyboardVisibilityListener;

import java.util.Objects;

public final class ActivityNullGuard implements KeyboardVisibilityListener.KeyboardListener {
    public final BaseViewStubActivity activity;

    @Override
    public final void onKeyboardVisibilityChanged(boolean visible) {
        Objects.requireNonNull(this.activity);
    }

    public ActivityNullGuard(BaseViewStubActivity activity) {
        this.activity = activity;
    }
}
