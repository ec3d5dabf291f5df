/*
 * Install-state listener registered by UpdateCheckListener during a flexible app update. When the
 * reported install status is 11, it asks the home screen to show its restart snackbar; every other
 * status is ignored.
 */
package app.home;

import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.Objects;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    @Override
    public final void onStateUpdate(InstallState state) {
        HomeActivity activity = this.activity;
        InstallState installState = (InstallState) state;
        Objects.requireNonNull(activity);
        if (installState.installStatus() == 11) {
            activity.showRestartSnackbar();
        }
    }

    public InstallStateListener(HomeActivity activity) {
        this.activity = activity;
    }
}
