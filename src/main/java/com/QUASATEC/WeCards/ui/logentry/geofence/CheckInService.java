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

import b.h.b.m_2;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.android.gms.maps.model.LatLng;

import d.o.a.b.c.a_2;
import d.o.a.b.e.n.s;
import d.o.a.b.i.k.f0;
import d.o.a.b.j.b_2;
import d.o.a.b.j.d_2;
import d.o.a.b.j.y;
import d.o.a.b.p.g_2;
import d.o.a.b.p.i0;
import d.o.a.b.p.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Foreground service that registers one circular geofence around a given point on
 * "startforeground". It removes the geofence on either stop action. Transitions reach
 * GeoFenceBroadcastReceiver.
 */
public class CheckInService extends Service {

    public NotificationManager notificationManager;
    public d_2 geofencingClient;
    public PendingIntent geofencePendingIntent;
    public CheckInOutInfo checkInOut;
    /**
     * Set from the clock on every "startforeground", so a new start does not reuse the previous
     * notification id.
     */
    public static int notificationId = 0;
    public m_2 notificationBuilder = null;

    @Override
    public void onCreate() {
        super.onCreate();
        geofencingClient = new d_2(this);
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The channel must be created before any notification is
        // posted to notif_channel_1_id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(getString(R.string.notif_channel_1_id), getString(R.string.notif_channel_1_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The intent is null when the system restarts this sticky service. Nothing is
        // re-registered in that case.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("startforeground")) {
                // The caller must supply the centre point, a "parcel_check_in_out" extra and a
                // "radius" in metres. A missing radius reads as 0.
                LatLng locModel = (LatLng) CollectionUtils.getParcelableExtra(intent);
                checkInOut = intent.getParcelableExtra("parcel_check_in_out");
                float radius = intent.getFloatExtra("radius", 0);
                addGeofenceToStartUpdates(locModel, radius);

                Intent contentIntent;
                // While the app is running, tapping the notification gets an empty intent.
                // Otherwise it opens HomeActivity, tagged with this service as the source screen.
                if (MyApplication.isRunning) {
                    contentIntent = new Intent();
                } else {
                    contentIntent = new Intent(this, HomeActivity.class);
                    contentIntent.putExtra("source_screen", CheckInService.class.getSimpleName());
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, contentIntent, 0);
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                m_2 builder = new m_2(this, getString(R.string.notif_channel_1_id));
                // "#" in the title is replaced by the check-in name. A null name becomes an empty
                // string.
                builder.d(getString(R.string.label_you_are_checked_in_to).replace("#", StringUtils.valueOrDefault(checkInOut.name, "")));
                builder.c(getString(R.string.label_tap_to_checkout));
                builder.i(getString(R.string.label_tap_to_checkout));
                builder.e(2, false);
                builder.t.icon = R.drawable.ic_notification_small;
                builder.f(largeIcon);
                builder.g(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                builder.f = pendingIntent;
                builder.i = 0;
                builder.e(16, false);
                notificationBuilder = builder;
                // The cast keeps only the low 32 bits of the time, so ids may be negative; for
                // example, 2^32 + 5 ms becomes 5.
                int id = notificationId = (int) System.currentTimeMillis();
                notificationManager.notify(id, notificationBuilder.a());
                // The same id is used as in the notify call above, so the foreground notification
                // replaces that one rather than adding a second.
                startForeground(notificationId, notificationBuilder.a());
            } else if (intent.getAction().equals("stopforeground")) {

                // From API 26 the foreground notification is removed but the service keeps
                // running. Below that, the service is stopped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                } else {
                    stopSelf();
                }
                // true posts a check-in/out message once removal succeeds. The other stop action
                // passes false to remove silently.
                removeGeofences((true));
            } else if (intent.getAction().equals("stopforeground_without_msg")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                } else {
                    stopSelf();
                }
                removeGeofences((false));
            }

        }
        // Sticky: after being killed, the service may be recreated with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Builds the list of geofences to add.
     */
    private List<b_2> getGeofences(LatLng latLng, float radius) {

        List<b_2> geofenceList = new ArrayList<>();

        // Circular geofence around the given point that never expires and
        // reports both enter and exit transitions.
        geofenceList.add(new f0("requestid", 3, (short) 1,
                latLng.latitude,
                latLng.longitude,
                radius,
                -1L, 0, -1));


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
        // The result is cached, so add and remove use the same PendingIntent. Removal depends on
        // matching it.
        geofencePendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return geofencePendingIntent;
    }

    @SuppressWarnings("MissingPermission")
    private void addGeofenceToStartUpdates(LatLng latLng, float radius) {
        d.o.a.b.j.f_2 geofencingRequest = getGeofencingRequest(latLng, radius);
        PendingIntent pendingIntent = getGeofencePendingIntent();
        d.o.a.b.e.l.f_2 apiClient = geofencingClient.g;
        k_2 task = s.a(apiClient.i(new d.o.a.b.i.k.e_2(apiClient, geofencingRequest, pendingIntent)));
        i0 taskImpl = (i0) task;
        Executor executor = d.o.a.b.p.m_2.a;
        taskImpl.f(executor, new g_2() {
            @Override
            public void onSuccess(Object result) {
            }
        });
        taskImpl.c(executor, new d.o.a.b.p.f_2() {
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

    private d.o.a.b.j.f_2 getGeofencingRequest(LatLng latLng, float radius) {
        ArrayList<f0> geofences = new ArrayList<>();
        List<b_2> geofenceList = getGeofences(latLng, radius);
        // Null entries are skipped. The check below throws if nothing is left, so callers must
        // supply at least one geofence.
        if (!geofenceList.isEmpty()) {
            for (b_2 geofence : geofenceList) {
                if (geofence != null) {
                    a_2.n(geofence, "geofence can't be null.");
                    a_2.d(geofence instanceof f0, "Geofence must be created using Geofence.Builder.");
                    geofences.add((f0) geofence);
                }
            }
        }
        a_2.d(!geofences.isEmpty(), "No geofence has been added to this request.");
        return new d.o.a.b.j.f_2(geofences, 1, "");
    }


    public final void removeGeofences(final boolean isMessage) {

        if (geofencingClient != null) {
            PendingIntent pendingIntent = getGeofencePendingIntent();
            d.o.a.b.e.l.f_2 apiClient = geofencingClient.g;
            a_2.n(pendingIntent, "PendingIntent can not be null.");
            // No id list is given; removal is by PendingIntent, so every geofence registered with
            // this intent is removed.
            y removeRequest = new y(null, pendingIntent, "");
            k_2 task = s.a(apiClient.i(new d.o.a.b.i.k.f_2(apiClient, removeRequest)));
            i0 taskImpl = (i0) task;
            Executor executor = d.o.a.b.p.m_2.a;
            taskImpl.f(executor, new g_2() {
                @Override
                public void onSuccess(Object result) {
                    // The message is sent only when requested and a check-in is known. "#" is
                    // replaced by its name.
                    if (isMessage && checkInOut != null) {
                        String msg = getString(R.string.notification_msg_check_in_out).replace("#", checkInOut.name);

                        final Intent iCheckInOut = new Intent(CheckInService.this, HomeActivity.class);
                        iCheckInOut.putExtra("source_screen", "open_check_in_alert");
                        iCheckInOut.putExtra("parcel_check_in_out", checkInOut);

                        Service context = CheckInService.this;
                        final Intent newIntent = iCheckInOut;
                        final String message = msg;
                        NotificationHelper notificationHelper = new NotificationHelper(context);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // send new api notification
                            int notificationId = (int) System.currentTimeMillis();
                            Notification.Builder notificationBuilder = notificationHelper.createNotificationBuilder(context.getApplicationContext().getResources().getString(R.string.notif_channel_1_id), context.getApplicationContext().getResources().getString(R.string.app_name), message, newIntent);
                            notificationHelper.getManager().notify(notificationId, notificationBuilder.build());
                        } else {
                            // send traditional notification
                            int notificationId = (int) System.currentTimeMillis();
                            m_2 notificationBuilder = notificationHelper.createCompatBuilder(context.getApplicationContext().getResources().getString(R.string.notif_channel_1_id), context.getApplicationContext().getResources().getString(R.string.app_name), message, newIntent);
                            notificationHelper.getManager().notify(notificationId, notificationBuilder.a());
                        }
                    }
                }
            });
            taskImpl.c(executor, new d.o.a.b.p.f_2() {
                @Override
                public void onFailure(Exception e) {

                }
            });
        }

    }

}
