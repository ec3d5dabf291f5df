/*
 * Broadcast receiver that passes an Organization found in a received Intent's extra to the contact
 * fragment's bindOrganization. Broadcasts without data, or carrying another type, are ignored.
 */
package app.directory.organization;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.CollectionUtils;
import app.card.model.Organization;

public class OrganizationUpdateReceiver extends BroadcastReceiver {
    public final OrgContactFragment fragment;

    public OrganizationUpdateReceiver(OrgContactFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CollectionUtils.hasData(intent) && CollectionUtils.getExtra(intent) instanceof Organization) {
            this.fragment.bindOrganization((Organization) CollectionUtils.getExtra(intent));
        }
    }
}
