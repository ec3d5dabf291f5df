/*
 * Holds the setup that the job tests share. start() runs BackendStandIn, points RestClient at its
 * base URL and resets static state that would otherwise carry from one test to the next in the
 * same JVM; stop() undoes this and closes the app database. The static server field is set by
 * start and read by user and by the tests, so start must run before any other method here and stop
 * after each test. idle lets device time pass on the main looper while also sleeping in real time,
 * so replies from the server's threads can arrive. logIn uses idle to poll for the screen the
 * login opens.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.login.LoginActivity;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.data.dao.DatabaseHolder;
import app.rest.RestClient;
import server.BackendStandIn;
import server.Store;

/**
 * What the tests of the jobs share: the backend stand-in on loopback with the app's base-URL
 * setting pointed at it, device time that passes while replies arrive, and a user who logs in
 * through the app's own login screen.
 */
public final class AppHost {

    /**
     * Set by start and kept until the next start replaces it.
     */
    public static BackendStandIn server;

    private AppHost() {
    }

    /** Starts the stand-in and points the app at it; the user allows what the manifest asks for. */
    public static BackendStandIn start() throws Exception {
        server = new BackendStandIn().start();
        // Set before apiService is cleared, so the service built next reads this test's URL.
        System.setProperty(RestClient.BASE_URL_PROPERTY, server.baseUrl());
        // Cleared so a service built for an earlier test's URL is not reused.
        RestClient.apiService = null;
        // With the Choreographer paused, frames come only as device time is advanced.
        ShadowChoreographer.setPaused(true);
        // Butter Knife re-enables clicks from a posted task; a fresh test starts with clicks on
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so it is set with a null target.
        enabled.setBoolean(null, true);
        // screens of an earlier test don't hear this one's broadcasts
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        // With the singleton cleared, the next getInstance builds a fresh manager with no
        // receivers from earlier screens.
        broadcasts.set(null, null);
        // file paths shared through the FileProvider are this test's files, not an earlier one's
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Every permission the manifest requests is granted, so no runtime request waits on a
        // user.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        addBackCamera();
        return server;
    }

    /** The device has a back camera (the scanner opens it). */
    public static void addBackCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        // Facing back is the property the scanner looks for when it picks a camera.
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** Stops the stand-in; the next test starts from a fresh install (its database closed). */
    public static void stop() {
        server.stop();
        // The property and the cached service are cleared, so nothing points at the stopped
        // server.
        System.clearProperty(RestClient.BASE_URL_PROPERTY);
        RestClient.apiService = null;
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            // Clearing the instance after closing it makes the next getInstance open a new
            // database.
            AppDatabase.instance = null;
        }
        // Cleared as well, so the holder does not keep this test's database.
        DatabaseHolder.instance = null;
    }

    /** Lets ms of device time pass on the main looper while replies from the stand-in arrive. */
    public static void idle(long ms) throws InterruptedException {
        // The end is fixed first, and the do-while always runs one pass, so even idle(0) drains
        // the looper and waits 20 ms.
        long end = SystemClock.uptimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // The real-time sleep gives server threads time to post their replies, which the
            // looper then runs.
            Thread.sleep(20);
            // Each step is clamped to between 0 and 50 ms: with 120 ms left it is 50, with 30 ms
            // left it is 30, and once past the end it is 0.
            long step = Math.min(50, Math.max(0, end - SystemClock.uptimeMillis()));
            shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS);
        } while (SystemClock.uptimeMillis() < end);
        // A last drain runs whatever was posted during the final step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user the stand-in knows, as after a sign-up. */
    public static Store.User user(String countryCode, String phoneNumber, String fullName, String password) {
        // Synchronized on the store, as StartRunner's staff steps are, so the new user is added as
        // one step.
        synchronized (server.store) {
            Store.User user = new Store.User();
            // The user gets an id from the store, then a password set through the store, before
            // users.put makes the user findable by login.
            user.id = server.store.nextId();
            user.countryCode = countryCode;
            user.phoneNumber = phoneNumber;
            user.fullName = fullName;
            server.store.setPassword(user, password);
            server.store.users.put(user.id, user);
            return user;
        }
    }

    /** Logs the user in through the app's login screen; returns the screen the app opened next. */
    public static Intent logIn(Store.User user, String password) throws Exception {
        // opened from the intro, as the app does
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("source_screen", "IntroActivity");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        Activity activity = login.get();
        type(activity, com.QUASATEC.WeCards.R.id.cet_country_code, user.countryCode);
        type(activity, com.QUASATEC.WeCards.R.id.cet_email_phone, user.phoneNumber);
        type(activity, com.QUASATEC.WeCards.R.id.cet_password, password);
        // Clicked only after all three fields are filled.
        activity.findViewById(com.QUASATEC.WeCards.R.id.cbtn_login).performClick();
        Intent next = null;
        // Polls up to 100 times with 100 ms idles; returns null if the login opened nothing.
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Sets the text directly, with no focus or key events; text watchers still see the change.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
