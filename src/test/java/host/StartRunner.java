/*
 * Plays the app through a steps file inside a single Robolectric test. run() starts the server,
 * grants permissions, starts providers and adds a camera, launches the manifest's launcher
 * activity, and then for each line of the file calls step, follow and report. Robolectric starts
 * no activities by itself, so the runner keeps its own back stack in stack. follow builds whatever
 * the top screen started, drops finishing screens and hands their results to the screen below, and
 * idle calls follow as time passes. Services the app starts stay in services until stopped.
 * position, outsideRequest and lastToast carry state from one step to the next. All output goes to
 * standard out, with "!!" marking a step that could not be done.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountRoutes;
import server.BackendStandIn;
import server.OrganizationRoutes;
import server.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of the start: launches the app the way a phone does (the manifest's launcher
 * activity) and plays a steps file (-Dsteps=FILE), one step a line, '#' for comments:
 * tap ID [N], type ID TEXT (stars on a rating bar), back, wait MS, shot NAME, open ACTION [URI] (or .Screen key=value ...), pick FILE,
 * location LAT LNG, push JSON, notification [N], staff review CODE STATUS [COMMENT], staff app KEY PACKAGE NAME [LOGO].
 * Services the app starts run; the geocoder names a position by
 * its coordinates.
 * After each step it follows any activity the app started and prints "== Activity", the latest
 * toast, "-> outside app:" for what it sends another app and one "id: text" line for each shown
 * text view and edit field.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartRunner.HostGeocoder.class, StartRunner.HostActivity.class})
public class StartRunner {

    /** The device's geocoder: names a position by its coordinates (no map data here). */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Ignores maxResults and returns one Address whose line is the coordinates to five places,
         * e.g. 51.5 and -0.12 give "51.50000, -0.12000"; Locale.US keeps a decimal point in any
         * default locale.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAddressLine(0, String.format(Locale.US, "%.5f, %.5f", latitude, longitude));
            return Collections.singletonList(address);
        }
    }

    /** The device's activities: the system notes which one finished its affinity. */
    @Implements(Activity.class)
    public static class HostActivity extends ShadowActivity {
        /**
         * Static because Robolectric makes one shadow per activity; drop removes each entry when
         * it handles that activity.
         */
        static final List<Activity> finishedAffinity = new ArrayList<>();

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            // Recorded after the real call, so only activities that actually called finishAffinity
            // are listed.
            finishedAffinity.add(realActivity);
        }
    }

    /** The services the app started, running. */
    private final Map<String, Service> services = new HashMap<>();

    /** One started screen: its controller and the request it answers, if started for a result. */
    static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent request;
        /**
         * -1 when the screen was not started for a result; followNow delivers a result only when
         * this is 0 or more.
         */
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent request, int requestCode) {
            this.controller = controller;
            this.request = request;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    // The head of the deque is the top screen: push, pop and peek all work on the front.
    private final Deque<Screen> stack = new ArrayDeque<>();
    private BackendStandIn server;
    /** The device's position once a step sets it. */
    private Location position;
    // The toast shown in the last report, so a toast prints only when it changes.
    private String lastToast;
    /** The app's latest request for a result from another app, and the screen that made it. */
    private ShadowActivity.IntentForResult outsideRequest;
    // The activity whose shadow later receives the picked file as its result.
    private Activity outsideRequester;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) {
            throw new IllegalArgumentException("give a steps file: -Dsteps=FILE");
        }
        // The backend stand-in on loopback, and the app's base-URL setting pointed at it
        server = new BackendStandIn();
        server.start();
        System.setProperty("api.base.url", server.baseUrl());
        // Permissions, providers and the camera are in place before the launch, as on an installed
        // app.
        grantPermissions();
        startProviders();
        AppHost.addBackCamera();
        // Frames come only as device time passes, so a screen's endless animation can't hold the host
        ShadowChoreographer.setPaused(true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // -1 because the launcher screen answers no request.
        start(launch, -1);
        follow();
        report();
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // A limit of 3 keeps the rest of the line, spaces included, in s[2]: "type cet_name
            // Ann Lee" gives {"type", "cet_name", "Ann Lee"}.
            step(line.split("\\s+", 3));
            follow();
            report();
        }
    }

    private void step(String[] s) throws Exception {
        switch (s[0]) {
            case "tap": {
                List<View> views = find(s[1]);
                // N counts from 1 among the shown views with that id, popups first and then the
                // window, in the order find returns them.
                int n = s.length > 2 ? Integer.parseInt(s[2]) : 1;
                if (views.size() < n) {
                    System.out.println("!! no shown view " + s[1] + " #" + n);
                    return;
                }
                // The N-th match, counted from 1.
                View target = views.get(n - 1);
                if (target instanceof Checkable && !target.hasOnClickListeners() && !(target instanceof TextView || target instanceof ViewGroup)) {
                    // a switch drawn by a library turns on a touch, not a click (a checkable card or button takes clicks)
                    ((Checkable) target).toggle();
                    idle(0);
                    break;
                }
                // a touch on a part of a row reaches the nearest view that takes clicks, else the list that holds the row
                while (!target.isClickable() && !target.hasOnClickListeners() && !(target.getParent() instanceof AdapterView)
                        && target.getParent() instanceof View) {
                    // The climb stops below a parent that is an AdapterView, so a row part ends at
                    // its row, which the next check sends to the list.
                    target = (View) target.getParent();
                }
                // A row that takes no clicks goes to the list as an item click at its own
                // position, as a touch on a list row does.
                if (!target.isClickable() && !target.hasOnClickListeners() && target.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                } else {
                    target.performClick();
                }
                // idle(0) drains the looper once and runs follow, so whatever the click started is
                // picked up.
                idle(0);
                break;
            }
            case "type": {
                List<View> views = find(s[1]);
                if (views.isEmpty()) {
                    System.out.println("!! no shown view " + s[1]);
                    return;
                }
                // Only the first match is used, unlike the N in tap.
                View field = views.get(0);
                // the touch that comes before typing gives the field the focus
                field.requestFocus();
                // A rating bar gets a star count such as 3.5, and any other view must be a
                // TextView.
                if (field instanceof RatingBar) {
                    // a rating bar takes the number of stars the user touches
                    ((RatingBar) field).setRating(Float.parseFloat(s[2]));
                } else {
                    ((TextView) field).setText(s.length > 2 ? s[2] : "");
                }
                idle(0);
                break;
            }
            case "back":
                // the focused window takes the key: a showing dialog, else the screen
                if (dialog() != null) {
                    // The dialog that shows takes the back press, and the screen below it does not
                    // see it.
                    dialog().onBackPressed();
                } else {
                    top().activity().onBackPressed();
                }
                idle(0);
                break;
            case "wait":
                // wait takes milliseconds of device time.
                idle(Long.parseLong(s[1]));
                break;
            case "shot":
                shot(s[1]);
                break;
            case "open": {
                // the action may hold spaces (a shortcut's label); a last word with ':' is the link
                if (s[1].startsWith(".")) {
                    // a screen another app starts by its name, with its extras (key=value ...)
                    String pkg = RuntimeEnvironment.getApplication().getPackageName();
                    // The leading dot makes s[1] a class name relative to the app's package.
                    Intent named = new Intent().setClassName(pkg, pkg + s[1]);
                    for (String extra : s.length > 2 ? s[2].split("\\s+") : new String[0]) {
                        // Each extra is split at its first '=', so a value may hold more '='
                        // signs; every extra is a string.
                        named.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                    }
                    start(named, -1);
                    break;
                }
                // Joins the two parts back together, because the action itself may hold spaces.
                String rest = s.length > 2 ? s[1] + " " + s[2] : s[1];
                int cut = rest.lastIndexOf(' ');
                Intent intent;
                // A last word containing ':' becomes the data Uri; a single word, or a last word
                // without ':', is all action.
                if (cut > 0 && rest.substring(cut + 1).contains(":")) {
                    intent = new Intent(rest.substring(0, cut)).setData(Uri.parse(rest.substring(cut + 1)));
                } else {
                    intent = new Intent(rest);
                }
                intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
                // When no activity in the app answers the action, shortcut looks for it among the
                // launcher's shortcuts, falling back to the same intent.
                if (RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                    intent = shortcut(intent.getAction(), intent);
                }
                start(intent, -1);
                break;
            }
            case "pick": {
                // pick answers only the latest request recorded by followNow.
                if (outsideRequest == null) {
                    System.out.println("!! no request for a result from another app");
                    return;
                }
                File picked = new File(s[1]);
                Intent data = new Intent().setData(Uri.fromFile(picked.getAbsoluteFile()));
                shadowOf(outsideRequester).receiveResult(outsideRequest.intent, Activity.RESULT_OK, data);
                // Cleared, so a second pick without a new request prints an error and changes
                // nothing.
                outsideRequest = null;
                idle(0);
                break;
            }
            case "location": {
                // Accepts both "LAT LNG" and "LAT,LNG".
                String[] latLng = s.length > 2 ? new String[]{s[1], s[2]} : s[1].split(",");
                position = new Location(LocationManager.GPS_PROVIDER);
                position.setLatitude(Double.parseDouble(latLng[0]));
                position.setLongitude(Double.parseDouble(latLng[1]));
                // The fix is stamped with the current wall-clock time.
                position.setTime(System.currentTimeMillis());
                // the app's context, each screen's and each service's reads its own LocationManager
                place(RuntimeEnvironment.getApplication());
                for (Screen screen : stack) {
                    place(screen.activity());
                }
                for (Service service : services.values()) {
                    place(service);
                }
                idle(0);
                break;
            }
            case "push": {
                // Joins the split parts again, so JSON with spaces in it stays whole.
                push(s.length > 2 ? s[1] + " " + s[2] : s[1]);
                idle(0);
                break;
            }
            case "notification":
                // N defaults to 1, the newest notification.
                notification(s.length > 1 ? Integer.parseInt(s[1]) : 1);
                idle(0);
                break;
            case "staff":
                // Whatever follows the staff command is split on whitespace into words.
                staff(s[1], s.length > 2 ? s[2].split("\\s+") : new String[0]);
                idle(0);
                break;
            default:
                // An unknown step prints and the run goes on with the next line.
                System.out.println("!! unknown step " + s[0]);
        }
    }

    /** Gives the context's LocationManager the device's position, once a step has set it. */
    private void place(Context context) {
        // Before any location step, contexts keep the default LocationManager state.
        if (position == null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are enabled with the same fix, so the app finds it whichever provider it
        // asks for.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, position);
        }
        // simulateLocation also delivers the fix to listeners already registered.
        shadowOf(manager).simulateLocation(position);
    }

    /** Lets the main looper run for ms of device time while replies from other threads arrive. */
    private void idle(long ms) throws Exception {
        // Works like AppHost.idle, but also runs follow each pass, unless follow is already
        // running.
        long end = SystemClock.uptimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            long step = Math.min(50, Math.max(0, end - SystemClock.uptimeMillis()));
            shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS);
            // screens the app opens while time passes come up at once, as on a phone
            if (!following) {
                follow();
            }
        } while (SystemClock.uptimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Screen top() {
        // Null when the stack is empty.
        return stack.peek();
    }

    /** Starts the activity the manifest resolves for the intent. */
    private void start(Intent intent, int requestCode) throws Exception {
        // A copy, so setting the class name leaves the caller's intent unchanged; the Screen keeps
        // the original for matching its result.
        Intent resolved = new Intent(intent);
        if (resolved.getComponent() == null) {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(resolved, 0);
            if (found.isEmpty()) {
                System.out.println("!! nothing in the app resolves " + intent);
                return;
            }
            // When several activities resolve, the first is used.
            resolved.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(resolved.getComponent().getClassName());
        // CLEAR_TASK closes every screen before the new one opens.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
        }
        if (!stack.isEmpty()) {
            // The old top loses focus, then pauses and stops as it goes to the background.
            focus(top().controller, false).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, resolved);
        // only the first screen of the task is its root
        shadowOf(controller.get()).setIsTaskRoot(stack.isEmpty());
        // The position is placed before setup, so a position set earlier is already there in
        // onCreate.
        place(controller.get());
        // Pushed before the idle below, so a follow run from idle sees this screen as the top.
        stack.push(new Screen(controller, intent, requestCode));
        controller.setup();
        // a frame or two, so the new screen is laid out; then its window has the focus
        idle(50);
        // A follow during idle may have dropped this screen or put another on top; only a screen
        // still on top gets the focus.
        if (top().controller == controller) {
            focus(controller, true);
        }
    }

    /** The foreground screen's window has the focus, as the window manager gives it. */
    private static ActivityController<? extends Activity> focus(ActivityController<? extends Activity> controller, boolean has) {
        View decor = controller.get().getWindow().peekDecorView();
        // windowFocusChanged is sent only once the decor is attached to a view root; otherwise the
        // controller comes back unchanged, so chained calls still work.
        return decor != null && decor.getViewRootImpl() != null ? controller.windowFocusChanged(has) : controller;
    }

    private void close(Screen screen) {
        try {
            // Errors from a screen already torn down are dropped, so closing a whole stack goes
            // on.
            screen.controller.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already gone
        }
    }

    // Guards against re-entry through followNow, then start, then idle, then follow again.
    private boolean following;
    // An index into the application's broadcast list, so each broadcast is printed only once
    // across calls.
    private int broadcastsSeen;

    /** Follows the activities the app started and the ones it finished, as the system would. */
    private void follow() throws Exception {
        if (following) {
            return;
        }
        following = true;
        try {
            followNow();
        } finally {
            following = false;
        }
    }

    private void followNow() throws Exception {
        // Services go first, so ones the last step started run before screens are handled.
        runServices();
        // broadcasts the app sent to another app reach that app
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (; broadcastsSeen < sent.size(); broadcastsSeen++) {
            Intent intent = sent.get(broadcastsSeen);
            // Only broadcasts addressed to another package print; ones with no package set are
            // skipped.
            if (intent.getPackage() != null && !intent.getPackage().equals(app.getPackageName())) {
                System.out.println("-> outside app: " + intent + " " + intent.getExtras());
            }
        }
        // The guard of 20 ends the loop if screens keep starting or finishing one another.
        for (int guard = 0; guard < 20 && !stack.isEmpty(); guard++) {
            Screen screen = top();
            ShadowActivity shadow = shadowOf(screen.activity());
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null) {
                if (outside(next.intent)) {
                    System.out.println("-> outside app: " + next.intent);
                    // A request code of 0 or more marks a start for a result, which a later pick
                    // step can answer.
                    if (next.requestCode >= 0) {
                        outsideRequest = next;
                        outsideRequester = screen.activity();
                    }
                    // Looks at the same top again, because more started intents may be queued.
                    continue;
                }
                // A screen that started another and is finishing is dropped first, so the new one
                // takes its place.
                if (screen.activity().isFinishing()) {
                    drop(screen);
                }
                // The request code is kept in the new Screen, so its result reaches the screen
                // below when it finishes.
                start(next.intent, next.requestCode);
                continue;
            }
            if (screen.activity().isFinishing()) {
                drop(screen);
                if (!stack.isEmpty()) {
                    Screen back = top();
                    // the screen starts again, then takes the result, then resumes, as on a phone
                    back.controller.restart();
                    // A result goes back only for a start for a result, paired with the original
                    // request intent that receiveResult matches.
                    if (screen.requestCode >= 0) {
                        shadowOf(back.activity()).receiveResult(screen.request, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    // Focus returns after resume, as the window manager gives it to the foreground
                    // screen.
                    focus(back.controller.resume(), true);
                    idle(0);
                }
                continue;
            }
            // The top started nothing and is not finishing, so the stack is settled.
            break;
        }
    }

    /** Takes the finishing top screen off; after finishAffinity the screens below it in the task go too. */
    private void drop(Screen screen) {
        // Pops the head, so the screen passed in must be the top one, as every caller passes.
        stack.pop();
        close(screen);
        // remove is true only when this activity called finishAffinity; then the whole stack,
        // which is one task here, closes.
        if (HostActivity.finishedAffinity.remove(screen.activity())) {
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
        }
    }

    private boolean outside(Intent intent) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // An explicit intent is outside when its package differs from the app's.
        if (intent.getComponent() != null) {
            return !intent.getComponent().getPackageName().equals(pkg);
        }
        // An implicit intent is inside if any activity of the app resolves it; one that nothing in
        // the app resolves counts as outside.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.equals(pkg)) {
                return false;
            }
        }
        return true;
    }

    /** Runs the services the app started and stops the ones it stopped, as the system would. */
    private void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the queue of started service intents, and each one is consumed once.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() == null) {
                // a service of another app (Play services): none runs here
                System.out.println("!! no service " + intent);
                continue;
            }
            try {
                String name = intent.getComponent().getClassName();
                Service service = services.get(name);
                // A service is created once and kept; a later start only calls onStartCommand
                // again.
                if (service == null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                    ServiceController<? extends Service> controller = Robolectric.buildService(cls, intent);
                    place(controller.get());
                    service = controller.create().get();
                    services.put(name, service);
                }
                // Always with flags 0 and start id 1.
                service.onStartCommand(intent, 0, 1);
            } catch (ClassNotFoundException e) {
                System.out.println("!! no service " + intent);
            }
        }
        for (Intent intent = shadowOf(app).getNextStoppedService(); intent != null; intent = shadowOf(app).getNextStoppedService()) {
            // A stop for a service never recorded here is ignored.
            Service service = intent.getComponent() == null ? null : services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.onDestroy();
            }
        }
    }

    /** A launcher shortcut of the launcher activity's android.app.shortcuts whose intent has this action. */
    private Intent shortcut(String action, Intent fallback) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // GET_META_DATA is needed for loadXmlMetaData to find the shortcuts resource.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, PackageManager.GET_META_DATA);
        if (launchers.isEmpty()) {
            return fallback;
        }
        // Only the first launcher activity's shortcuts are searched.
        XmlResourceParser xml = launchers.get(0).activityInfo.loadXmlMetaData(app.getPackageManager(), "android.app.shortcuts");
        if (xml == null) {
            return fallback;
        }
        String ns = "http://schemas.android.com/apk/res/android";
        // Walks every event and acts only on <intent> start tags.
        for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
            if (event != XmlResourceParser.START_TAG || !"intent".equals(xml.getName())) {
                continue;
            }
            // The action may be a string resource or literal text; getAttributeResourceValue gives
            // 0 for literal text.
            int res = xml.getAttributeResourceValue(ns, "action", 0);
            if (action.equals(res != 0 ? app.getString(res) : xml.getAttributeValue(ns, "action"))) {
                // The shortcut's explicit target; the data of the fallback intent is not carried
                // over.
                return new Intent(action).setClassName(xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"));
            }
        }
        return fallback;
    }

    /** The user allows what the manifest asks for. */
    private void grantPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Null when the manifest requests no permissions.
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
    }

    /** The manifest's content providers start with the app, as on a phone (Facebook's SDK sets itself up in one). */
    private void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                // Creating with the ProviderInfo gives each provider its manifest authority and
                // meta-data.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
    }

    /** Delivers a data message to the app's messaging service, as the push service would. */
    private void push(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's messaging service is found by the messaging event action, limited to the app's
        // package.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) {
            System.out.println("!! no messaging service in the manifest");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        Bundle data = new Bundle();
        JsonObject message = JsonParser.parseString(json).getAsJsonObject();
        for (String key : message.keySet()) {
            JsonElement value = message.get(key);
            // Primitives become their string and other values become JSON text:
            // {"n":3,"d":{"a":1}} gives n "3" and d "{"a":1}".
            data.putString(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        // A new service instance for each push, apart from those kept in services.
        Service service = Robolectric.buildService(cls).create().get();
        ((FirebaseMessagingService) service).onMessageReceived(new RemoteMessage(data));
    }

    /** Opens the n-th notification the app posted, newest first, through its content intent, as a tap on it does. */
    private void notification(int n) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<StatusBarNotification> posted = new ArrayList<>(Arrays.asList(manager.getActiveNotifications()));
        // Newest first: sorted by post time, then by when, and reversed on both keys.
        posted.sort(Comparator.comparingLong(StatusBarNotification::getPostTime)
                .thenComparingLong(shown -> shown.getNotification().when).reversed());
        if (posted.size() < n) {
            System.out.println("!! no notification #" + n);
            return;
        }
        StatusBarNotification tapped = posted.get(n - 1);
        Notification notification = tapped.getNotification();
        System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // An auto-cancel notification goes away, as a tap removes it.
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(tapped.getTag(), tapped.getId());
        }
        if (notification.contentIntent != null) {
            // Firing the content intent starts its screen, which the next idle's follow picks up.
            notification.contentIntent.send();
        }
    }

    /** What the server's staff do on their side: review an organization by its code, register another app. */
    private void staff(String what, String[] words) throws Exception {
        if (what.equals("review")) {
            // CODE STATUS [COMMENT]: approved_status 4 verifies, 3 asks for more, 5 rejects
            Long id = null;
            // Locks the store while reading organizations, as AppHost.user does while writing
            // users.
            synchronized (server.store) {
                for (JsonObject org : server.store.organizations.values()) {
                    // Codes match without regard to case; if several match, the last one wins.
                    if (Store.str(org, "organization_code").equalsIgnoreCase(words[0])) {
                        id = Store.num(org, "organization_id");
                    }
                }
            }
            if (id == null) {
                System.out.println("!! no organization " + words[0]);
                return;
            }
            // The words from the third on become the comment, which is empty when there are none.
            String comment = String.join(" ", Arrays.asList(words).subList(2, words.length));
            server.part(OrganizationRoutes.class).review(id, words[1], comment);
        } else if (what.equals("app")) {
            // KEY PACKAGE NAME [LOGO]: a last word that names a file is the app's logo
            File logo = new File(words[words.length - 1]);
            // With more than three words and a last word naming a file, that file is the logo: "K
            // pkg My App logo.png" gives the name "My App".
            boolean hasLogo = words.length > 3 && logo.isFile();
            String name = String.join(" ", Arrays.asList(words).subList(2, hasLogo ? words.length - 1 : words.length));
            server.part(AccountRoutes.class).registerApp(words[0], words[1], name, hasLogo ? Files.readAllBytes(logo.toPath()) : null);
        } else {
            System.out.println("!! unknown staff step " + what);
        }
    }

    /** The top dialog that shows, if any. */
    private static Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the end, so the most recently shown dialog wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The foreground window: the top dialog if one shows, else the activity's. */
    private View window() {
        if (dialog() != null) {
            return dialog().getWindow().getDecorView();
        }
        // Null when no screen is open.
        return stack.isEmpty() ? null : top().activity().getWindow().getDecorView();
    }

    /** The popups over the foreground window (an auto-complete's dropdown), newest first, then the window itself. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        View base = window();
        if (base == null) {
            return out;
        }
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            // Keeps shown windows whose token is the base window's, which are the popups attached
            // to it.
            if (view != base && view.isShown() && base.getWindowToken() != null && view.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) view.getLayoutParams()).token == base.getWindowToken()) {
                out.add(view);
            }
        }
        // The base comes last, so find lists views in popups before those of the window.
        out.add(base);
        return out;
    }

    private List<View> find(String idName) {
        List<View> out = new ArrayList<>();
        // getIdentifier gives 0 for an unknown name, and then no view is collected.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : windows()) {
            if (id != 0) {
                collect(root, id, out);
            }
        }
        return out;
    }

    private void collect(View view, int id, List<View> out) {
        // Hidden subtrees are skipped, so only views on screen are tapped or reported.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    private void report() {
        System.out.println("== " + (stack.isEmpty() ? "(no activity)" : top().activity().getClass().getSimpleName()));
        String toast = ShadowToast.getTextOfLatestToast();
        // The same toast text twice in a row prints only once.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
        }
        lastToast = toast;
        for (View root : windows()) {
            texts(root);
        }
    }

    private void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Edit fields are always reported, even when empty; other text views only when they hold
        // text.
        if (view instanceof TextView && (view instanceof EditText || ((TextView) view).getText().length() > 0)) {
            // Views without an id print as "-".
            String name = view.getId() == View.NO_ID ? "-" : idName(view.getId());
            System.out.println(name + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }

    private String idName(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            // An id with no resource entry prints as its number.
            return String.valueOf(id);
        }
    }

    private void shot(String name) throws Exception {
        View root = window();
        // A window not yet laid out has width 0 and cannot be drawn.
        if (root == null || root.getWidth() == 0) {
            System.out.println("!! nothing to shoot");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file.getPath());
    }
}
