/*
 * Receives geofence transition broadcasts sent through the PendingIntent that CheckInService
 * registers. Error events are logged with a message chosen by error code and go no further. An
 * exit transition calls CardUtils.updateCheckInStatus with true, while an enter transition is only
 * logged.
 */
package com.QUASATEC.WeCards.ui.logentry.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Parcel;
import android.util.Log;

import app.card.actions2.CardUtils;
import app.location.PlatformLocation;

import com.QUASATEC.WeCards.R;

import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;

public class GeoFenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        int errorCode = geofencingEvent.getErrorCode();
        // Any error code other than -1 is treated as an error. It is logged with the matching
        // string resource (not available, too many geofences, too many PendingIntents, or
        // unknown), and the broadcast is then dropped.
        if (errorCode != -1) {
            Resources resources = context.getResources();
            int messageId;
            switch (errorCode) {
                case 1000:
                    messageId = R.string.geofence_not_available;
                    break;
                case 1001:
                    messageId = R.string.geofence_too_many_geofences;
                    break;
                case 1002:
                    messageId = R.string.geofence_too_many_pending_intents;
                    break;
                default:
                    messageId = R.string.unknown_geofence_error;
                    break;
            }
            Log.e("GeofenceTransitionsIS", resources.getString(messageId));
            return;
        }
        // Test that the reported transition was of interest.
        int geofenceTransition = PlatformLocation.getGeofenceTransition(intent, geofencingEvent);
        // Value 1 (enter) is only logged. Value 2 (exit) also updates the check-in status, and any
        // other value is logged with the number formatted into the message.
        if (geofenceTransition == 1) {
            Log.d("GeofenceTransitionsIS", "onReceiveENTER DONE: ");
        } else if (geofenceTransition == 2) {
            Log.d("GeofenceTransitionsIS", "onReceiveEXIT DONE: ");
            CardUtils.updateCheckInStatus(context, true);
        } else {
            // Log the error.
            Log.e("GeofenceTransitionsIS", context.getString(R.string.geofence_transition_invalid_type, geofenceTransition));
        }
    }
}
