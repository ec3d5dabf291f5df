/*
 * Receives app update info and asks the home screen to show its restart snackbar when the install
 * status is 11. This is the same check InstallStateListener makes on live state updates; other
 * statuses are ignored.
 */
package app.home;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.Objects;

public final class UpdateSuccessListener implements OnSuccessListener {
    public final HomeActivity activity;

    @Override
    public final void onSuccess(Object result) {
        HomeActivity activity = this.activity;
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        Objects.requireNonNull(activity);
        if (updateInfo.installStatus() == 11) {
            activity.showRestartSnackbar();
        }
    }

    public UpdateSuccessListener(HomeActivity activity) {
        this.activity = activity;
    }
}
