package app.profile.callbacks;

import android.content.DialogInterface;

import com.QUASATEC.WeCards.ui.profile.ProfileActivity;

import app.rest.RestClient;
import app.ui.CollectionUtils;
import d.o.d.t;

public class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    private final ProfileActivity activity;

    public LogoutDialogClickListener(ProfileActivity a) {
        activity = a;
    }

    /**
     * Any dialog button starts logout, since which is not checked. Session params fill a fresh
     * request object.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        t params = new t();
        CollectionUtils.fillSessionParams(activity, params);
        LogoutResponseHandler responseHandler = new LogoutResponseHandler(activity);
        new RestClient().callApi(activity, responseHandler, RestClient.getApiInterface().callLogout(params), true);
    }
}
