/*
 * Restarts the kin contact list on every search edit and submit. The query becomes the dialog's
 * searchKey and page 1 is fetched with the same flags, so each typed character starts a fresh
 * fetch. Both callbacks return false.
 */
package app.card.listeners;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.carddetail.KinContactDialog;

public class KinContactSearchListener implements SearchView.OnQueryTextListener {

    public final KinContactDialog dialog;

    @Override
    public boolean onQueryTextSubmit(String query) {
        dialog.searchKey = query;
        dialog.fetchPage(false, 1, dialog.apiName, false);
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        dialog.searchKey = query;
        dialog.fetchPage(false, 1, dialog.apiName, false);
        return false;
    }

    public KinContactSearchListener(final KinContactDialog dialog) {
        this.dialog = dialog;
    }
}
