/*
 * Handles the delete-account reply. Both outcomes restore the header from the stored loading
 * state. Failure shows the error and stays on the screen. Success clears every notification, wipes
 * local data, marks the session ended, opens the intro screen and finishes the affinity's
 * activities.
 */
package app.profile.callbacks;

import android.app.NotificationManager;
import android.content.Context;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.intro.IntroActivity;
import com.QUASATEC.WeCards.ui.profile.DeleteAccountActivity;

import app.card.actions2.CardUtils;

public class DeleteAccountResponseHandler implements ApiResponse {
    private final DeleteAccountActivity activity;

    public DeleteAccountResponseHandler(DeleteAccountActivity a) {
        activity = a;
    }

    @Override
    public void onFail(Result result) {
        CardUtils.hideLoading(activity,
                activity.binding.header.titleText, activity.binding.header.subtitleText,
                activity.binding.header.loadingBar, activity.loadingState);
        activity.showError(result);
    }

    @Override
    public void onSuccess(Result result) {
        CardUtils.hideLoading(activity,
                activity.binding.header.titleText, activity.binding.header.subtitleText,
                activity.binding.header.loadingBar, activity.loadingState);
        final NotificationManager manager = (NotificationManager)
                activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null. In that case cancelling is skipped, but local data is
        // still cleared.
        if (manager != null)
            manager.cancelAll();
        CardUtils.clearLocalData(activity);
        activity.sessionEnded = true;
        // The intro screen is started first, and finishAffinity then closes this activity and
        // those below it in the same task.
        activity.startActivity(activity.createIntent(IntroActivity.class));
        activity.finishAffinity();
    }
}
