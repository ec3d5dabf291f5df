/*
 * Starts composing an email when an email row is tapped. The CardEmail attached to the event
 * intent supplies the address, and an empty string is passed as composeEmail's first argument.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.CardEmail;
import app.ui.CollectionUtils;

public final class EmailItemListener implements ItemActionListener {
    public final OrganizationDetailsActivity activity;

    public EmailItemListener(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent extraIntent, Object[] objects) {
        if (CollectionUtils.hasData(extraIntent)) {
            CardEmail email = (CardEmail) CollectionUtils.getExtraItem(extraIntent);
            // Without a CardEmail in the intent, nothing is composed.
            if (email != null)
                CollectionUtils.composeEmail("", activity, email.email);
        }
    }
}
