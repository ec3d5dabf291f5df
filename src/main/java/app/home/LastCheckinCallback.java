/*
 * Callback that either refreshes the stored check-in details or shows the geofence of the last
 * check-in, depending on the flag it was built with. Only onScrollStart does any work.
 */
package app.home;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.android.gms.maps.model.LatLng;

import app.callbacks2.ScrollListener;
import app.card.actions2.CardUtils;
import app.card.model.CheckInOutInfo;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.util.AppUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Objects;

public class LastCheckinCallback implements ScrollListener {
    public final HomeActivity activity;
    public final boolean checkedIn;
    public final Result result;

    @Override
    public void onScrollStart() {
        if (checkedIn) {
            HomeActivity activity = this.activity;
            activity.saveCheckInOutDetails();
        } else {
            HomeActivity activity = this.activity;
            Result result = this.result;
            Objects.requireNonNull(activity);
            // The reply's "last_checkin" entry is stored as JSON under the same key
            // CheckinResponse writes, then parsed into CheckInOutInfo for the map.
            LinkedTreeMap lastCheckin = CollectionUtils.getNestedData((LinkedTreeMap) result.getData(), "last_checkin");
            PrefsHelper.putString(activity, "check_in_check_out_details", CollectionUtils.toJson(lastCheckin));
            CheckInOutInfo info = (CheckInOutInfo) CollectionUtils.fromJson(lastCheckin, new CheckInOutInfo(), CheckInOutInfo.class);
            // A missing latitude, longitude or radius defaults to "0.0", while non-numeric text
            // makes the parse throw NumberFormatException. The radius in miles times 1609.344
            // gives metres, so "0.5" draws an 804.672 m circle.
            CardUtils.showGeofenceMap(activity, new LatLng(Double.parseDouble(AppUtils.nonNullOrDefault(info.latitude, "0.0")), Double.parseDouble(AppUtils.nonNullOrDefault(info.longitude, "0.0"))),
                    Float.parseFloat(AppUtils.nonNullOrDefault(info.radius, "0.0")) * 1609.344F, info);
        }
    }

    @Override
    public void onScrollEnd() {
    }

    public LastCheckinCallback(HomeActivity activity, boolean checkedIn, Result result) {
        this.activity = activity;
        this.checkedIn = checkedIn;
        this.result = result;
    }
}
