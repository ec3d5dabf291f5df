/*
 * Forwards a click on its view to FeedbackActivity.onBackPressed, so the on-screen back control
 * matches the system back key.
 */
package app.ui.profile.feedback;

import android.view.View;

import com.QUASATEC.WeCards.ui.profile.feedback.FeedbackActivity;

public final class FeedbackBackClickListener implements View.OnClickListener
{
	public final FeedbackActivity activity;

	public FeedbackBackClickListener(FeedbackActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
}
