/*
 * Opens a new details screen for the organization carried in an item callback's intent. The
 * activity's launch source goes with it, and the screen starts for a result with request code 5.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks2.ItemBindListener;
import app.card.actions2.CardUtils;
import app.card.model.Organization;
import app.ui.CollectionUtils;

import java.util.List;

/**
 * Opens the details screen of the selected organization.
 */

public final class OpenDetailsListener implements ItemBindListener
{
    public final OrganizationDetailsActivity activity;

    public OpenDetailsListener(OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemBind(final View view, final int position, final Object data, final List holder, final Intent intent, final boolean isHeader, final boolean isFooter)
    {
        // Header and footer rows are skipped. So are intents without extras and intents whose
        // model is not an Organization, so only organization rows launch a screen.
        if (!isHeader && !isFooter && CollectionUtils.hasExtras(intent) &&
                CollectionUtils.getModel(intent) instanceof Organization)
        {
            Organization organization = (Organization) CollectionUtils.getModel(intent);
            activity.startActivityForResult(CardUtils.putLaunchSource(activity.createParcelIntent(organization, OrganizationDetailsActivity.class), activity.isFromIntent), 5);
        }
    }
}
