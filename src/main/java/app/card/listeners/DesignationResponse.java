/*
 * Handles the reply to a job designation request made from the card edit screen. A successful
 * reply is converted to OrganizationDesignation items. They are attached to the activity's
 * selected organization and copied into the argument bundle. The job title dialog is then shown
 * with that bundle, but only when a valid tag was given. A failed reply is passed to the
 * activity's error display.
 */
package app.card.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.card.model.Organization;
import app.card.model.OrganizationDesignation;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import java.util.List;
import java.util.Objects;

public class DesignationResponse implements ApiResponse {
    public final CardCreateEditActivity activity;
    public final Bundle arguments;
    public final String tag;

    @Override
    public void onFail(Result result) {
        this.activity.showError(result);
    }

    @Override
    public void onSuccess(Result result) {
        CardCreateEditActivity cardCreateEditActivity = this.activity;
        String str = this.tag;
        Bundle bundle = this.arguments;
        Objects.requireNonNull(cardCreateEditActivity);
        // A null result skips the list update, but the dialog below can still open with whatever
        // the bundle already held.
        if (result != null) {
            List typedList = CollectionUtils.toTypedList((List) result.getData(), OrganizationDesignation.class);
            Organization organization = cardCreateEditActivity.selectedOrganization;
            if (organization != null) {
                organization.designations = typedList;
                // The organization is applied again after its designations are replaced, so the
                // activity sees the new list.
                cardCreateEditActivity.setOrganization(organization, true);
            }
            // An empty list, or a null bundle, leaves the arguments untouched, so the dialog gets
            // no list from this reply.
            if (CollectionUtils.isNotEmpty(typedList) && bundle != null) {
                CollectionUtils.putListInBundle(typedList, bundle);
            }
        }
        if (AppUtils.isValidString(str)) {
            Fragment jobTitleDialog = cardCreateEditActivity.jobTitleDialog;
            if (jobTitleDialog != null) {
                jobTitleDialog.setArguments(bundle);
                cardCreateEditActivity.jobTitleDialog.show(cardCreateEditActivity.getSupportFragmentManager(), "designation");
            }
        }
    }

    public DesignationResponse(CardCreateEditActivity cardCreateEditActivity, String str, Bundle bundle) {
        this.activity = cardCreateEditActivity;
        this.tag = str;
        this.arguments = bundle;
    }
}
