/*
 * Item-bind callback for the full organization list screen. It reports an empty list to the
 * activity. On a plain selection, it opens the details screen for the tapped organization for a
 * result with request code 7.
 */
package app.directory.organizations;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.myorganization.SeeAllOrganizationListActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.card.actions2.CardUtils;
import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;

import java.util.List;

public final class SeeAllItemListener implements ItemBindListener {
    public final SeeAllOrganizationListActivity activity;

    @Override
    public final void onItemBind(View view, int i, Object obj, List list, Intent intent, boolean z, boolean z2) {
        SeeAllOrganizationListActivity activity = this.activity;
        // The empty-list check runs first and independently, so onDataShown can fire even when no
        // selection follows.
        if (CollectionUtils.isListEmpty(list)) {
            activity.onDataShown();
        }
        if (!z && !z2) {
            // The detail intent is kept in activity.detailIntent. It carries the item position i
            // together with the list screen's own title and its isCreatedList flag.
            CollectionUtils.putPosition(activity.detailIntent = activity.createParcelIntent(CollectionUtils.getParcel(intent), OrganizationDetailsActivity.class), i);
            activity.startActivityForResult(CardUtils.putCreatedFlag(CollectionUtils.putTitle(activity.detailIntent, CollectionUtils.getTitle(activity.getIntent())), activity.isCreatedList), 7);
        }
    }

    public SeeAllItemListener(SeeAllOrganizationListActivity activity) {
        this.activity = activity;
    }
}
