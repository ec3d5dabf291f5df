/*
 * Sends a click on its view to SignUpActivity.onBackPressed, so the on-screen back control matches
 * the system back key.
 */
package app.ui.signup;

import android.view.View;

import com.QUASATEC.WeCards.ui.signup.SignUpActivity;

public final class SignUpBackClickListener implements View.OnClickListener
{
	public final SignUpActivity activity;

	public SignUpBackClickListener(SignUpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
}
