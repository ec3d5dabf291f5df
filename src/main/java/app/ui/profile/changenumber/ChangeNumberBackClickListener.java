/*
 * Routes a click on its view to ChangeNumberActivity.onBackPressed, giving the on-screen back
 * control the same effect as the system back key.
 */
package app.ui.profile.changenumber;

import android.view.View;

import com.QUASATEC.WeCards.ui.profile.changenumber.ChangeNumberActivity;

public final class ChangeNumberBackClickListener implements View.OnClickListener
{
	public final ChangeNumberActivity activity;

	public ChangeNumberBackClickListener(ChangeNumberActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
}
