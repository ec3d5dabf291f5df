/*
 * Writes a chosen Country into one address row on the card edit screen. The listener is created
 * with the Address2 and its adapter position. When the result Intent carries a Country, its name
 * replaces the address's country and the row at that position is refreshed.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.Address2;
import app.ui.CollectionUtils;

import locale.Country;

public final class ItemUpdateResultListener implements ItemActionListener {
    private final CardCreateEditActivity activity;
    private final Address2 address;
    private final int position;

    public ItemUpdateResultListener(CardCreateEditActivity activity, Address2 address, int position) {
        this.activity = activity;
        this.address = address;
        this.position = position;
    }

    @Override
    public final void onItemAction(View view, int actionId, Intent data, Object[] extras) {
        CardCreateEditActivity activity = this.activity;
        Address2 address = this.address;
        int position = this.position;
        if (CollectionUtils.hasParcelableExtra(data)) {
            try {
                Country country = (Country) CollectionUtils.getParcelableExtra(data);
                // Both the country and the address must be non-null. The field is changed in
                // place, so the address object is updated even when addressAdapter is null and no
                // refresh happens.
                if (country != null && address != null) {
                    address.country = country.name;
                    if (activity.addressAdapter != null) {
                        activity.addressAdapter.updateItem(address, position);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
