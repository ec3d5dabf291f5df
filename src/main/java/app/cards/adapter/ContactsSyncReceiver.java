/*
 * Reloads the given fragment's offline contacts whenever any broadcast reaches this receiver; the
 * broadcast's intent is not read.
 */
package app.cards.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ContactsSyncReceiver extends BroadcastReceiver {
    public final MyContactFragment fragment;

    public ContactsSyncReceiver(MyContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MyContactFragment.loadOfflineContacts(this.fragment);
    }
}
