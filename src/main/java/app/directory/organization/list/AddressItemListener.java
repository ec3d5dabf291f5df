/*
 * Turns a tap on an address row of the organization details screen into opening that address. The
 * Address2 attached to the event intent is passed to CardUtils.openAddress, with the activity as
 * the context.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Address2;
import app.ui.CollectionUtils;

public final class AddressItemListener implements ItemActionListener {
    public final OrganizationDetailsActivity activity;

    public AddressItemListener(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent extraIntent, Object[] objects) {
        if (CollectionUtils.hasData(extraIntent)) {
            Address2 address = (Address2) CollectionUtils.getExtraItem(extraIntent);
            // A null cast succeeds, so this check is the only thing that stops openAddress from
            // receiving null when the intent has no item.
            if (address != null)
                CardUtils.openAddress(activity, address);
        }
    }
}
