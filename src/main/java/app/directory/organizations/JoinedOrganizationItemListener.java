/*
 * Item-bind callback for the fragment's joined-organizations list. A plain selection whose intent
 * carries a parcel opens the details screen. That screen gets the organization tagged "joined",
 * the joined-organization title and the created flag set to false.
 */
package app.directory.organizations;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.card.actions2.CardUtils;
import app.card.model.Organization;
import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;

import java.util.List;

public final class JoinedOrganizationItemListener implements ItemBindListener {
    public final MyOrganizationFragment fragment;

    @Override
    public final void onItemBind(View view, int i, Object obj, List list, Intent intent, boolean z, boolean z2) {
        MyOrganizationFragment fragment = this.fragment;
        // Both flags must be false and the intent must hold a parcel; otherwise nothing is opened.
        if (!z && !z2 && CollectionUtils.hasParcel(intent)) {
            try {
                Organization organization = (Organization) CollectionUtils.getParcel(intent);
                if (organization != null) {
                    // Tagging happens before the organization is added to the detail intent, so
                    // the details screen sees it as joined.
                    organization.tag = "joined";
                    Intent detailIntent = fragment.createIntent(OrganizationDetailsActivity.class);
                    detailIntent.putExtra("parcel", organization);
                    fragment.startActivity(CardUtils.putCreatedFlag(CollectionUtils.putTitle(detailIntent, fragment.getString(R.string.label_joined_organization)), false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public JoinedOrganizationItemListener(MyOrganizationFragment fragment) {
        this.fragment = fragment;
    }
}
