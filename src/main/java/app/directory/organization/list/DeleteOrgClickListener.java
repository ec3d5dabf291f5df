/*
 * Deletes an organization when the confirming dialog button is pressed. The dialog is cancelled
 * first. A delete request is then posted, and its result goes to an OrganizationUpdateCallback
 * built from the activity and the stored organization.
 */
package app.directory.organization.list;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.google.gson.JsonObject;

import app.card.model.Organization;
import app.rest.RestClient;
import app.ui.CollectionUtils;

public final class DeleteOrgClickListener implements DialogInterface.OnClickListener
{
    public final OrganizationDetailsActivity activity;
    public final Organization                organization;

    public DeleteOrgClickListener(OrganizationDetailsActivity activity, Organization organization)
    {
        this.activity = activity;
        this.organization = organization;
    }

    @Override
    public final void onClick(DialogInterface dialog, int action)
    {
        // Cancelling before the request starts means the dialog closes whatever the request's
        // outcome.
        dialog.cancel();
        OrganizationUpdateCallback callback = new OrganizationUpdateCallback(activity,
                                                                             organization);
        RestClient restClient = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();
        // withDefaultParams returns the object it fills, so organization_id is added next to the
        // default parameters.
        JsonObject params = CollectionUtils.withDefaultParams(activity, new JsonObject());
        params.addProperty("organization_id", activity.organization.organizationId);
        restClient.callApi(activity, callback, apiInterface.callDeleteOrganization(params), true);
    }
}
