/*
 * Starts the forgot-password SMS request when the submit button is clicked. The phone fields are
 * validated first. Only if they pass are the country code and number saved to preferences, the
 * button put into a loading state and the request sent. SmsSendResponse handles the reply and
 * restores the button.
 */
package app.forgotpassword;

import android.view.View;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.forgotpassword.ForgotPasswordActivity;

import app.card.actions2.CardUtils;
import app.databinding2.TwoEditTextBinding;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.ui.Validator;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class SubmitClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;

    @Override
    public final void onClick(View view) {
        ForgotPasswordActivity activity = this.activity;
        TwoEditTextBinding phoneInputs = activity.binding.phoneInputs;
        if (Validator.validatePhone(activity, phoneInputs.firstEditText, phoneInputs.secondEditText)) {
            PrefsHelper.putString(activity, "country_code", AppUtils.getTrimmedText(activity.binding.phoneInputs.firstEditText));
            PrefsHelper.putString(activity, "phone_number", AppUtils.getTrimmedText(activity.binding.phoneInputs.secondEditText));
            // The loading state must be set before the call, because SmsSendResponse resets the
            // label on both success and failure.
            CardUtils.setLoading(activity, activity.binding.submitButton);
            SmsSendResponse response = new SmsSendResponse(activity);
            RestClient restClient = new RestClient();
            ApiInterface apiInterface = RestClient.getApiInterface();
            JsonObject params = new JsonObject();
            TwoEditTextBinding fields = activity.binding.phoneInputs;
            // The request parameters are built from the same two fields that were just validated,
            // tagged with "4".
            restClient.callApi(activity, response, apiInterface.smsCreate(CollectionUtils.buildSmsParams(params, fields.firstEditText, fields.secondEditText, "4")), false);
        }
    }

    public SubmitClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
