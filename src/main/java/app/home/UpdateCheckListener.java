/*
 * Receives the result of an app update check and starts a flexible update flow from the home
 * screen when availability is 2 and the flexible type is allowed. The install-state listener is
 * registered first and kept on the activity, so that removeNotificationListener can undo it. The
 * time of the check is saved to preferences.
 */
package app.home;

import android.content.IntentSender;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.ui.PrefsHelper;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class UpdateCheckListener implements OnSuccessListener {
    public final HomeActivity activity;

    @Override
    public final void onSuccess(Object result) {
        HomeActivity activity = this.activity;
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        Objects.requireNonNull(activity);
        if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            InstallStateListener listener = activity.notificationListener = new InstallStateListener(activity);
            activity.notificationCountSource.registerListener(listener);
            PrefsHelper.getEditor2(activity)
                    .putString("check_date_update",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).apply();
            try {
                activity.notificationCountSource.startUpdateFlowForResult(updateInfo, 0, activity, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                // If the flow cannot be started, the listener registered above is removed again.
                activity.removeNotificationListener();
            }
        }
    }

    public UpdateCheckListener(HomeActivity activity) {
        this.activity = activity;
    }
}
