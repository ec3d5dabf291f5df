/*
 * Opens the scanner from a home-screen item action, but only when the intent's "action" extra
 * equals "open_scan", ignoring case.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.callbacks2.ItemActionListener;

import java.util.Objects;

public final class ActionIntentListener implements ItemActionListener {
    public final HomeActivity activity;

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] args) {
        HomeActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // A null intent, a missing extra or any other action does nothing; position and args are
        // not used.
        if (intent != null && intent.hasExtra("action") && intent.getStringExtra("action").equalsIgnoreCase("open_scan")) {
            activity.openScanner();
        }
    }

    public ActionIntentListener(HomeActivity activity) {
        this.activity = activity;
    }
}
