/*
 * Each static method first checks whether Play services is available and, if it is, forwards to
 * the Google client it was given. Otherwise it answers from LocationManager with an
 * already-completed Task, so callers handle both paths the same way. Geofencing without Play
 * services keeps one LocationListener in the static fence field: addGeofences replaces it, and
 * removeGeofences unregisters it. Its transitions reach the caller's PendingIntent as a proximity
 * extra that getGeofenceTransition reads back. Because fence is static, only one circle is watched
 * at a time across the whole process.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Where Play services is not on the device, the platform's location manager answers what the app
 * asks of the fused provider, the settings client and the geofencing client.
 */
public final class PlatformLocation {

    /** The one circle watched while checked in, when Play services can't watch it. */
    public static LocationListener fence;

    private PlatformLocation() {
    }

    /**
     * Only SUCCESS counts; any other status takes the platform path. The check runs on every call
     * and is not cached.
     */
    public static boolean hasPlayServices(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** The device's last known position: the fused provider's, else the newest fix of an enabled provider (null when none). */
    @SuppressWarnings("MissingPermission")
    public static Task<Location> getLastLocation(Context context, FusedLocationProviderClient client) {
        if (hasPlayServices(context)) {
            return client.getLastLocation();
        }
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // getProviders(true) lists only enabled providers. The fix with the latest time wins, and
        // when no provider has a fix, newest stays null.
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        // The task is already complete, so getResult can be read at once, as addGeofences does
        // below.
        return Tasks.forResult(newest);
    }

    /** Whether location is on: Play services' settings check, else whether the GPS or network provider is enabled. */
    public static Task<?> checkLocationSettings(Context context, SettingsClient client, LocationSettingsRequest request) {
        if (hasPlayServices(context)) {
            return client.checkLocationSettings(request);
        }
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Either provider being enabled counts as location on; no other provider is checked.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return Tasks.forResult(null);
        }
        // Fails with an ApiException carrying a settings status code, so a caller's failure path
        // can read getStatusCode() on either path.
        return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
    }

    /**
     * Play services' geofence, else the platform's fixes watched against the circle (radius in
     * metres): crossing it sends the pending intent with the platform's proximity extra, entering
     * true or false.
     */
    @SuppressWarnings("MissingPermission")
    public static Task<Void> addGeofences(Context context, GeofencingClient client, GeofencingRequest request,
                                          final PendingIntent pendingIntent, final LatLng centre, final float radius) {
        if (hasPlayServices(context)) {
            return client.addGeofences(request, pendingIntent);
        }
        // Any earlier listener is unregistered first, so at most one platform fence is registered
        // at a time.
        removeGeofences(context, null, pendingIntent);
        // The listener keeps only the application context, since it lives on in a static field
        // after the caller is gone.
        final Context appContext = context.getApplicationContext();
        fence = new LocationListener() {
            // Null until the first fix, so the first position can report entering.
            Boolean inside;

            @Override
            public void onLocationChanged(Location fix) {
                float[] metres = new float[1];
                Location.distanceBetween(centre.latitude, centre.longitude, fix.getLatitude(), fix.getLongitude(), metres);
                boolean now = metres[0] <= radius;
                // Trace with a 100 m radius: a first fix at 80 m (null, now true) sends entering
                // true; 90 m (true, true) sends nothing; 120 m sends false. A first fix outside
                // sends nothing and only records false.
                if (inside == null ? now : inside != now) {
                    try {
                        // The fill-in intent adds KEY_PROXIMITY_ENTERING to the pending intent,
                        // and getGeofenceTransition reads it back.
                        pendingIntent.send(appContext, 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, now));
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("PlatformLocation", "geofence intent cancelled", e);
                    }
                }
                inside = now;
            }
        };
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            // A minimum time and distance of 0 deliver every fix, on the main thread. Only
            // providers enabled at this moment are registered.
            manager.requestLocationUpdates(provider, 0, 0, fence, Looper.getMainLooper());
        }
        // the first answer is the position at the start, as Play services' initial trigger gives it
        Location start = getLastLocation(context, null).getResult();
        if (start != null) {
            fence.onLocationChanged(start);
        }
        return Tasks.forResult(null);
    }

    public static Task<Void> removeGeofences(Context context, GeofencingClient client, PendingIntent pendingIntent) {
        if (hasPlayServices(context)) {
            return client.removeGeofences(pendingIntent);
        }
        if (fence != null) {
            ((LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(fence);
            // Clearing the field makes a second removal do nothing.
            fence = null;
        }
        return Tasks.forResult(null);
    }

    /** 1 enter, 2 exit: from Play services' event, or from the platform's proximity extra. */
    public static int getGeofenceTransition(Intent intent, GeofencingEvent event) {
        // The platform extra is checked first; Play services' event is used only when the extra is
        // absent. The values 1 and 2 are the GEOFENCE_TRANSITION_ENTER and EXIT constants.
        if (intent.hasExtra(LocationManager.KEY_PROXIMITY_ENTERING)) {
            return intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false) ? 1 : 2;
        }
        return event.getGeofenceTransition();
    }
}
