/*
 * Click handler on the login screen that starts SignUpActivity through the activity's createIntent
 * helper, ignoring which view was clicked.
 */
package app.login.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.QUASATEC.WeCards.ui.signup.SignUpActivity;

public final class OpenSignUpListener implements View.OnClickListener {
    public final LoginActivity activity;

    public OpenSignUpListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        this.activity.startActivity(this.activity.createIntent(SignUpActivity.class));
    }
}
