/*
 * Handles the change-number API reply. On success it rebuilds the submitted country code, phone
 * number and optional password from the form and passes them as JSON to the phone verification
 * screen, together with the server's SMS fields. It then clears the loading state and closes this
 * screen. On failure it clears the loading state, shows the error and keeps the screen open.
 */
package app.ui.profile.changenumber;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;
import com.QUASATEC.WeCards.ui.profile.changenumber.ChangeNumberActivity;

import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonObject;

public class ChangeNumberResponseHandler implements ApiResponse
{
	public final ChangeNumberActivity activity;

	public ChangeNumberResponseHandler(ChangeNumberActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result result)
	{
		JsonObject params = new JsonObject();
		params.addProperty("country_code", AppUtils.getPhoneDigits(activity.binding.countryCodeEdit));
		params.addProperty("phone_number", AppUtils.getEditTextValue(activity.binding.phoneEdit));
		// The password key is added only when the field has text, so a blank field leaves the key
		// out of the JSON entirely.
		if (!AppUtils.getEditTextValue(activity.binding.passwordEdit).isEmpty())
		{
			params.addProperty("password", AppUtils.getEditTextValue(activity.binding.passwordEdit));
		}

		LinkedTreeMap data = (LinkedTreeMap) result.getData();

		// Only open verification when the response carries data
		if (data != null && data.size() > 0)
		{
			Intent intent = activity.createIntent(PhoneVerificationActivity.class);

			intent.putExtra("sms_sent", CollectionUtils.getString(data, "sms_sent", ""));
			intent.putExtra("verification_code", CollectionUtils.getString(data, "verification_code", ""));
			intent.putExtra("used_for", "5");
			intent.putExtra("change_number_data", CollectionUtils.toJson(params));

			activity.startActivity(intent);
		}

		// Reached whether or not verification was started, so the header loading state is reset
		// before finish closes the screen.
		CardUtils.setLoading(activity, activity.binding.header.titleText, activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.apiCall);

		activity.finish();
	}

	@Override
	public void onFail(Result result)
	{
		CardUtils.setLoading(activity, activity.binding.header.titleText, activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.apiCall);

		activity.showError(result);
	}
}
