/*
 * Opens an address picked on the card-detail screen. When the result Intent carries an Address2
 * parcelable, onItemAction passes it, with the held activity, to CardUtils.openAddress.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Address2;
import app.ui.CollectionUtils;

public final class CardDetailResultListener implements ItemActionListener {

    private final CardViewDetailsActivity activity;

    public CardDetailResultListener(CardViewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int actionId, Intent data, Object[] extras) {
        CardViewDetailsActivity activity = this.activity;
        // Results without a parcelable extra are ignored. A null address skips the call, and an
        // extra of another type raises a ClassCastException that the catch block prints instead of
        // propagating.
        if (CollectionUtils.hasParcelableExtra(data)) {
            try {
                Address2 address = (Address2) CollectionUtils.getParcelableExtra(data);
                if (address != null) {
                    CardUtils.openAddress(activity, address);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
