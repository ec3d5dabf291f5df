/*
 * Handles a pick from the location dialog that LocationSuccessListener shows when the user is not
 * checked in. A picked Card is saved, and a check-in is sent for it at the device location
 * captured when the dialog was made.
 */
package app.home;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.QUASATEC.WeCards.ui.home.HomeActivity;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;

import java.util.List;
import java.util.Objects;

public final class LocationItemClickListener implements ViewActionListener {
    public final HomeActivity activity;
    public final Location location;

    @Override
    public final void onViewAction(View view, int position, Object item, Intent intent, List list) {
        HomeActivity activity = this.activity;
        Location location = this.location;
        Objects.requireNonNull(activity);
        // Items that are not Cards are ignored.
        if (item instanceof Card) {
            Card card = (Card) item;
            CardUtils.saveCard(activity, card);
            activity.sendCheckInOut(card, location, false);
        }
    }

    public LocationItemClickListener(HomeActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }
}
