/*
 * Handles the reply to the event-by-code request sent from the join dialog. On failure it hides
 * the done button, shows the error state and toasts the server message. On success it shows the
 * done button and parses the returned map into dialog.event. If the event has a valid name, that
 * name is shown in ctvJoinedOrg.
 */
package app.event.ui;

import android.view.View;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.ui.events.EventCodeJoinDialog;

import app.card.model.Event;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.google.gson.internal.LinkedTreeMap;

/**
 * The type Event join response.
 */
public class EventJoinResponse implements ApiResponse {

    public final EventCodeJoinDialog dialog;

    /**
     * Instantiates a new Event join response.
     *
     * @param dialog the dialog
     */
    public EventJoinResponse(EventCodeJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFail(Result r) {
        ViewUtils.setVisibleFlag(false, dialog.cbtnDone);
        // The second argument tells showJoinResult whether the lookup failed.
        EventCodeJoinDialog.showJoinResult(dialog, true);
        ToastHelper.showToast(dialog.getActivity(), r.getMessage());
    }

    @Override
    public void onSuccess(Result r) {
        ViewUtils.setVisibleFlag(true, dialog.cbtnDone);
        EventCodeJoinDialog.showJoinResult(dialog, false);
        // Gson represents a JSON object as a LinkedTreeMap; a null payload leaves dialog.event as
        // it was.
        LinkedTreeMap data = (LinkedTreeMap) r.getData();
        if (data != null) {
            dialog.event = (Event) CollectionUtils.parseObject(data, new Event(), Event.class);
            if (AppUtils.isValidString(dialog.event.eventName)) {
                dialog.ctvJoinedOrg.setVisibility(View.VISIBLE);
                dialog.ctvJoinedOrg.setText(dialog.event.eventName);
            }
        }
    }

}
