/*
 * Watches the join-code input of EventCodeJoinDialog and looks the code up on the server once it
 * holds four characters. The entered text is first forced to uppercase. The dialog's sourceScreen
 * then picks the request: an organization lookup when opened from CreateEditEventActivity, or an
 * event lookup when opened from EventsTabFragment. Replies go to OrgJoinResponse or
 * EventJoinResponse, and both update this same dialog.
 */
package app.event.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.events.EventCodeJoinDialog;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;

import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.util.AppUtils;
import com.google.gson.JsonObject;

/**
 * Text watcher for the join code input.
 */
public class EventCodeTextWatcher implements TextWatcher {

    /**
     * Dialog whose views and sourceScreen this watcher reads; the response handlers also receive
     * it.
     */
    public final EventCodeJoinDialog dialog;

    /**
     * Instantiates a new code text watcher.
     *
     * @param dialog the dialog
     */
    public EventCodeTextWatcher(EventCodeJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //set input text to uppercase
        AppUtils.setUppercaseText(s.toString(), dialog.pinview);
        String input = s.toString();
        // Text with any lowercase letter stops here. Only an all-uppercase string such as AB12, or
        // one with no letters such as 1234, goes on; ab12 returns without a request.
        if (!input.equals(input.toUpperCase())) {
            // The nested pass started by setText handles the uppercase text.
            return;
        }
        // Exactly four characters trigger the lookup; shorter or longer input does nothing more.
        if (String.valueOf(s).length() == 4) {
            dialog.progressBar.setVisibility(View.VISIBLE);
            // The progress bar is shown and the previous join message hidden before the request
            // starts.
            dialog.ctvOrgJoinMsg.setVisibility(View.GONE);
            //hide keyboard
            KeyboardVisibilityListener.hideKeyboard(dialog.pinview);
            //Call alternate api according to source screen
            if (dialog.sourceScreen.equalsIgnoreCase(CreateEditEventActivity.class.getSimpleName())) {
                //fetch organization details with code.
                String code = String.valueOf(s);
                OrgJoinResponse response = new OrgJoinResponse(dialog);
                // The request is sent only while the dialog is attached to an activity, which is
                // handed to callApi.
                if (dialog.getActivity() != null) {
                    RestClient client = new RestClient();
                    FragmentActivity activity = dialog.getActivity();
                    ApiInterface api = RestClient.getApiInterface();
                    JsonObject params = new JsonObject();
                    // The code is sent under organization_code, and the default parameters from
                    // CollectionUtils are added after it.
                    params.addProperty("organization_code", code);
                    CollectionUtils.addDefaultParams(dialog.getContext(), params);
                    client.callApi(activity, response, api.organizationDetailByCode(params), false);
                }

            } else if (dialog.sourceScreen.equalsIgnoreCase(EventsTabFragment.class.getSimpleName())) {
                //call event by code api
                String code = String.valueOf(s);
                // For the event lookup the code goes under event_code, and EventJoinResponse
                // handles the reply.
                EventJoinResponse response = new EventJoinResponse(dialog);
                if (dialog.getActivity() != null) {
                    RestClient client = new RestClient();
                    FragmentActivity activity = dialog.getActivity();
                    ApiInterface api = RestClient.getApiInterface();
                    JsonObject params = new JsonObject();
                    CollectionUtils.addDefaultParams(dialog.getContext(), params);
                    params.addProperty("event_code", code);
                    client.callApi(activity, response, api.callEventDetailByCode(params), false);
                }
            }
        }
    }
}
