/*
 * Local broadcast receiver for broadcast_refresh_my_contact that makes ContactListFragment reload
 * its contact list from page 1, whatever the intent contains.
 */
package app.contacts.invite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ContactRefreshReceiver extends BroadcastReceiver {

    /**
     * Fragment whose contact list is reloaded from the first page.
     */
    public final ContactListFragment fragment;

    public ContactRefreshReceiver(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.loadPage(
                1, "api/?r=v2_0_10/contactuser/list", false);
    }
}
