package app.contacts.invite;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemActionListener;

/**
 * Item action listener that ContactListFragment gives to KeyInAccessDialog; when the dialog
 * reports the open_scan action, compared ignoring case, it starts the fragment's QR scanner.
 */
public final class ScanResultListener implements ItemActionListener {

    public final ContactListFragment fragment;

    public ScanResultListener(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(View view, int position, Intent intent, Object[] params) {
        final ContactListFragment fragment = this.fragment;

        // Null intents and intents without an action extra are ignored.
        if (intent != null && intent.hasExtra("action")
                && intent.getStringExtra("action").equalsIgnoreCase("open_scan")) {
            fragment.startScanner();
        }
    }
}
