/*
 * Handles item actions from a list on OrganizationDetailsActivity. When the event intent carries
 * data, the item attached to it is read through CollectionUtils.getExtraItem and cast to
 * MediaItem.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.MediaItem;
import app.ui.CollectionUtils;

public final class ActionItemListener implements ItemActionListener {
    public final OrganizationDetailsActivity activity;

    public ActionItemListener(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent extraIntent, Object[] objects) {
        if (CollectionUtils.hasData(extraIntent)) {
            // The cast fails with ClassCastException if the attached item is not a MediaItem. A
            // null item passes the cast.
            MediaItem mediaItem = (MediaItem) CollectionUtils.getExtraItem(extraIntent);
        }
    }
}
