/*
 * Validates the delete-account form and, when the form is valid, sends the delete request.
 * CollectionUtils.isDeleteWordRequired picks the check: either the typed word must match the
 * localized delete label ignoring case, or the password field must equal the stored user password.
 * A valid form shows the header loading state and posts auth and device params plus the password,
 * and DeleteAccountResponseHandler handles the reply. An invalid form shows a toast with the error
 * from the branch that failed.
 */
package app.profile.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.profile.DeleteAccountActivity;

import app.card.actions2.CardUtils;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class DeleteAccountClickListener implements View.OnClickListener {
    private final DeleteAccountActivity activity;

    public DeleteAccountClickListener(final DeleteAccountActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        boolean inputValid;
        String error;
        // Either the confirmation word or the account password must be entered
        if (CollectionUtils.isDeleteWordRequired(activity)) {
            // The input is trimmed and compared ignoring case. For example, if the label is
            // "DELETE", typing " delete " passes.
            inputValid = AppUtils.hasInput(activity.binding.deleteWordInput) &&
                    AppUtils.isEqualIgnoreCase(activity.getString(R.string.label_delete),
                            AppUtils.getTrimmedText(activity.binding.deleteWordInput));
            error = activity.getString(R.string.error_please_type_the_word);
        } else {
            // An empty field gets its own message before any comparison is made.
            if (!AppUtils.hasInput(activity.binding.passwordInput)) {
                inputValid = false;
                error = activity.getString(R.string.error_empty_password);
            } else {
                // This is a case-sensitive comparison of the stored password with the trimmed
                // input.
                inputValid = TextUtils.equals(CollectionUtils.getUserPassword(activity),
                        AppUtils.getTrimmedText(activity.binding.passwordInput));
                error = activity.getString(R.string.error_password_wrong);
            }
        }
        if (inputValid) {
            // showLoading returns a state that is stored on the activity, and the response handler
            // later passes it back to hideLoading.
            activity.loadingState = CardUtils.showLoading(activity, activity.binding.header.titleText,
                    activity.binding.header.subtitleText, activity.binding.header.loadingBar, activity.loadingState);
            final DeleteAccountResponseHandler responseHandler = new DeleteAccountResponseHandler(activity);
            final RestClient restClient = new RestClient();
            final ApiInterface api = RestClient.getApiInterface();
            // Auth headers are added first and device params second, into the same object.
            final JsonObject rp = CollectionUtils.addDeviceParams(activity, CollectionUtils.addAuthHeaders(activity, new JsonObject()));
            // The password field is read in both modes, so in delete-word mode whatever it holds
            // is sent.
            rp.addProperty("password", AppUtils.nonNullOrDefault(AppUtils.getTrimmedText(activity.binding.passwordInput), ""));
            restClient.callApi(activity, responseHandler, api.callApiDeleteAccount(rp), false);
        } else {
            ToastHelper.showErrorToast(activity, error);
        }
    }

}
