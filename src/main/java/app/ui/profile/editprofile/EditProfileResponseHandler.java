/*
 * Handles the edit-profile API reply. Both outcomes first reset the header loading state. On
 * success, the profile fields in the returned map (full name, email, birth date, location and
 * photo) are copied into preferences before the screen is left. On failure the error is shown and
 * the screen stays open.
 */
package app.ui.profile.editprofile;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.profile.editprofile.EditProfileActivity;

import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.util.AppUtils;
import com.google.gson.internal.LinkedTreeMap;

public class EditProfileResponseHandler implements ApiResponse
{
	public final EditProfileActivity activity;

	public EditProfileResponseHandler(EditProfileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Result result)
	{
		CardUtils.setLoading(activity, activity.binding.header.titleText, activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.apiCall);

		LinkedTreeMap data = (LinkedTreeMap) result.getData();
		// When the map fails CollectionUtils.isValid, no preference is touched, but the screen is
		// still left.
		if (CollectionUtils.isValid(data))
		{
			// A key missing from the reply is stored as an empty string, which overwrites any
			// earlier value instead of keeping it.
			PrefsHelper.putString(activity, "full_name", AppUtils.getString(data, "full_name", ""));
			PrefsHelper.putString(activity, "email", AppUtils.getString(data, "email", ""));
			PrefsHelper.putString(activity, "birth_date", AppUtils.getString(data, "birth_date", ""));
			PrefsHelper.putString(activity, "location", AppUtils.getString(data, "location", ""));
			PrefsHelper.putString(activity, "photo", AppUtils.getString(data, "photo", ""));
		}

		activity.onBackPressed();
	}

	@Override
	public void onFail(Result result)
	{
		CardUtils.setLoading(activity, activity.binding.header.titleText, activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.apiCall);

		activity.showError(result);
	}
}
