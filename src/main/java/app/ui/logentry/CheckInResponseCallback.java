/*
 * Applies a successful check-in or check-out response to the log entry screen, doing all its work
 * in onScrollStart. A check-out stores the returned checkout date and resets check-in state; a
 * check-in saves the last_checkin block to preferences, rebuilds logDetail from it and shows the
 * check-in location with its radius. Both paths then refresh the check status and reload scan
 * details.
 */
package app.ui.logentry;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;
import com.google.android.gms.maps.model.LatLng;

import app.card.model.CheckInOutInfo;
import app.card.actions2.CardUtils;
import app.util.AppUtils;
import app.callbacks2.ScrollListener;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;

import com.google.gson.internal.LinkedTreeMap;

public class CheckInResponseCallback implements ScrollListener {

  public final Result result;
  public final LogEntryDetailsActivity activity;
  public final boolean isCheckOut;

  public CheckInResponseCallback(LogEntryDetailsActivity activity, Result result, boolean isCheckOut) {
    this.activity = activity;
    this.result = result;
    this.isCheckOut = isCheckOut;
  }

  @Override
  public void onScrollStart() {
    LinkedTreeMap responseData = (LinkedTreeMap) result.getData();
    if (isCheckOut) {
      // A missing checkout_date becomes an empty string.
      activity.logDetail.checkOutTime = AppUtils.getConfigValue(responseData, "checkout_date", "");
      CheckInOutInfo logDetail = activity.logDetail;
      activity.resetCheckInState();
    } else {
      LinkedTreeMap nested = CollectionUtils.getNestedData(responseData, "last_checkin");
      // The nested block is saved as JSON in preferences so the check-in details outlive this
      // screen.
      PrefsHelper.putString(MyApplication.appContext, "check_in_check_out_details", CollectionUtils.toJson(nested));
      activity.logDetail = (CheckInOutInfo) CollectionUtils.fromJson(nested, new CheckInOutInfo(), CheckInOutInfo.class);
      // Missing coordinates default to 0.0, and a non-numeric string makes parseDouble throw; the
      // radius below is miles times 1609.344, so 0.5 miles gives 804.672 m.
      LatLng latLng = new LatLng(Double.parseDouble(AppUtils.nonNullOrDefault(activity.logDetail.latitude, "0.0")), Double.parseDouble(AppUtils.nonNullOrDefault(activity.logDetail.longitude, "0.0")));
      // distance is given in miles; the radius is passed in metres
      CardUtils.showCheckInLocation(activity, latLng, Float.parseFloat(AppUtils.nonNullOrDefault(activity.logDetail.distanceMiles, "0.0")) * 1609.344F, activity.logDetail);
    }
    activity.updateCheckStatus();
    activity.loadScanDetails();
  }

  @Override
  public void onScrollEnd() {
    // do nothing.
  }
}
