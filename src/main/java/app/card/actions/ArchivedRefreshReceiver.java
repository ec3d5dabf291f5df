package app.card.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.cardstab.ArchivedListActivity;

/**
 * ArchivedRefreshReceiver - Refresh the archived list on broadcast
 */
public class ArchivedRefreshReceiver extends BroadcastReceiver {

    public final ArchivedListActivity activity;

    /**
     * Instantiates a new Archived refresh receiver.
     *
     * @param _activity the activity
     */
    public ArchivedRefreshReceiver(ArchivedListActivity _activity) {
        activity = _activity;
    }

    /* Refresh the list on any broadcast */
    @Override
    public void onReceive(Context c, Intent intent) {
        activity.initViews();
    }
}
