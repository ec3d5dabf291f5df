/*
 * Turns incoming push data messages into system notifications and in-app refresh broadcasts, and
 * records refreshed push tokens. onMessageReceived parses a JSON payload into a map and stores its
 * type ("t") and data ("d") in the notificationType and data fields. It then calls
 * buildNotificationIntent, which reads those fields, also through getOrganization, and picks a
 * target screen by type. These fields are per-instance state, so they are cleared at the start of
 * each message and must be set before buildNotificationIntent runs. A non-null intent goes to
 * showNotification; a null one for type "5" may trigger a card refresh broadcast instead.
 */
package com.QUASATEC.WeCards.firebase;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.OrganizationPeopleActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import app.data.dao.DatabaseHolder;
import app.card.model.Event;
import app.card.model.Organization;
import app.card.actions2.CardUtils;
import app.ui.CollectionUtils;
import app.util.AppUtils;
import app.push.NotificationHelper;
import app.push.TokenRefreshTask;
import app.card.model.Card;
import app.common.AnalyticsLogger;

/**
 * Class to customize firebase message service
 */

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public LinkedTreeMap data;
    public String notificationType;
    public Intent targetIntent;


    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Messages without a data payload are ignored entirely.
        if (message.getData().size() > 0) {

            try {
                // Reset the shared fields so nothing from the previous message leaks into this
                // one's intent.
                notificationType = null;
                data = null;
                targetIntent = null;

                LinkedTreeMap responseData;
                // The payload arrives under either "extra_value" or "e_v"; if neither key is
                // present, get returns null, toString throws and the catch path takes over.
                if (message.getData().containsKey("extra_value")) {
                    responseData = new Gson().fromJson(message.getData().get("extra_value").toString(), LinkedTreeMap.class);
                    Log.d("MY_FIREBASE_MSG", "onMessageReceived :- " + CollectionUtils.sanitize(message.getData().get("extra_value")));
                } else {
                    responseData = new Gson().fromJson(message.getData().get("e_v").toString(), LinkedTreeMap.class);
                    Log.d("MY_FIREBASE_MSG", "onMessageReceived :- " + CollectionUtils.sanitize(message.getData().get("e_v")));
                }

                // String.valueOf turns a missing type into the text "null" rather than a null
                // reference.
                notificationType = String.valueOf(responseData.get("t"));

                // A "d" value that is not a JSON object fails this cast and also ends in the catch
                // path.
                data = (LinkedTreeMap) responseData.get("d");

                targetIntent = buildNotificationIntent();
                if (targetIntent != null) {
                    // A random action gives each intent a distinct identity, so intents for
                    // different messages do not compare as equal.
                    targetIntent.setAction(Math.random() + "");
                    showNotification(message.getData().get("message"), targetIntent);
                } else {
                    // Only type "5" with valid data reaches the broadcast. It fires only when the
                    // app is ready, a card swipe or card detail screen is the current activity,
                    // and the data has a "cid".
                    if (AppUtils.isValidString(notificationType) && CollectionUtils.hasValidData(data) && notificationType.equalsIgnoreCase("5")) {
                        if (MyApplication.sdkReady && MyApplication.currentActivity != null && (MyApplication.currentActivity instanceof CardSwipeActivity || MyApplication.currentActivity instanceof CardViewDetailsActivity)) {
                            if (AppUtils.isValidString(AppUtils.getConfigValue(data, "cid", ""))) {
                                String cardId = AppUtils.getConfigValue(data, "cid", "");
                                Intent broadcastIntent = new Intent("broadcast_notification_card_swipe_refresh");
                                broadcastIntent.putExtra("card_id", cardId);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                            }
                        }
                    }
                }


                responseData.toString();
            } catch (Exception e) {
                e.getMessage();
                // Fallback: rebuild the intent from whatever fields were set before the failure.
                // For example, if parsing the payload threw, type and data still hold the null
                // they were reset to. No random action is set on this path.
                targetIntent = buildNotificationIntent();
                if (targetIntent != null) {
                    showNotification(message.getData().get("message"), targetIntent);
                }
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.d("MyFirebaseService", "onNewToken");
        // The token is saved before any server call, so it is kept even when no activity is open
        // to send it.
        getSharedPreferences("wecards_private_pref", Context.MODE_PRIVATE).edit().putString("device_token", s).apply();
        if (MyApplication.currentActivity != null && MyApplication.sdkReady) {
            Log.d("MyFirebaseService", "sendRegistrationToServer: ");
            // The refresh task is posted to the current activity's UI thread, so it runs only when
            // an activity exists and the app is ready.
            MyApplication.currentActivity.runOnUiThread(new TokenRefreshTask(this, s));
        }
    }

    /**
     * Builds a fresh Organization holding only the "oid" id, or returns null when it is absent; a
     * non-numeric oid makes parseLong throw NumberFormatException. Each call returns a new object,
     * so the type 6, 7 and 9 branches parse the id more than once.
     */
    public final Organization getOrganization() {
        String organizationId = AppUtils.getConfigValue(data, "oid", "");
        if (AppUtils.isValidString(organizationId)) {
            Organization organization = new Organization();
            organization.organizationId = Long.parseLong(AppUtils.getConfigValue(data, "oid", ""));
            return organization;
        }
        return null;
    }

    public final void showNotification(String msg, Intent targetIntent) {
        // Nothing is shown without message text, e.g. for a data message lacking the "message"
        // key.
        if (msg == null) return;
        if (targetIntent == null) return;

        NotificationHelper notificationHelper = new NotificationHelper(this);
        // From Android O a notification must name a channel, so the platform builder gets the
        // channel id; older versions use the compat builder with the same arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Truncating the current time in milliseconds gives each notification a new id, so a
            // later one does not replace an earlier one.
            int notificationId = (int) System.currentTimeMillis();
            Notification.Builder nb = notificationHelper.buildNotification(
                    getApplicationContext().getResources().getString(R.string.notif_channel_1_id),
                    getApplicationContext().getResources().getString(R.string.app_name),
                    msg,
                    targetIntent
            );
            notificationHelper.getNotificationManager().notify(notificationId, nb.build());
        } else {
            int notificationId = (int) System.currentTimeMillis();
            NotificationCompat.Builder ncb = notificationHelper.buildCompatNotification(
                    getApplicationContext().getResources().getString(R.string.notif_channel_1_id),
                    getApplicationContext().getResources().getString(R.string.app_name),
                    msg,
                    targetIntent
            );
            notificationHelper.getNotificationManager().notify(notificationId, ncb.build());
        }
    }

    public final Intent buildNotificationIntent() {
        // Type "5" never gets a notification intent; onMessageReceived handles it by broadcast
        // instead.
        if (AppUtils.isValidString(notificationType) && notificationType.equalsIgnoreCase("5")) {
            return null;
        }else if (AppUtils.isValidString(notificationType) && CollectionUtils.hasValidData(data)) {
            // Logs the count-refresh event with the local broadcast manager only while an activity
            // is open and the app is ready.
            if (MyApplication.currentActivity != null && MyApplication.sdkReady) {
                AnalyticsLogger.logEvent("broadcast_on_refresh_notification_count", LocalBroadcastManager.getInstance(this));
            }

            // In the typed branches below, a missing id leaves targetIntent untouched, so the
            // result is whatever it held before, which is null right after onMessageReceived's
            // reset.
            if (notificationType.equalsIgnoreCase("2")) {
                if (AppUtils.isValidString(AppUtils.getConfigValue(data, "cid", ""))) {
                    // Looks the card up in the local database on the calling thread; a valid
                    // stored card travels as a parcel, otherwise only the id string is attached.
                    Card card = DatabaseHolder.getDatabase(this).getCardDao().getCard(Long.parseLong(AppUtils.getConfigValue(data, "cid", "")));
                    targetIntent = this.createIntent(CardSwipeActivity.class);
                    targetIntent.putExtra("is_details_call", true);
                    if (CollectionUtils.isValidParcel(card)) {
                        targetIntent.putExtra("parcel", card);
                    } else {
                        String cardId = AppUtils.getConfigValue(data, "cid", "");
                        targetIntent.putExtra("card_id", cardId);
                    }
                }
            } else if (notificationType.equalsIgnoreCase("3") ||
                    notificationType.equalsIgnoreCase("10")) {

                if (AppUtils.isValidString(AppUtils.getConfigValue(data, "eid", ""))) {
                    Event event = new Event();
                    event.eventId = AppUtils.getConfigValue(data, "eid", "");

                    // Only type "3" also broadcasts an event count refresh when the event detail
                    // screen is current; both types open the event detail screen.
                    if (notificationType.equalsIgnoreCase("3")) {
                        if (MyApplication.sdkReady) {
                            if (MyApplication.currentActivity != null && MyApplication.currentActivity instanceof EventDetailsActivity) {
                                Intent broadcastIntent = new Intent("broadcast_notification_event_count_refresh");
                                broadcastIntent.putExtra("parcel", event);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                            }
                        }
                    }

                    targetIntent = this.createIntent(EventDetailsActivity.class);
                    targetIntent.putExtra("parcel", event);
                    targetIntent.putExtra("is_details_call", true);
                }
            } else if (notificationType.equalsIgnoreCase("4") || notificationType.equalsIgnoreCase("11")) {
                Organization organization = getOrganization();
                if (CollectionUtils.isValidParcel(organization)) {
                    // Marks the organization "created", opens its detail screen with clear-top,
                    // and broadcasts an organization detail refresh carrying the id as a string.
                    organization.tag = "created";

                    targetIntent = CardUtils.withClearTop(this.createIntent(OrganizationDetailsActivity.class), true);
                    targetIntent.putExtra("parcel", organization);

                    Intent intentBroadCast = new Intent("broadcast_org_details_refresh");
                    intentBroadCast.putExtra("organization_id", String.valueOf(organization.organizationId));
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadCast);
                }
            } else if (notificationType.equalsIgnoreCase("6")) {
                if (CollectionUtils.isValidParcel(getOrganization())) {
                    targetIntent = this.createIntent(OrganizationPeopleActivity.class);
                    targetIntent.putExtra("parcel", getOrganization());
                    // Types 6 and 7 open the same people screen and differ only in the "action"
                    // extra.
                    targetIntent.putExtra("action", "request_for_employee");
                }
            } else if (notificationType.equalsIgnoreCase("7")) {
                if (CollectionUtils.isValidParcel(getOrganization())) {
                    targetIntent = this.createIntent(OrganizationPeopleActivity.class);
                    targetIntent.putExtra("parcel", getOrganization());
                    targetIntent.putExtra("action", "request_for_member");
                }
            } else if (notificationType.equalsIgnoreCase("9")) {
                if (CollectionUtils.isValidParcel(getOrganization())) {
                    targetIntent = this.createIntent(CardCreateEditActivity.class);
                    targetIntent.putExtra("source_screen", "notification");
                    targetIntent.putExtra("organization_id", String.valueOf(getOrganization().organizationId));
                }
            } else {
                // Unknown types: when the app is ready, an empty intent with no target is used;
                // otherwise, an intent for the splash screen.
                if (MyApplication.sdkReady) {
                    targetIntent = new Intent();
                } else {
                    targetIntent = new Intent(this, SplashScreenActivity.class);
                }
            }

            return targetIntent;
        } else {
            // Same fallback when the type or data is not valid.
            if (MyApplication.sdkReady) {
                targetIntent = new Intent();
            } else {
                targetIntent = new Intent(this, SplashScreenActivity.class);
            }
            return targetIntent;
        }
    }

    public final Intent createIntent(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // Screens built through here get source_screen set to "notification".
        intent.putExtra("source_screen", "notification");
        return intent;
    }
}
