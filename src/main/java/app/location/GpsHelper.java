package app.location;

import android.app.Activity;
import android.location.Location;

public class GpsHelper {

    public Location location;
    public k.a.a.a_2 locationHelper;

    public String latitudeText = "0.0";
    public String longitudeText = "0.0";

    /**
     * A null activity leaves location null and both texts at "0.0".
     */
    public GpsHelper(Activity act) {
        if (act != null) {
            locationHelper = new k.a.a.a_2(act);
            location = locationHelper.a();
        }
    }
}
