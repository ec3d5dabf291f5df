/*
 * Click handler that routes a tap to the held activity's onBackPressed, so the button behaves the
 * same as the system back action.
 */
package app.login.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.login.LoginActivity;

public final class BackClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public BackClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        this.activity.onBackPressed();
    }
}
