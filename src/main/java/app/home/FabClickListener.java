/*
 * Click handler that completes the pending app update on the same object UpdateCheckListener
 * started it with, then unregisters the install-state listener.
 */
package app.home;

import android.view.View;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

public final class FabClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        activity.notificationCountSource.completeUpdate();
        activity.removeNotificationListener();
    }

    public FabClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
