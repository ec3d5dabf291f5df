/*
 * Broadcast receiver that asks its CardsFragment to refresh the user's card list each time a
 * broadcast arrives.
 */
package app.card.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshReceiver extends BroadcastReceiver {
    public final CardsFragment fragment;

    public RefreshReceiver(CardsFragment this_) {
        this.fragment = this_;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike the reload receiver, this does not check first whether the fragment still has an
        // activity.
        this.fragment.refreshMyCardList();
    }
}
