/*
 * Opens CardSwipeActivity when a person's card is tapped on the organization details screen. The
 * intent carries the tapped card, every item currently in workingPeopleAdapter, and the tapped
 * position added by CollectionUtils.withPosition.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.Card;
import app.ui.CollectionUtils;

public final class CardSwipeItemListener implements ItemActionListener {
    public final OrganizationDetailsActivity activity;

    public CardSwipeItemListener(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent extraIntent, Object[] args) {
        // The adapter must exist, because the list sent to the swipe screen is read from it.
        if (activity.workingPeopleAdapter != null && CollectionUtils.hasData(extraIntent)) {
            Card card = (Card) CollectionUtils.getExtraItem(extraIntent);
            if (card != null) {
                activity.startActivity(CollectionUtils.withPosition(
                        activity.createParcelAndListIntent(card, activity.workingPeopleAdapter.getItems(), CardSwipeActivity.class),
                        position)
                );
            }
        }
    }
}
