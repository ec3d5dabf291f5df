/*
 * Starts a QR scan when an item action's intent carries an "action" extra equal to "open_scan",
 * compared without regard to case. Any other action, or an intent without that extra, is ignored.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks2.ItemActionListener;

public final class ScanActionListener implements ItemActionListener {
    public final OrganizationDetailsActivity activity;

    public ScanActionListener(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int pos, Intent intent, Object[] args){
        if (intent != null && intent.hasExtra("action")) {
            if (intent.getStringExtra("action").equalsIgnoreCase("open_scan")) {
                activity.startQrScan();
            }
        }
    }
}
