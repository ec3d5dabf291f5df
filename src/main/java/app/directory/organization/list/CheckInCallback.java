/*
 * Callback, through the ScrollListener interface, that finishes a check-in or check-out response.
 * When checkedIn is true, the activity saves the check-in details. Otherwise the "last_checkin"
 * map from the response is stored in preferences as JSON and shown on a map as a location and
 * radius. Both paths then refresh the organization. onScrollEnd does nothing.
 */
package app.directory.organization.list;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.google.android.gms.maps.model.LatLng;

import app.callbacks2.ScrollListener;
import app.card.actions2.CardUtils;
import app.card.model.CheckInOutInfo;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.util.AppUtils;
import com.google.gson.internal.LinkedTreeMap;

public class CheckInCallback implements ScrollListener {
    public final OrganizationDetailsActivity activity;
    public final boolean checkedIn;
    public final Result result;

    public CheckInCallback(OrganizationDetailsActivity activity, boolean checkedIn, Result result) {
        this.activity = activity;
        this.checkedIn = checkedIn;
        this.result = result;
    }

    @Override
    public void onScrollStart() {
        if (checkedIn) {
            activity.saveCheckInDetails();
        } else {
            // The response data is cast to Gson's LinkedTreeMap, the map type Gson uses for
            // untyped JSON objects.
            LinkedTreeMap lastCheckIn = CollectionUtils.getMap((LinkedTreeMap) result.getData(), "last_checkin");
            // The raw last check-in is kept as JSON under the "check_in_check_out_details"
            // preference key.
            PrefsHelper.putString(activity, "check_in_check_out_details", CollectionUtils.toJson(lastCheckIn));
            // Missing latitude, longitude or radius values default to "0.0". For example, a radius
            // of "2" becomes 2 × 1609.344 = 3218.688 meters. Non-numeric strings make the parse
            // calls throw NumberFormatException.
            CheckInOutInfo info = (CheckInOutInfo) CollectionUtils.fromMap(lastCheckIn, new CheckInOutInfo(), CheckInOutInfo.class);
            // The radius is given in miles and is converted to meters
            CardUtils.showCheckInLocation(activity,
                    new LatLng(Double.parseDouble(AppUtils.valueOrDefault(info.latitude, "0.0")), Double.parseDouble(AppUtils.valueOrDefault(info.longitude, "0.0"))),
                    Float.parseFloat(AppUtils.valueOrDefault(info.radius, "0.0")) * 1609.344F, info);
        }
        // This runs in both branches, after the save or the map display.
        activity.refreshOrganization();
    }

    @Override
    public void onScrollEnd() {
    }
}
