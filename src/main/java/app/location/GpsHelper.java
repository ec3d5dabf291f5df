/*
 * Reads the last GPS fix once at construction; with a null activity both fields stay null, and
 * location is also null when the GPS provider has no last fix.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class GpsHelper {

    public Location location;
    public LocationManager locationHelper;

    public String latitudeText = "0.0";
    public String longitudeText = "0.0";

    public GpsHelper(Activity act) {
        if (act != null) {
            locationHelper = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
            location = locationHelper.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
    }
}
