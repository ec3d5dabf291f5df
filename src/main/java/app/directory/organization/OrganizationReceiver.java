/*
 * Receives broadcasts for the organization editor. When an intent carries the animation extra, its
 * value is copied into the activity's exitAnimationPending; an intent without it leaves that field
 * as it was.
 */
package app.directory.organization;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;

import app.ui.CollectionUtils;

public class OrganizationReceiver extends BroadcastReceiver {
    public final AddEditOrganizationActivity activity;

    public OrganizationReceiver(AddEditOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CollectionUtils.hasAnimationExtra(intent)) {
            activity.exitAnimationPending = CollectionUtils.getAnimationExtra(intent);
        }
    }
}
