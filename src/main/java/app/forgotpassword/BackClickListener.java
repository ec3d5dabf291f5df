/*
 * Click handler that sends a view click to the forgot-password screen's back handling, as if the
 * back key had been pressed.
 */
package app.forgotpassword;

import android.view.View;

import com.QUASATEC.WeCards.ui.forgotpassword.ForgotPasswordActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
