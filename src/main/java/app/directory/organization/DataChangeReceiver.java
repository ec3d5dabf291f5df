/*
 * Broadcast receiver for the organization contact fragment. When a received Intent carries an
 * OrgCategory extra, it passes that category to the fragment's showCategory; any other broadcast
 * is ignored.
 */
package app.directory.organization;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.CollectionUtils;
import app.card.model.OrgCategory;

public class DataChangeReceiver extends BroadcastReceiver {
    public final OrgContactFragment fragment;

    public DataChangeReceiver(OrgContactFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CollectionUtils.hasData(intent) && CollectionUtils.getExtra(intent) instanceof OrgCategory) {
            this.fragment.showCategory((OrgCategory) CollectionUtils.getExtra(intent));
        }
    }
}
