/*
 * Success callback for a location request. A non-null Location is stored on the settings fragment
 * and opens LogEntryLocationDialog on it, with the fragment receiving the chosen point. A null
 * result is ignored, so no dialog appears.
 */
package app.logentry.dialogs;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public class LocationSuccessListener implements OnSuccessListener {
    public final LogSettingsFragment host;

    public LocationSuccessListener(LogSettingsFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            this.host.location = location;
            LogEntryLocationDialog logEntryLocationDialog = new LogEntryLocationDialog();
            logEntryLocationDialog.currentLocation = this.host.location;
            logEntryLocationDialog.resultListener = this.host;
            logEntryLocationDialog.show(this.host.getChildFragmentManager(), logEntryLocationDialog.getTag());
        }
    }
}
