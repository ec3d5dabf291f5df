/*
 * Handles the feedback submission reply. Both outcomes reset the header loading state using the
 * activity's loadingDialog. Success may broadcast an app-rate event and then leaves the screen,
 * while failure shows the error.
 */
package app.ui.profile.feedback;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.profile.feedback.FeedbackActivity;

import app.card.actions2.CardUtils;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FeedbackResponseHandler implements ApiResponse
{
	public final FeedbackActivity activity;

	public FeedbackResponseHandler(FeedbackActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result result)
	{
		CardUtils.setLoading(activity, activity.binding.header.titleText, activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.loadingDialog);

		// A full rating triggers the app-rate broadcast
		if (activity.binding.ratingBar.getRating() == 5)
		{
			// The event goes through LocalBroadcastManager, so only receivers registered in this
			// app process for "broadcast_feedback_app_rate" get it. A rating of 4.5 does not
			// qualify, because the check is exact equality with 5.
			LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_feedback_app_rate"));
		}

		activity.onBackPressed();
	}

	@Override
	public void onFail(Result result)
	{
		CardUtils.setLoading(activity, activity.binding.header.titleText, activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.loadingDialog);

		activity.showError(result);
	}
}
