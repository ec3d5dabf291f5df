/*
 * Handles a card picked from a list during check-in or check-out. The card is selected through
 * CardUtils.selectCard, then sent with the location captured at construction and a false flag to
 * sendCheckInOut.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import java.util.List;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;

public final class LocationItemClickListener implements ViewActionListener {
    public final OrganizationDetailsActivity activity;
    public final Location location;

    public LocationItemClickListener(OrganizationDetailsActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public final void onViewAction(View view, int position, Object item, Intent intent, List selectedItems) {
        // instanceof also rejects null, so taps on anything other than a Card do nothing.
        if (item instanceof Card) {
            Card card = (Card) item;
            CardUtils.selectCard(activity, card);
            activity.sendCheckInOut(card, location, false);
        }
    }
}
