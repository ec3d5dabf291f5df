/*
 * Uploads a batch of media items for an event or organization id, one item at a time, from an
 * Android service that runs in the foreground with a progress notification. A "startforeground"
 * intent carries the type, id and item list. It sets up the notification, the shared response
 * handler and the batch counter, then uploads the first item. Photos are sent directly as
 * multipart parts. Videos are first scaled down with an ffmpeg binary copied from the app assets
 * and handed to UploadMediaTask; if ffmpeg cannot be prepared, the unchanged file is sent instead.
 * A "stopforeground" intent leaves the foreground, takes the first row of the IntentQueue table,
 * restarts this service with it and deletes that row.
 */
package com.QUASATEC.WeCards.localservices;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;
import android.text.format.Formatter;
import android.util.Log;

import android.app.Service;

import androidx.core.app.NotificationCompat;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.baseui.MyApplication;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;

import app.card.model.MediaItem;
import app.card.model.PhotoGroup;
import shared.base.core.util.MediaUtils;
import shared.base.core.video.ffmpeg.FfmpegContextHolder;
import shared.base.core.video.ffmpeg.FfmpegRunner;
import shared.base.core.video.ffmpeg.Logger2;
import app.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import app.data.dao.Converters;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.rest.RestClient;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.upload.UploadMediaTask;
import app.upload.UploadResponseHandler;
import shared.util.TextChecks;

public class UploadMediaService extends Service {
    /**
     * Created in onCreate, so it exists before onStartCommand and uploadMedia use it to post and
     * update notifications.
     */
    public NotificationManager notificationManager;
    public FfmpegRunner ffmpeg;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Counts accepted start requests and serves as the key into notificationIds; uploadMedia
     * always updates the notification stored under the current value.
     */
    public int requestCount;
    /**
     * Taken from the millisecond clock cast to int, so only the low 32 bits are kept and the value
     * may be negative; each start normally gets a different id.
     */
    public static int notificationId;
    /**
     * Maps request number to notification id, e.g. the second accepted start stores 2 mapped to
     * its own clock-based id.
     */
    public HashMap<Integer, Integer> notificationIds = new HashMap<>();
    /**
     * Number of items begun in the current batch; reset to 0 on every start and shown in place of
     * "#" in the progress text.
     */
    public int uploadCount;
    /**
     * Built anew for each start request and passed to the photo uploads and the unconverted video
     * uploads.
     */
    public ApiResponse uploadCallback;

    /**
     * Returns null because the service is only started through intents, never bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.d("UploadMediaService", "onBind: ");
        return null;
    }

    /**
     * On API 26 and above, notifications built on the channel id need the channel to exist, so it
     * is registered here before any start request builds one.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("UploadMediaService", "onCreate: ");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    getString(R.string.notif_channel_1_id),
                    getString(R.string.notif_channel_1_name),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(serviceChannel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("UploadMediaService", "onDestroy: ");
    }

    /**
     * Handles only the "startforeground" and "stopforeground" actions and ignores any other
     * action. START_STICKY lets the system recreate the service with a null intent, which the null
     * check below lets through without doing anything.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("UploadMediaService", "onStartCommand: ");
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("startforeground")) {
                // Stays null when the intent holds no media list, and the check below then rejects
                // the request.
                List<MediaItem> arrayList = null;
                if (AppUtils.hasMediaList(intent)) {
                    arrayList = AppUtils.getMediaList(intent);
                }
                String id = "", type = "";
                if (intent.hasExtra("id")) {
                    id = AppUtils.getStringExtra(intent, "id", "");
                }
                if (intent.hasExtra("type")) {
                    type = AppUtils.getStringExtra(intent, "type", "");
                }
                // Proceeds only when TextChecks accepts type and id and the list has items;
                // otherwise nothing is posted and the service is not moved to the foreground.
                if (TextChecks.isValid(type, id) && AppUtils.isNotEmpty(arrayList)) {
                    Intent notificationIntent = new Intent();
                    PendingIntent pendingIntent;
                    // When the SDK is ready, tapping the notification fires an empty intent;
                    // otherwise it opens the splash screen.
                    if (MyApplication.sdkReady) {
                        notificationIntent = new Intent();
                    } else {
                        notificationIntent = new Intent(this, SplashScreenActivity.class);
                    }
                    pendingIntent = PendingIntent.getActivity(this, 1, notificationIntent, 0);
                    Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
                    notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.notif_channel_1_id));
                    notificationBuilder.setContentTitle(getString(R.string.label_upload_media));
                    notificationBuilder.setContentText(getString(R.string.label_uploading));
                    notificationBuilder.setTicker(getString(R.string.label_upload_media));
                    notificationBuilder.setOngoing(false);
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification_small);
                    notificationBuilder.setLargeIcon(bitmap);
                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    notificationBuilder.setContentIntent(pendingIntent);
                    notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
                    notificationBuilder.setAutoCancel(false);
                    // A maximum and progress of 0 with the indeterminate flag set shows a running
                    // bar without a percentage.
                    notificationBuilder.setProgress(0, 0, true);
                    // The counter is increased before the id is stored, so uploadMedia, which
                    // looks up notificationIds by requestCount, finds this request's id.
                    requestCount++;
                    notificationId = (int) System.currentTimeMillis();
                    notificationIds.put(requestCount, notificationId);
                    notificationManager.notify(notificationId, notificationBuilder.build());
                    // The same id is used as for notify above, so the posted notification becomes
                    // the foreground one instead of a second entry.
                    startForeground(notificationId, notificationBuilder.build());
                    Log.d("UploadMediaService", "onStartForeground: ");
                    Log.d("UploadMediaService", "apiCallUploadMedia: ");
                    uploadCount = 0;
                    int listSize = arrayList.size();
                    // The handler receives the whole list, start index 0, its size, type and id;
                    // only the first item is uploaded here.
                    uploadCallback =
                            new UploadResponseHandler(this, arrayList, 0, listSize, type, id);
                    if (AppUtils.isNotEmpty(arrayList)) {
                        uploadMedia(listSize, arrayList.get(0), type, id);
                    }
                }
            } else if (intent.getAction().equals("stopforeground")) {
                // On API 26 and above the service leaves the foreground and its notification is
                // removed; below that the service is stopped outright.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                } else {
                    stopSelf();
                }
                // Read the pending upload requests from the IntentQueue table
                CardDaoImpl mDao = (CardDaoImpl) DatabaseHolder.getDatabase(this).getCardDao();
                // The query has no ORDER BY, so the row treated as first below is whichever row
                // SQLite returns first.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IntentQueue", 0);
                mDao.database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(mDao.database, query, false);
                ArrayList<PhotoGroup> photoGroups;
                try {
                    // The queue row is carried in PhotoGroup fields: column id goes to type,
                    // itemId to name, and type to description. The code below reads them back with
                    // this mapping.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int photoVideoListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoVideoList");
                    int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    photoGroups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PhotoGroup queued = new PhotoGroup();
                        queued.type = cursor.getInt(idIndex);
                        queued.items = Converters.toMediaItems(cursor.getString(photoVideoListIndex));
                        queued.name = cursor.getString(itemIdIndex);
                        queued.description = cursor.getString(typeIndex);
                        photoGroups.add(queued);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // Only one queued request is dispatched per stop action; the remaining rows wait
                // for a later stop.
                if (AppUtils.isNotEmpty(photoGroups)) {
                    PhotoGroup photoGroup = photoGroups.get(0);
                    String type = photoGroup.description;
                    String id = photoGroup.name;
                    List<MediaItem> mediaItems = photoGroup.items;
                    // Starting this same class while it runs delivers the intent to the existing
                    // instance's onStartCommand as a new request.
                    Intent serviceIntent = new Intent(this, UploadMediaService.class);
                    serviceIntent.setAction("startforeground");
                    serviceIntent.putExtra("type", type);
                    serviceIntent.putExtra("id", id);
                    AppUtils.putMediaList(mediaItems, serviceIntent);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(serviceIntent);
                    } else {
                        startService(serviceIntent);
                    }
                    // Remove the started request from the queue
                    CardDao queueDao = DatabaseHolder.getDatabase(this).getCardDao();
                    int queueId = photoGroup.type;
                    CardDaoImpl queueDaoImpl = (CardDaoImpl) queueDao;
                    queueDaoImpl.database.assertNotSuspendingTransaction();
                    // The statement is borrowed from the DAO's shared prepared statement and given
                    // back in the finally block even if the delete fails.
                    SupportSQLiteStatement statement = queueDaoImpl.removeFromQueueStatement.acquire();
                    statement.bindLong(1, queueId);
                    queueDaoImpl.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        queueDaoImpl.database.setTransactionSuccessful();
                    } finally {
                        queueDaoImpl.database.endTransaction();
                        queueDaoImpl.removeFromQueueStatement.release(statement);
                    }
                }

            }
        }
        return START_STICKY;
    }

    /**
     * Sends the "stopforeground" action to this service only while it is running, so a stopped
     * service is not started again just to stop it. Both API branches call startService.
     */
    public final void stopUploadService() {
        if (AppUtils.isServiceRunning(this, UploadMediaService.class)) {
        Intent stopServiceIntent = new Intent(this, UploadMediaService.class);
        stopServiceIntent.setAction("stopforeground");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startService(stopServiceIntent);
        } else {
            startService(stopServiceIntent);
        }
        }
    }

    /**
     * Needs the builder, the notificationIds entry and uploadCallback that a "startforeground"
     * call sets up first. It advances uploadCount, refreshes the notification text, then uploads a
     * photo directly or converts a video first.
     */
    public final void uploadMedia(int size, MediaItem mediaItem, String type, String id) {
        uploadCount++;
        Log.d("UploadMediaService", "callMedia: " + uploadCount);
        // Fills the label's "#" with the item count and "*" with the batch size; the third item of
        // five sets "#" to 3 and "*" to 5.
        notificationBuilder.setContentText( getString(R.string.label_h_uploading).replace("#", String.valueOf(uploadCount)).replace("*", String.valueOf(size)));
        notificationManager.notify(notificationIds.get(requestCount), notificationBuilder.build());
        // Only the exact value "0", ignoring case, is handled as a photo; every other value takes
        // the video path.
        if (mediaItem.isVideo.equalsIgnoreCase("0")) {
            // Photo path: the file goes as a multipart part named "media" together with the post
            // data, through the default API interface.
            new RestClient().enqueueWithContext(this, uploadCallback,
                    RestClient.getApiInterface().callMediaCreate
                            (buildPostData(type, id),
                                    MediaUtils.createFilePart(mediaItem.path, "media")),
                    Boolean.FALSE);
        } else {
            // The name has one-second resolution; the "-y" flag in the command lets ffmpeg
            // overwrite a file already at that path.
            File f2 = new File(getCacheDir().getPath() +
                    File.separator + "video_" +
                    (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())) + ".mp4");
            String target = f2.getAbsolutePath();
            // One runner is created lazily and kept in a static field, so later videos reuse it
            // and its context holder.
            if (FfmpegRunner.instance == null) {
                FfmpegRunner.instance = new FfmpegRunner(new FfmpegContextHolder(this));
            }
            ffmpeg = FfmpegRunner.instance;
            // Map the device ABI: 1 = ARM, 2 = x86, 3 = not supported
            String cpuAbi = Build.CPU_ABI;
            Logger2.debug("Build.CPU_ABI : " + cpuAbi);
            int arch;
            // The ABI is mapped to 1 for ARM and 2 for x86; any other ABI gets 3, which skips
            // ffmpeg and leads to the unconverted upload.
            switch (cpuAbi) {
                case "x86_64":
                case "x86":
                    arch = 2;
                    break;
                case "armeabi-v7a":
                case "arm64-v8a":
                    arch = 1;
                    break;
                default:
                    arch = 3;
                    break;
            }
            boolean ffmpegReady = false;
            if (arch == 3) {
                if (Logger2.enabled) {
                    Log.e(Logger2.TAG, "arch not supported");
                }
            } else {
                // Copy the bundled ffmpeg binary when missing or outdated and make it executable
                File ffmpegFile = new File(((FfmpegContextHolder) ffmpeg.contextProvider).context.getFilesDir(), "ffmpeg");
                SharedPreferences ffmpegPrefs = ((FfmpegContextHolder) ffmpeg.contextProvider).context
                        .getSharedPreferences("ffmpeg_prefs", 0);
                int ffmpegVersion = ffmpegPrefs.getInt("ffmpeg_version", 0);
                boolean fileReady = true;
                // The binary is copied when the file is absent or the stored version is below 17.
                // The x86 build comes from "x86/" and every ARM ABI uses "arm/".
                if (!ffmpegFile.exists() || ffmpegVersion < 17) {
                    String assetFolder = arch == 2 ? "x86/" : "arm/";
                    Logger2.debug("file does not exist, creating it...");
                    try {
                        InputStream assetStream = ((FfmpegContextHolder) ffmpeg.contextProvider).context
                                .getAssets().open(assetFolder + "ffmpeg");
                        boolean written;
                        try {
                            InputStream input = new BufferedInputStream(assetStream);
                            OutputStream output = new FileOutputStream(ffmpegFile);
                            byte[] buffer = new byte[1024];
                            // Copies in 1024-byte chunks until read returns a negative count at
                            // end of stream.
                            while (true) {
                                int read = input.read(buffer, 0, 1024);
                                if (read < 0) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                            output.flush();
                            output.close();
                            input.close();
                            written = true;
                        } catch (IOException e) {
                            Logger2.error("error while writing ff binary file", e);
                            written = false;
                        }
                        // The version is saved only after a complete write, so a failed copy is
                        // tried again on the next video.
                        if (written) {
                            Logger2.debug("successfully wrote ffmpeg file!");
                            ffmpegPrefs.edit().putInt("ffmpeg_version", 17).apply();
                        } else {
                            fileReady = false;
                        }
                    } catch (IOException e) {
                        Logger2.error("error while opening assets", e);
                        fileReady = false;
                    }
                }
                // Permissions are changed only when the file is present and not yet executable. If
                // chmod runs but the file is still not executable, setExecutable(true) is tried
                // next.
                if (fileReady && !ffmpegFile.canExecute()) {
                    try {
                        boolean chmodDone = false;
                        try {
                            Runtime.getRuntime().exec("chmod -R 777 " + ffmpegFile.getAbsolutePath())
                                    .waitFor();
                            chmodDone = true;
                        } catch (InterruptedException e) {
                            Logger2.error("interrupted exception", e);
                        } catch (IOException e) {
                            Logger2.error("io exception", e);
                        }
                        // Any failure here leaves fileReady false, which sends the video to
                        // uploadOriginalMedia without conversion.
                        if (!chmodDone) {
                            fileReady = false;
                        } else if (!ffmpegFile.canExecute() && !ffmpegFile.setExecutable(true)) {
                            if (Logger2.enabled) {
                                Log.e(Logger2.TAG, "unable to make executable");
                            }
                            fileReady = false;
                        }
                    } catch (SecurityException e) {
                        Logger2.error("security exception", e);
                        fileReady = false;
                    }
                }
                if (fileReady) {
                    Logger2.debug("ffmpeg is ready!");
                    ffmpegReady = true;
                }
            }
            if (ffmpegReady) {
                Log.d("UploadMediaService", "Supported Device: ");
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(mediaItem.path);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                int heightInt = Integer.parseInt(height);
                int widthInt = Integer.parseInt(width);
                int divisor = 640;
                int divisorOne = 640;
                String resize;
                // Small videos keep their size, e.g. 600x400 gives "600:400". A 1920x1080 video
                // has width above 640 and gives "640:-2". A 480x800 video gives "-2:640". In
                // ffmpeg, -2 keeps the aspect ratio and rounds that side to an even number.
                if (heightInt <= divisorOne && widthInt <= divisor) {
                    resize = widthInt + ":" + heightInt;
                } else {
                    resize = widthInt > divisor ?
                            String.format("%s:-2", String.valueOf(divisor)) : String.format("-2:%s", String.valueOf(divisorOne));
                }
                // The video is re-encoded with libx264, the audio is copied unchanged, the scale
                // filter is applied and the result goes to the cache path.
                String complexCommand[] = {"-y", "-i", mediaItem.path, "-vcodec", "libx264", "-c:a", "copy", "-vf", "scale=" + resize, target};
                Log.d("UploadMediaService", "BEFORE SIZR: " + Formatter.formatFileSize(this, new File(mediaItem.path).length()));
                try {
                    // UploadMediaTask gets the output path, type and id to handle the conversion
                    // result. If execute throws, the service is sent the stop action instead.
                    ffmpeg.execute(complexCommand,
                            new UploadMediaTask(this, target, type, id));
                } catch (Exception e) {
                    Log.d("UploadMediaService", "Error :- " + e.getMessage());
                    stopUploadService();
                }
            } else {
                Log.d("UploadMediaService", "UnSupported Device: ");
                // ffmpeg could not be prepared, so the original, unscaled file is uploaded.
                uploadOriginalMedia(type, id, mediaItem.path);
            }
        }
    }

    /**
     * Video upload that skips conversion. It uses a separate API instance with two-minute timeouts
     * and the same shared callback as the photo uploads.
     */
    public final void uploadOriginalMedia(String type, String id, String path) {
        RestClient restClient = new RestClient();
        ApiResponse callback = this.uploadCallback;
        // Upload client with two-minute timeouts, created once
        if (RestClient.apiServiceBackup == null) {
            synchronized (RestClient.class) {
                if (RestClient.apiServiceBackup == null) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Lenient parsing lets Gson accept slightly malformed JSON in responses.
                    gsonBuilder.setLenient();
                    Gson gson = gsonBuilder.create();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    clientBuilder.connectTimeout(120000L, unit);
                    clientBuilder.readTimeout(120000L, unit);
                    clientBuilder.writeTimeout(120000L, unit);
                    // The new Dispatcher is also stored in RestClient.dispatcher, so code that
                    // reads that field sees this client's dispatcher.
                    clientBuilder.dispatcher(RestClient.dispatcher = new Dispatcher());
                    RestClient.apiServiceBackup = RestClient.buildRetrofit(gson, clientBuilder).create(ApiInterface.class);
                }
            }
        }
        ApiInterface uploadApi = RestClient.apiServiceBackup;
        HashMap<String, JsonObject> postData = buildPostData(type, id);
        MultipartBody.Part mediaPart;
        if (path != null && !path.isEmpty()) {
            File file = new File(path);
            MediaType mediaType = MediaType.parse("video/*");
            RequestBody requestBody = RequestBody.create(mediaType, file);
            mediaPart = MultipartBody.Part.createFormData("media", file.getName(), requestBody);
        } else {
            mediaPart = null;
        }
        restClient.enqueueWithContext(this, callback, uploadApi.callMediaCreate(postData, mediaPart), Boolean.FALSE);
    }


    /**
     * Adds the common parameters, then the id under "event_id" when type is "1" (any case) or
     * under "organization_id" otherwise. For example, type "1" and id "42" give {"post_data":
     * {common fields…, "event_id": "42"}}.
     */
    public final HashMap<String, JsonObject> buildPostData(String type, String id) {
        JsonObject paramsPost = new JsonObject();
        AppUtils.addCommonParams(getApplicationContext(), paramsPost);
        paramsPost.addProperty("1".equalsIgnoreCase(type) ? "event_id" : "organization_id", id);
        Log.d("UploadMediaService", "ApiPostData" + AppUtils.prettyPrint(AppUtils.toJsonString(paramsPost)));
        HashMap<String, JsonObject> hashMap = new HashMap<>();
        hashMap.put("post_data", paramsPost);
        return hashMap;
    }
}
