/*
 * Broadcast receiver that makes its CardsFragment reload its card sections each time a broadcast
 * arrives.
 */
package app.card.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActivityReloadReceiver extends BroadcastReceiver {
    public final CardsFragment fragment;

    public ActivityReloadReceiver(CardsFragment this_) {
        this.fragment = this_;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives while the fragment has no activity is dropped, so no reload
        // runs then.
        if (this.fragment.getActivity() != null) {
            this.fragment.loadCardSections();
        }
    }
}
