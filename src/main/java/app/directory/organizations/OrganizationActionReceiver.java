/*
 * Passes organization update and remove broadcasts to a SeeAllOrganizationListActivity, along with
 * the position and Organization carried in the intent.
 */
package app.directory.organizations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.directory.myorganization.SeeAllOrganizationListActivity;

import app.card.model.Organization;
import app.ui.CollectionUtils;

public class OrganizationActionReceiver extends BroadcastReceiver {

    public final SeeAllOrganizationListActivity activity;

    public OrganizationActionReceiver(SeeAllOrganizationListActivity activity) { this.activity = activity; }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CollectionUtils.isValidIntent(intent)) {
            // The extra is kept only when it is an Organization; any other value becomes null, and
            // then the broadcast is ignored.
            Organization item = CollectionUtils.getExtra(intent) instanceof Organization ? (Organization) CollectionUtils.getExtra(intent) : null;
            int position = CollectionUtils.getPositionExtra(intent, RecyclerView.NO_POSITION);
            // Both an item and a position other than NO_POSITION are needed, and an intent that is
            // neither an update nor a remove is dropped.
            if (item != null && position != RecyclerView.NO_POSITION) {
                if (CollectionUtils.isUpdateAction(intent)) {
                    // The position and item are read from the intent again and match the values
                    // checked above.
                    activity.updateOrganization(CollectionUtils.getPositionExtra(intent, RecyclerView.NO_POSITION), (Organization) CollectionUtils.getExtra(intent));
                } else if (CollectionUtils.isRemoveAction(intent)) {
                    activity.removeOrganization(CollectionUtils.getPositionExtra(intent, RecyclerView.NO_POSITION), (Organization) CollectionUtils.getExtra(intent));
                }
            }
        }
    }
}
