/*
 * Foreground service that keeps one circular geofence around a check-in point and shows a check-in
 * notification while it is active. onStartCommand dispatches on the intent action:
 * "startforeground" registers the geofence and promotes the service with a notification. The two
 * stop actions leave the foreground state and remove the geofence, and one of them also posts a
 * check-in/out message. Transitions reach GeoFenceBroadcastReceiver through one cached
 * PendingIntent, which is used for both adding and removing so that removal matches the
 * registration. The checkInOut record set on start supplies the place name to both notifications.
 */
package com.QUASATEC.WeCards.ui.logentry.geofence;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;

import app.common.StringUtils;
import app.ui.CollectionUtils;
import app.card.model.CheckInOutInfo;
import app.push.NotificationHelper;

import androidx.core.app.NotificationCompat;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.location.PlatformLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CheckInService extends Service {

    public NotificationManager notificationManager;
    public GeofencingClient geofencingClient;
    /**
     * Built once and cached, because adding and removing geofences must use the same
     * PendingIntent.
     */
    public PendingIntent geofencePendingIntent;
    /**
     * Record from the start intent. It is null until a start action arrives, and while it is null
     * the removal message is suppressed.
     */
    public CheckInOutInfo checkInOut;
    /**
     * Static, so it is shared by every instance of the service; each start overwrites it with a
     * clock-derived id.
     */
    public static int notificationId = 0;
    public NotificationCompat.Builder notificationBuilder = null;

    @Override
    public void onCreate() {
        super.onCreate();
        geofencingClient = LocationServices.getGeofencingClient(this);
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android O and later every notification needs a channel. Creating it here, before any
        // start command, lets the builders use the channel id, and creating an existing channel
        // again has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(getString(R.string.notif_channel_1_id), getString(R.string.notif_channel_1_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY can restart the service with a null intent, so null intents and intents
        // without an action are ignored. Unknown actions also fall through to the return.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("startforeground")) {
                // The centre comes from the helper's parcelable extra and the record from
                // "parcel_check_in_out". The radius in metres defaults to 0 when the extra is
                // absent.
                LatLng locModel = (LatLng) CollectionUtils.getParcelableExtra(intent);
                checkInOut = intent.getParcelableExtra("parcel_check_in_out");
                float radius = intent.getFloatExtra("radius", 0);
                addGeofenceToStartUpdates(locModel, radius);

                Intent contentIntent;
                // When the app is already running, the tap intent has no target. Otherwise it
                // launches HomeActivity with this service's simple name as source_screen.
                if (MyApplication.isRunning) {
                    contentIntent = new Intent();
                } else {
                    contentIntent = new Intent(this, HomeActivity.class);
                    contentIntent.putExtra("source_screen", CheckInService.class.getSimpleName());
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, contentIntent, 0);
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notif_channel_1_id));
                // The start intent must carry a check-in record, since its name is read here. The
                // "#" in the title template is replaced by that name, or by an empty string when
                // the name is null.
                builder.setContentTitle(getString(R.string.label_you_are_checked_in_to).replace("#", StringUtils.valueOrDefault(checkInOut.name, "")));
                builder.setContentText(getString(R.string.label_tap_to_checkout));
                builder.setTicker(getString(R.string.label_tap_to_checkout));
                builder.setOngoing(false);
                builder.setSmallIcon(R.drawable.ic_notification_small);
                builder.setLargeIcon(largeIcon);
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                builder.setContentIntent(pendingIntent);
                builder.setPriority(0);
                builder.setAutoCancel(false);
                notificationBuilder = builder;
                // The id is the current time in milliseconds cast to int, which keeps the low 32
                // bits and can be negative. The same id is passed to notify and startForeground,
                // so the foreground call updates that notification rather than adding a second
                // one.
                int id = notificationId = (int) System.currentTimeMillis();
                notificationManager.notify(id, notificationBuilder.build());
                startForeground(notificationId, notificationBuilder.build());
            } else if (intent.getAction().equals("stopforeground")) {

                // On Android O and later only the foreground state and its notification are
                // dropped, and the service keeps running. On older versions the service stops
                // itself. In both cases the geofence is removed next, and this action asks for the
                // check-in/out message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                } else {
                    stopSelf();
                }
                removeGeofences((true));
            } else if (intent.getAction().equals("stopforeground_without_msg")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                } else {
                    stopSelf();
                }
                // Same teardown as above, but no message notification is posted after removal.
                removeGeofences((false));
            }

        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Builds the list of geofences to add.
     */
    private List<Geofence> getGeofences(LatLng latLng, float radius) {

        // Exactly one geofence is built, with a fixed request id, so a later start replaces the
        // earlier fence with that id instead of adding another.
        List<Geofence> geofenceList = new ArrayList<>();

        // Circular geofence around the given point that never expires and
        // reports both enter and exit transitions.
        geofenceList.add(new Geofence.Builder().setRequestId("requestid").setTransitionTypes(3)
                .setCircularRegion(latLng.latitude,
                latLng.longitude,
                radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).build());


        return geofenceList;
    }

    /**
     * Gets a PendingIntent to send with the request to add or remove Geofences. Location Services
     * issues the Intent inside this PendingIntent whenever a geofence transition occurs for the
     * current list of geofences.
     *
     * @return A PendingIntent for the broadcast receiver that handles geofence transitions.
     */
    public final PendingIntent getGeofencePendingIntent() {
        // Reuse the PendingIntent if we already have it.
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(this, GeoFenceBroadcastReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT identifies one broadcast PendingIntent for the
        // receiver. A new service instance with an empty cache gets an equal PendingIntent from
        // the system, so removal still matches the earlier registration.
        geofencePendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return geofencePendingIntent;
    }

    @SuppressWarnings("MissingPermission")
    private void addGeofenceToStartUpdates(LatLng latLng, float radius) {
        GeofencingRequest geofencingRequest = getGeofencingRequest(latLng, radius);
        PendingIntent pendingIntent = getGeofencePendingIntent();
        // Registration goes through PlatformLocation with the request, the receiver intent, the
        // centre and the radius. The returned Task's listeners run on the main thread.
        Task task = PlatformLocation.addGeofences(this, geofencingClient, geofencingRequest, pendingIntent, latLng, radius);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
            }
        });
        task.addOnFailureListener(executor, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Builds the GeofencingRequest Object.
     * <p>
     * The initial trigger is set to enter, so an event is also triggered when the device is
     * already within the geofence when it is added.
     */

    private GeofencingRequest getGeofencingRequest(LatLng latLng, float radius) {
        List<Geofence> geofenceList = getGeofences(latLng, radius);
        return new GeofencingRequest.Builder().setInitialTrigger(1).addGeofences(geofenceList).build();
    }


    /**
     * Removes the fence registered under the cached PendingIntent. When isMessage is true and a
     * record exists, a successful removal posts a notification that opens HomeActivity with
     * "open_check_in_alert" and the record. Nothing happens before onCreate has set the client.
     */
    public final void removeGeofences(final boolean isMessage) {

        if (geofencingClient != null) {
            PendingIntent pendingIntent = getGeofencePendingIntent();
            Task task = PlatformLocation.removeGeofences(this, geofencingClient, pendingIntent);
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    if (isMessage && checkInOut != null) {
                        String msg = getString(R.string.notification_msg_check_in_out).replace("#", StringUtils.valueOrDefault(checkInOut.name, ""));

                        final Intent iCheckInOut = new Intent(CheckInService.this, HomeActivity.class);
                        iCheckInOut.putExtra("source_screen", "open_check_in_alert");
                        iCheckInOut.putExtra("parcel_check_in_out", checkInOut);

                        Service context = CheckInService.this;
                        final Intent newIntent = iCheckInOut;
                        final String message = msg;
                        NotificationHelper notificationHelper = new NotificationHelper(context);

                        // Both branches use NotificationHelper with the channel id, the app name
                        // and the message. O and later use the platform builder, older versions
                        // use the compat builder. Each message gets a fresh time-based id, so it
                        // is posted next to earlier notifications rather than replacing them.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // send new api notification
                            int notificationId = (int) System.currentTimeMillis();
                            Notification.Builder notificationBuilder = notificationHelper.buildNotification(context.getApplicationContext().getResources().getString(R.string.notif_channel_1_id), context.getApplicationContext().getResources().getString(R.string.app_name), message, newIntent);
                            notificationHelper.getNotificationManager().notify(notificationId, notificationBuilder.build());
                        } else {
                            // send traditional notification
                            int notificationId = (int) System.currentTimeMillis();
                            NotificationCompat.Builder notificationBuilder = notificationHelper.buildCompatNotification(context.getApplicationContext().getResources().getString(R.string.notif_channel_1_id), context.getApplicationContext().getResources().getString(R.string.app_name), message, newIntent);
                            notificationHelper.getNotificationManager().notify(notificationId, notificationBuilder.build());
                        }
                    }
                }
            });
            task.addOnFailureListener(executor, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {

                }
            });
        }

    }

}
