/*
 * On any item action, reruns the connect-phone dialog's filterSelectedPhones over the phone
 * adapter's current items. The view, position, intent and arguments are all ignored.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.ConnectPhoneDialog;

import app.callbacks2.ItemActionListener;

public class ConnectPhoneCallback implements ItemActionListener {
    public final ConnectPhoneDialog dialog;

    @Override
    public void onItemAction(View view, int position, Intent data, Object... args) {
        ConnectPhoneDialog connectPhoneDialog = this.dialog;
        connectPhoneDialog.filterSelectedPhones(connectPhoneDialog.phoneAdapter.getItems());
    }

    public ConnectPhoneCallback(ConnectPhoneDialog dialog) {
        this.dialog = dialog;
    }
}
