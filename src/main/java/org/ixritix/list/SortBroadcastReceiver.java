/*
 * Receives broadcasts for the organization directory sort dialog and applies the organization
 * category carried as the intent's extra object. Intents with no such extra, or with an object of
 * another type, are ignored.
 */
package org.ixritix.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.directory.organizationdirectory.OrganizationDirectorySortDialog;

import app.card.model.OrgCategory;
import app.ui.CollectionUtils;

public class SortBroadcastReceiver extends BroadcastReceiver {
    public final OrganizationDirectorySortDialog dialog;

    public SortBroadcastReceiver(OrganizationDirectorySortDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CollectionUtils.hasExtraObject(intent) && CollectionUtils.getExtraObject(intent) instanceof OrgCategory) {
            OrgCategory filterItem = (OrgCategory) CollectionUtils.getExtraObject(intent);
            dialog.applyCategory(filterItem);
        }
    }
}
