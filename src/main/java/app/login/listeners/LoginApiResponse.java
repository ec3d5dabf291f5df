/*
 * Receives the outcome of the login API call for a LoginActivity. A failure resets the subtitle to
 * the login label and hands the result to showError. A success first stores the typed password in
 * preferences, then picks a destination from the activity's title. That destination is the confirm
 * screen when login was started from the login-with activity, and the home screen otherwise.
 */
package app.login.listeners;

import android.content.Intent;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.QUASATEC.WeCards.ui.loginwithwecard.LoginWithWeCardsActivity;
import com.QUASATEC.WeCards.ui.loginwithwecard.LoginWithWeCardsConfirmActivity;

import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.StringUtils;
import app.ui.PrefsHelper;
import app.util.AppUtils;

public class LoginApiResponse implements ApiResponse {
    public final LoginActivity activity;

    public LoginApiResponse(LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFail(Result response) {
        StringUtils.setText(this.activity.binding.subtitleText, this.activity.getString(R.string.label_login));
        this.activity.showError(response);
    }

    @Override
    public void onSuccess(Result response) {
        // The password is read from thirdInput when the response arrives, so it is whatever the
        // field holds at that moment; apply() writes asynchronously.
        PrefsHelper.getEditor2(activity).putString("password", AppUtils.getEditTextValue(this.activity.binding.thirdInput)).apply();
        if (this.activity.title.equalsIgnoreCase(LoginWithWeCardsActivity.class.getSimpleName())) {
            // Missing extras become "", so the confirm intent always carries both keys, forwarding
            // the values the login screen itself was started with.
            String apiKey = AppUtils.nonNullOrDefault(this.activity.getIntent().getStringExtra("api_key"), "");
            String packageName = AppUtils.nonNullOrDefault(this.activity.getIntent().getStringExtra("packagename"), "");
            Intent intent = this.activity.createIntent(LoginWithWeCardsConfirmActivity.class);
            intent.putExtra("api_key", apiKey);
            intent.putExtra("packagename", packageName);
            StringUtils.navigate(this.activity, response, intent, true);
        } else {
            StringUtils.setText(this.activity.binding.subtitleText, this.activity.getString(R.string.label_login));
            BaseViewStubActivity baseViewStubActivity = this.activity;
            StringUtils.navigate(baseViewStubActivity, response, baseViewStubActivity.createIntent(HomeActivity.class), false);
        }
    }


}
