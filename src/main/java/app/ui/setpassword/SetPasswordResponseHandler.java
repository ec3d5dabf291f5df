/*
 * On success, opens the login screen and finishes this activity and those below it with the same
 * affinity. On failure, only the error is shown and the screen stays open.
 */
package app.ui.setpassword;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.QUASATEC.WeCards.ui.setpassword.SetPasswordActivity;

public class SetPasswordResponseHandler implements ApiResponse
{
	public final SetPasswordActivity activity;

	public SetPasswordResponseHandler(SetPasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result result)
	{
		activity.startActivity(activity.createIntent(LoginActivity.class));
		// Set before finishAffinity, so the flag is already true while the activity shuts down.
		activity.isFinishingAll = true;
		activity.finishAffinity();
	}

	@Override
	public void onFail(Result result)
	{
		activity.showError(result);
	}

}
