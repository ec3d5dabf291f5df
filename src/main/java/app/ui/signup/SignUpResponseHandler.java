/*
 * Handles the sign-up API reply. Success stores the text of binding.iconRight as the "password"
 * preference and resets the title to the create label. If the reply carries data, it then opens
 * phone verification with the chosen photo path and the server's SMS fields. Failure resets the
 * title and shows the error.
 */
package app.ui.signup;

import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;
import com.QUASATEC.WeCards.ui.signup.SignUpActivity;

import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.util.AppUtils;
import com.google.gson.internal.LinkedTreeMap;

public class SignUpResponseHandler implements ApiResponse
{
	public final SignUpActivity activity;

	public SignUpResponseHandler(SignUpActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result result)
  {
    // apply() writes asynchronously, so the value is in memory right away and reaches disk later.
    PrefsHelper.getEditor(activity)
      .putString("password", AppUtils.getEditTextValue(activity.binding.iconRight))
      .apply();

    CardUtils.setTitle(activity.binding.titleText, activity.getString(R.string.label_create));

    // Any exception here, such as the data not being a LinkedTreeMap, is only logged, and this
    // screen stays open either way because nothing finishes it.
    try
    {
      LinkedTreeMap data = (LinkedTreeMap) result.getData();
      if (data != null && data.size() > 0)
      {
        Intent intent = activity.createIntent(PhoneVerificationActivity.class);
        intent.putExtra("photo", activity.imagePath);
        intent.putExtra("sms_sent", CollectionUtils.getString(data, "sms_sent", ""));
        intent.putExtra("verification_code", CollectionUtils.getString(data, "verification_code", ""));
        intent.putExtra("used_for", "1");
        activity.startActivity(intent);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  @Override
	public void onFail(Result result)
	{
	  CardUtils.setTitle(activity.binding.titleText, activity.getString(R.string.label_create));
		activity.showError(result);
	}
}
