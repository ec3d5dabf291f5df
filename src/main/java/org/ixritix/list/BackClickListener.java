/*
 * Sends any click on its view to the directory list activity's back handling, the same path a
 * system back press takes.
 */
package org.ixritix.list;

import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectoryListActivity;

public final class BackClickListener implements View.OnClickListener {
    public final OrganizationDirectoryListActivity activity;
    public BackClickListener(OrganizationDirectoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
