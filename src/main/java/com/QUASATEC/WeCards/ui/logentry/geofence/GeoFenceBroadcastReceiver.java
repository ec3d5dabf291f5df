package com.QUASATEC.WeCards.ui.logentry.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Parcel;
import android.util.Log;

import app.card.actions2.CardUtils;

import com.QUASATEC.WeCards.R;

import d.o.a.b.i.k.f0;
import d.o.a.b.j.b_2;
import d.o.a.b.j.e_2;

import java.util.ArrayList;

/**
 * Rebuilds the geofencing event from intent extras, logs errors and unknown transitions, and marks
 * check-out on an exit transition.
 */
public class GeoFenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        ArrayList<b_2> geofenceList = null;
        e_2 geofencingEvent = null;
        if (intent != null) {
            // -1 means no error was reported.
            int errorCode = intent.getIntExtra("gms_error_code", -1);
            int transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
            // Only enter, exit and dwell are valid transitions.
            if (transition == -1 || transition != 1 && transition != 2 && transition != 4) {
                transition = -1;
            }
            // Each element is a marshalled Parcel of one geofence. It is unmarshalled and read
            // back from position 0.
            ArrayList serializedGeofences = (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
            if (serializedGeofences != null) {
                geofenceList = new ArrayList<>(serializedGeofences.size());
                for (int i = 0; i < serializedGeofences.size(); i++) {
                    byte[] bytes = (byte[]) serializedGeofences.get(i);
                    Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    f0 geofence = f0.CREATOR.createFromParcel(parcel);
                    // The parcel is returned to the pool only after the geofence is read from it.
                    parcel.recycle();
                    geofenceList.add(geofence);
                }
            }
            Location triggeringLocation = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
            geofencingEvent = new e_2(errorCode, transition, geofenceList, triggeringLocation);
        }
        int errorCode = geofencingEvent.a;
        if (errorCode != -1) {
            Resources resources = context.getResources();
            int messageId;
            // Only codes 1000 to 1002 get specific messages; any other code gets the generic one.
            // Errors return before transitions are examined.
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
        int geofenceTransition = geofencingEvent.b;
        if (geofenceTransition == 1) {
            Log.d("GeofenceTransitionsIS", "onReceiveENTER DONE: ");
        } else if (geofenceTransition == 2) {
            Log.d("GeofenceTransitionsIS", "onReceiveEXIT DONE: ");
            // Only an exit (2) changes check-in status. An enter (1) is logged only.
            CardUtils.updateCheckInStatus(context, true);
        } else {
            // Log the error.
            Log.e("GeofenceTransitionsIS", context.getString(R.string.geofence_transition_invalid_type, geofenceTransition));
        }
    }
}
