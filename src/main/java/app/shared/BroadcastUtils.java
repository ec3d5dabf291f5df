/*
 * Wraps LocalBroadcastManager so a receiver listens for one action string and a sender fires a
 * bare intent with that action; the broadcasts stay inside the app process and carry no extras.
 */
package app.shared;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Local broadcasts that tie the screens together: register a receiver for an action, send one.
 */
public final class BroadcastUtils {

    private BroadcastUtils() {
    }

    public static void registerReceiver(String action, LocalBroadcastManager manager, BroadcastReceiver receiver) {
        manager.registerReceiver(receiver, new IntentFilter(action));
    }

    public static void sendBroadcast(String action, LocalBroadcastManager manager) {
        manager.sendBroadcast(new Intent(action));
    }
}
