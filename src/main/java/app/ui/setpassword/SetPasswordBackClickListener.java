/*
 * Routes a click on its view to SetPasswordActivity.onBackPressed, so the on-screen back control
 * matches the system back key.
 */
package app.ui.setpassword;

import android.view.View;

import com.QUASATEC.WeCards.ui.setpassword.SetPasswordActivity;

public final class SetPasswordBackClickListener implements View.OnClickListener
{
	public final SetPasswordActivity activity;

	public SetPasswordBackClickListener(SetPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
}
