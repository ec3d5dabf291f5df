/*
 * Builds notifications that open a given Intent when tapped, using either the AndroidX compat
 * builder or the platform Notification.Builder. Both return a builder that the caller still has to
 * turn into a notification and post, for example through the NotificationManager that
 * getNotificationManager looks up once and caches. Both builders use the same icons, title,
 * big-text message, auto-cancel and tap behaviour. Only the compat one also sets sound, vibration
 * and priority.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.QUASATEC.WeCards.R;

import java.util.ArrayList;

public class NotificationHelper extends ContextWrapper {

    public NotificationManager notificationManager;
    public NotificationHelper(Context base) {
        super(base);
    }

    /**
     * Builds through NotificationCompat.Builder. buildNotification below does the same with the platform builder.
     */
    public NotificationCompat.Builder buildCompatNotification(String CHANNEL_ID, String title, String message, Intent intent) {
        ArrayList<String> mMessages = new ArrayList<>();
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_notification_small);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        mBuilder.setStyle(style);
        mBuilder.setContentText(message);
        mBuilder.setChannelId(CHANNEL_ID);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // 2 is the value of NotificationCompat.PRIORITY_MAX, the highest priority.
        mBuilder.setPriority(2);
        // Android reads this pattern as alternating millisecond durations that begin with a pause:
        // wait 100 ms, vibrate 200 ms, wait 300 ms, and so on.
        mBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above the target when the target is
        // already in the task. The passed Intent is changed in place.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mBuilder.setContentIntent(
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
        return mBuilder;
    }

    /**
     * The channel-taking Notification.Builder constructor needs API level 26 or higher. This
     * builder sets no sound, vibration or priority.
     */
    public Notification.Builder buildNotification(String CHANNEL_ID, String title, String message, Intent intent) {
        Notification.Builder builder = null;
        Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
        builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                        R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pendingIntent);
        return builder;
    }

    /**
     * The system service is looked up on the first call only and reused after that.
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
