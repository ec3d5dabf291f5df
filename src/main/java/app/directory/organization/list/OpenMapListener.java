/*
 * Opens the phone dialer for the PhoneNumber model in the item's intent extras, after formatting
 * its country code and number.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.PhoneNumber;
import app.ui.CollectionUtils;

public final class OpenMapListener implements ItemActionListener
{
    public final OrganizationDetailsActivity activity;

    public OpenMapListener(OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int action, Intent extras, Object... enclosingObject)
    {
        // Intents without extras are ignored.
        if (CollectionUtils.hasExtras(extras))
        {
            // The model is cast straight to PhoneNumber, so any other model type throws here; a
            // null model dials nothing.
            PhoneNumber contact = (PhoneNumber) CollectionUtils.getModel(extras);

            if (contact != null)
            {
                CollectionUtils.openDialer(activity, CollectionUtils.formatPhoneNumber(contact.countryCode, contact.phoneNumber, false, true));
            }
        }
    }
}
