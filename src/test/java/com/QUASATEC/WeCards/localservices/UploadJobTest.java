/*
 * Runs UploadMediaService against the in-process server with two tiny files, a photo and a video,
 * queued for an event Ann creates in setup. The start intent carries the startforeground action,
 * type "1", the event id and the media list packed by AppUtils.putMediaList. onStartCommand is
 * called by hand after create. The test checks the progress notification text at once, then after
 * idling reads the server's media records for the event and expects both items in order.
 */
package com.QUASATEC.WeCards.localservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.card.model.MediaItem;
import app.util.AppUtils;
import app.data.dao.DatabaseHolder;
import host.AppHost;
import server.Store;

/** The media upload queue: an event's photo and video are sent one after the other, with a progress notification. */
@RunWith(RobolectricTestRunner.class)
public class UploadJobTest {

    private String eventId;

    @Before
    public void start() throws Exception {
        AppHost.start();
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        AppHost.logIn(ann, "secret12");
        JsonObject event = new JsonObject();
        event.addProperty("c_user_id", String.valueOf(ann.id));
        synchronized (AppHost.server.store) {
            event.addProperty("login_token", AppHost.server.store.login(ann));
        }
        event.addProperty("event_name", "Launch party");
        eventId = AppHost.server.call("event/create", event).data.getAsJsonObject().get("event_id").getAsString();
    }

    @After
    public void stop() {
        AppHost.stop();
        DatabaseHolder.instance = null;
    }

    /**
     * Writes four bytes to a file in the cache directory so the service has a real path to read;
     * isVideo is the string flag "0" or "1".
     */
    private static MediaItem item(String name, String isVideo) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        MediaItem item = new MediaItem();
        item.path = file.getPath();
        item.isVideo = isVideo;
        return item;
    }

    @Test
    public void sendsEachItemInTurn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<MediaItem> items = new ArrayList<>();
        items.add(item("photo.jpg", "0"));
        items.add(item("clip.mp4", "1"));
        Intent start = new Intent(app, UploadMediaService.class).setAction("startforeground").putExtra("type", "1").putExtra("id", eventId);
        AppUtils.putMediaList(items, start);
        // Robolectric's create only runs onCreate and delivers no intent, so onStartCommand is
        // invoked directly with startId 1.
        UploadMediaService service = Robolectric.buildService(UploadMediaService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        // Read before any idling: the first notification shows the first of the two items.
        Notification progress = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Uploading 1 of 2", shadowOf(progress).getContentText().toString());
        AppHost.idle(2000);
        List<JsonObject> sent = new ArrayList<>();
        // Media records are matched to this event by their _event field.
        for (JsonObject media : AppHost.server.store.media) {
            if (eventId.equals(Store.str(media, "_event"))) {
                sent.add(media);
            }
        }
        // Both items arrive, with the photo first and the video second.
        assertEquals(2, sent.size());
        // the video goes as it is: FFmpeg can't run here
        assertEquals("1", Store.str(sent.get(1), "is_video"));
    }
}
