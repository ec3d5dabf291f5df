/*
 * Handles the reply to the organization-by-code request sent from the join dialog. On failure it
 * hides the done button, shows the error state and toasts the server message. On success it shows
 * the done button and parses a non-empty reply map into dialog.organization. The organization name
 * is shown when its id passes AppUtils.isValidString.
 */
package app.event.ui;

import android.view.View;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.events.EventCodeJoinDialog;

import app.card.model.Organization;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.google.gson.internal.LinkedTreeMap;

/**
 * The type Org join response.
 */
public class OrgJoinResponse implements ApiResponse {

    public final EventCodeJoinDialog dialog;

    /**
     * Instantiates a new Org join response.
     *
     * @param dialog the dialog
     */
    public OrgJoinResponse(EventCodeJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFail(Result r) {
        ViewUtils.setVisibleFlag(false, dialog.cbtnDone);
        // true tells showJoinResult that the lookup failed.
        EventCodeJoinDialog.showJoinResult(dialog, true);
        ToastHelper.showToast(dialog.getActivity(), r.getMessage());
    }

    @Override
    public void onSuccess(Result r) {
        ViewUtils.setVisibleFlag(true, dialog.cbtnDone);
        EventCodeJoinDialog.showJoinResult(dialog, false);
        try {
            LinkedTreeMap data = (LinkedTreeMap) r.getData();
            // A null or empty map leaves dialog.organization as it was.
            if (data != null && data.size() > 0) {
                try {
                    dialog.organization = (Organization) CollectionUtils.parseObject(data, new Organization(), Organization.class);
                    // The id passes through String.valueOf, so the check accepts whatever type
                    // organizationId has.
                    if (AppUtils.isValidString(String.valueOf(dialog.organization.organizationId))) {
                        dialog.ctvJoinedOrg.setVisibility(View.VISIBLE);
                        dialog.ctvJoinedOrg.setText(dialog.organization.organizationName);
                    }
                } catch (Exception e) {
                    // Parsing errors are printed and dropped; the done button stays visible
                    // because it was shown first.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // The outer catch also covers the cast of the payload to LinkedTreeMap.
            e.printStackTrace();
        }
    }
}
