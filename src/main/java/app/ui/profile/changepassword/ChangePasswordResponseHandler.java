/*
 * Reacts to the change-password API reply. Both outcomes first reset the header loading state
 * through CardUtils.setLoading. Success then stores the text of binding.emailInput under the
 * "password" preference and leaves the screen. Failure keeps the screen open and shows the error.
 */
package app.ui.profile.changepassword;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.profile.changepassword.ChangePasswordActivity;

import app.card.actions2.CardUtils;
import app.ui.PrefsHelper;
import app.util.AppUtils;

public class ChangePasswordResponseHandler implements ApiResponse
{
	public final ChangePasswordActivity activity;

	public ChangePasswordResponseHandler(ChangePasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result result)
	{
		CardUtils.setLoading(activity, activity.binding.header.titleText, activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.apiCall);
		// The stored password is what the account screens check the typed one against.
		PrefsHelper.putString(activity, "password", AppUtils.getEditTextValue(activity.binding.emailInput));

		// Leaving comes after the preference write, so the stored value is already updated by the
		// time this screen goes away.
		activity.onBackPressed();
	}

	@Override
	public void onFail(Result result)
	{
		CardUtils.setLoading(activity, activity.binding.header.titleText, activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.apiCall);

		activity.showError(result);
	}
}
