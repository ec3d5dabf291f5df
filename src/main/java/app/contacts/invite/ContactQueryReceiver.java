/*
 * Local broadcast receiver that ContactListFragment registers for the query action; it passes the
 * intent's query extra to onSearchQueryChanged and ignores intents without that extra.
 */
package app.contacts.invite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ContactQueryReceiver extends BroadcastReceiver {

    /**
     * Fragment that receives the search query.
     */
    public final ContactListFragment fragment;

    public ContactQueryReceiver(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("query")) {
            // Inside this branch the extra is present, so its string value is passed.
            fragment.onSearchQueryChanged(
                    intent != null && intent.hasExtra("query")
                            ? intent.getStringExtra("query") : "");
        }
    }
}
