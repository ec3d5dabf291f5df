/*
 * Receives the device location and carries out the check-in or check-out step that the home screen
 * recorded in pendingRequestCode. Code 201 sends a remote check-out to the server. Code 202 starts
 * either a check-in through the location dialog or a check-out after a yes/no prompt. Code 203
 * compares the device position with the stored check-in point. A null location, or any other code,
 * does nothing.
 */
package app.home;

import android.location.Location;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.android.gms.maps.model.LatLng;

import app.card.actions2.CardUtils;
import app.card.model.CheckInOutInfo;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.appcompat.app.AlertDialog;

public class LocationSuccessListener implements OnSuccessListener {
    public final HomeActivity activity;

    @Override
    public void onSuccess(Object value) {
        Location location = (Location) value;
        if (location != null) {
            HomeActivity activity = this.activity;
            int pendingRequestCode = activity.pendingRequestCode;
            if (pendingRequestCode == 201) {
                // Without stored check-in details there is nothing to check out from, so the
                // request is skipped.
                CheckInOutInfo info = CardUtils.getCheckInOutInfo(activity);
                if (info != null) {
                    JsonObject params = new JsonObject();
                    params.addProperty("c_user_id", CollectionUtils.getUserId(activity));
                    params.addProperty("login_token", CollectionUtils.getLoginToken(activity));
                    params.addProperty("is_remote", "1");
                    params.addProperty("checkout_lat", CollectionUtils.formatCoordinate(location.getLatitude()));
                    params.addProperty("checkout_lng", CollectionUtils.formatCoordinate(location.getLongitude()));
                    // The stored qrCodeLogDetailId identifies the check-out record; the
                    // coordinates go through formatCoordinate before sending.
                    params.addProperty("qr_code_log_detail_id", info.qrCodeLogDetailId);
                    CheckinResponse response = new CheckinResponse(activity);
                    new RestClient().callApi(activity, response, RestClient.getApiInterface().callQrCodeCheckOut(params), true);
                }
            } else if (pendingRequestCode == 202) {
                if (!CardUtils.isCheckedIn(activity)) {
                    CardUtils.showLocationDialog(activity, activity.getSupportFragmentManager(), null, activity.getSourceScreenName(), new LocationItemClickListener(activity, location));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    String string = activity.getString(R.string.alert_msg_are_you_sure_you_want_to_check_out);
                    builder.setMessage(string);
                    builder.setPositiveButton(activity.getString(R.string.label_yes), new CheckoutOkListener(activity, location));
                    builder.setNegativeButton(activity.getString(R.string.label_no), new CancelDialogListener(activity));
                    builder.create().show();
                }
            } else if (pendingRequestCode == 203) {
                CheckInOutInfo info = CardUtils.getCheckInOutInfo(activity);
                if (info != null) {
                    // The device position is copied before the passed Location is overwritten.
                    // From here on, location holds the check-in point and userLocation holds the
                    // device.
                    Location userLocation = new Location(location);
                    location.setLatitude(CollectionUtils.parseCoordinate(info.latitude));
                    location.setLongitude(CollectionUtils.parseCoordinate(info.longitude));
                    // the radius is in miles; 1609.344 metres per mile
                    if (userLocation.distanceTo(location) / 1609.344F > Float.parseFloat(AppUtils.nonNullOrDefault(info.radius, "0.0"))) {
                        // For example, a device about 1287.5 m away is 0.8 miles out. With radius
                        // "0.5" that is beyond the limit and a remote check-out is offered; with
                        // radius "1" the map opens.
                        activity.showRemoteCheckOutDialog(info);
                    } else {
                        float radius = Float.parseFloat(AppUtils.nonNullOrDefault(info.radius, "0.0")) * 1609.344F;
                        // The map is centred on the check-in point, not on the device.
                        CardUtils.showGeofenceMap(activity, new LatLng(location.getLatitude(), location.getLongitude()), radius, info);
                    }
                }
            }
        }
    }

    public LocationSuccessListener(HomeActivity activity) {
        this.activity = activity;
    }
}
