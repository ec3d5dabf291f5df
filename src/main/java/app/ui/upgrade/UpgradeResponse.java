/*
 * Finishes the upgrading screen once its API call returns, first hiding the progress bar and the
 * CardUtils progress. On success it stores the password from the activity's loginData in
 * preferences, then goes to the splash screen through CardUtils.navigateWithResult. On failure it
 * clears old preferences with FileUtils.clearOldPrefs and starts the splash screen directly. Both
 * paths finish the activity, so pressing back cannot return to it.
 */
package app.ui.upgrade;

import android.view.View;

import app.card.actions2.CardUtils;
import app.ui.PrefsHelper;
import app.util.file.FileUtils;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;
import com.QUASATEC.WeCards.ui.upgrading.UpgradingActivity;

public class UpgradeResponse implements ApiResponse {

    public final UpgradingActivity activity;

    public UpgradeResponse(UpgradingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        activity.binding.progressBar.setVisibility(View.GONE);
        CardUtils.hideProgress(activity);
        PrefsHelper.putString(activity, "password", activity.loginData.get("password").getAsString());

        CardUtils.navigateWithResult(activity, result, activity.createIntent(SplashScreenActivity.class),false);
        activity.finish();
    }

    @Override
    public void onFail(Result result) {
        activity.binding.progressBar.setVisibility(View.GONE);
        CardUtils.hideProgress(activity);
        FileUtils.clearOldPrefs();
        activity.startActivity(activity.createParcelIntent(activity, SplashScreenActivity.class));
        activity.finish();
    }
}
