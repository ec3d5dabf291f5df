package app.logentry.dialogs;

import android.location.Location;

/**
 * A null location does nothing. Otherwise the location is stored on the fragment and the location
 * dialog opens with its marker there, and the fragment receives the picked position.
 */
public class LocationSuccessListener implements d.o.a.b.p.g_2 {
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
            logEntryLocationDialog.F(this.host.getChildFragmentManager(), logEntryLocationDialog.getTag());
        }
    }
}
