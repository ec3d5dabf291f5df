/*
 * Finds a device location through the platform LocationManager while also connecting a Google Play
 * services client and building a location-settings request. The constructor connects the client,
 * builds the request and calls getBestLocation, which registers for updates and keeps the most
 * accurate last-known fix in lastLocation. onResult handles a settings-check result: on success it
 * refreshes lastLocation and unregisters updates, and when the result is resolvable it shows a
 * dialog through the context.
 */
package app.location;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.ArrayList;
import java.util.List;

public class LocationService extends Service implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback {
    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    public Location lastLocation;
    public LocationManager locationManager;
    public double latitude, longitude;
    public LocationSettingsRequest settingsRequest;
    /**
     * Cast to Activity by the permission checks and by the resolution dialog call, so any other
     * Context fails there with a ClassCastException.
     */
    public final Context context;

    public LocationService(Context context) {
        this.context = context;
        synchronized (this) {
            Log.i("", "Building GoogleApiClient");
            GoogleApiClient.Builder builder  = new GoogleApiClient.Builder(context);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            apiClient = builder.build();
            // connect is asynchronous; the outcome arrives later through onConnected or
            // onConnectionFailed.
            apiClient.connect();
        }
        locationRequest = new LocationRequest();
        locationRequest.setPriority(104);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null) {
            requests.add(locationRequest);
        }
        settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
        // Runs at construction, so location updates are registered as soon as the object exists,
        // provided a location permission is held.
        lastLocation = getBestLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Log.i("GPSTracker", "Connected to GoogleApiClient");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.i("GPSTracker", "Connection suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.i("GPSTracker", "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onResult(Result result) {
        Status status = ((LocationSettingsResult) result).getStatus();
        int statusCode = status.getStatusCode();
        // Code 0 is the case logged as all settings satisfied, 6 is logged as fixable by a dialog
        // and 8502 as not fixable; every other code falls through without action.
        if (statusCode == 0) {
            Log.i("GPSTracker", "All location settings are satisfied.");
            lastLocation = getBestLocation();
            // locationManager is set by getBestLocation just above; removing this listener cancels
            // the updates registered there for every provider.
            if (locationManager != null)
                locationManager.removeUpdates(this);
            return;
        } else if (statusCode != 6) {
            if (statusCode == 8502) {
                Log.i("GPSTracker",
                        "Location settings are inadequate, and cannot be " +
                                "fixed here. Dialog not created.");
                return;
            }
        } else {
            // Location settings are not satisfied. But could be fixed by showing the user
            // a dialog.
            Log.i("GPSTracker",
                    "Location settings are not satisfied. Show the user a dialog to" +
                            "upgrade location settings ");
            String str = "PendingIntent unable to execute request.";
            // The dialog's outcome is delivered to that Activity's onActivityResult with request
            // code 1.
            try {
                // Show the resolution dialog.
                status.startResolutionForResult((Activity) context, 1);
            } catch (IntentSender.SendIntentException e) {
                Log.i("GPSTracker", str);
            }
        }
    }

    public final Location getBestLocation() {
        Location bestLocation = null;

        // Fetched again on each call and kept in the field so onResult can unregister updates
        // later.
        locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            // Skips a provider only when neither fine nor coarse location is granted; with no
            // enabled providers the Activity cast is never reached.
            if (ContextCompat.checkSelfPermission((Activity) context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission((Activity) context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Permission results are not acted on here.
                continue;
            }
            // Asks for updates at least 60000 ms and 10 m apart; the delivered fixes reach the
            // empty onLocationChanged.
            locationManager.requestLocationUpdates(provider, 60000, 10, this);
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps a fix only if its accuracy radius is strictly smaller than the current best:
            // with gps at 20 m and network at 50 m the gps fix wins, and on a tie the earlier
            // provider stays.
            if (location == null || bestLocation != null && !(location.getAccuracy() < bestLocation.getAccuracy()))
                continue;
            bestLocation = location;
        }
        // Null when no provider is enabled, no permission is held or no provider has a last fix.
        return bestLocation;
    }

}
