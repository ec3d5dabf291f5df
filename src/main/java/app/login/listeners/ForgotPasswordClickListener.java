/*
 * Click handler that opens ForgotPasswordActivity from the login screen, building the intent
 * through the activity's own createIntent helper; which view was clicked is ignored.
 */
package app.login.listeners;

import android.view.View;

import com.QUASATEC.WeCards.ui.forgotpassword.ForgotPasswordActivity;
import com.QUASATEC.WeCards.ui.login.LoginActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        this.activity.startActivity(this.activity.createIntent(ForgotPasswordActivity.class));
    }


}
