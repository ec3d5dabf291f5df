/*
 * Fills the log settings screen from an API reply. It loads the QR code image through Glide into a
 * QrBitmapTarget. When the reply marks log entry as on, it shows the location section with the
 * saved address, distance and coordinates; otherwise that section is hidden. A failed call changes
 * nothing.
 */
package app.logentry.dialogs;

import android.location.Location;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.util.AppUtils;
import app.ui.CollectionUtils;

import java.text.DecimalFormat;

import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;

public class QrCodeResponseHandler implements ApiResponse {
    public final LogSettingsFragment host;

    public QrCodeResponseHandler(LogSettingsFragment host) {
        this.host = host;
    }

    @Override // com.QUASATEC.WeCards.api.Handler.ApiResponse
    public void onSuccess(Result result) {
        LogSettingsFragment logSettingsFragment = this.host;
        // Returns early when the fragment is detached, since Glide and the bindings below need a
        // context.
        if (logSettingsFragment.getContext() == null) {
            return;
        }
        LinkedTreeMap data = (LinkedTreeMap) result.getData();
        Glide.with(logSettingsFragment.getContext()).asBitmap().load(AppUtils.getJsonString(data, "qr_code_photo", "")).placeholder(R.drawable.ic_placeholder_event_banner).error(R.drawable.ic_placeholder_event_banner).into(new QrBitmapTarget(logSettingsFragment));
        // Only the string "1", in any letter case, turns the section on; any other value hides it.
        if (AppUtils.getJsonString(data, "is_log_entry", "").equalsIgnoreCase("1")) {
            logSettingsFragment.binding.locationLayout.setVisibility(0);
            logSettingsFragment.binding.locationSwitch.setChecked(true);
            logSettingsFragment.binding.addressText.setText(AppUtils.getJsonString(data, "address", ""));
            // DecimalFormat("#") rounds to a whole number with half-even rounding, so "12.5"
            // becomes "12" and "12.6" becomes "13".
            String distance = new DecimalFormat("#").format(Double.parseDouble(AppUtils.getJsonString(data, "distance", "0")));
            // The seek bar counts from the minimum, so the minimum is subtracted here. With a
            // minimum of 10, a distance of 50 sets progress 40, and DistanceSeekBarListener adds
            // the 10 back for the label.
            logSettingsFragment.binding.distanceSeekBar.setProgress(Integer.parseInt(distance) - logSettingsFragment.minValue);
            if (logSettingsFragment.location == null) {
                // A new Location is created so the saved coordinates have somewhere to go when the
                // fragment has no location yet.
                logSettingsFragment.location = new Location("network");
            }
            logSettingsFragment.location.setLatitude(CollectionUtils.toDouble(AppUtils.getJsonString(data, "lat", "")));
            logSettingsFragment.location.setLongitude(CollectionUtils.toDouble(AppUtils.getJsonString(data, "lng", "")));
            return;
        }
        logSettingsFragment.binding.locationLayout.setVisibility(8);
    }

    @Override // com.QUASATEC.WeCards.api.Handler.ApiResponse
    public void onFail(Result result) {
    }
}
