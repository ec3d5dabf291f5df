/*
 * Sends a click on its view to ChangePasswordActivity.onBackPressed, so the on-screen back control
 * behaves like the system back key.
 */
package app.ui.profile.changepassword;

import android.view.View;

import com.QUASATEC.WeCards.ui.profile.changepassword.ChangePasswordActivity;

public final class ChangePasswordBackClickListener implements View.OnClickListener
{
	public final ChangePasswordActivity activity;

	public ChangePasswordBackClickListener(ChangePasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
}
