package probeorgs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of the start: launches the app the way a phone does (the manifest's launcher
 * activity) and plays a steps file (-Dsteps=FILE), one step a line, '#' for comments:
 * tap ID [N], type ID TEXT, back, wait MS, shot NAME, open ACTION [URI], pick FILE,
 * location LAT LNG, push JSON.
 * After each step it follows any activity the app started and prints "== Activity", the latest
 * toast and one "id: text" line for each shown text view and edit field.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProbeRunner {

    /** One started screen: its controller and the request it answers, if started for a result. */
    static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent request;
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

    private final Deque<Screen> stack = new ArrayDeque<>();
    private String lastToast;
    /** The app's latest request for a result from another app, and the screen that made it. */
    private ShadowActivity.IntentForResult outsideRequest;
    private Activity outsideRequester;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) {
            throw new IllegalArgumentException("give a steps file: -Dsteps=FILE");
        }
        BackendStandIn backend = host.AppHost.start();
        grantPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        server.Store.User ann = host.AppHost.user("1", "5551234", "Ann Lee", "secret12");
        host.AppHost.logIn(ann, "secret12");
        idle(1000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), Class.forName(System.getProperty("orgsstart", "com.QUASATEC.WeCards.ui.home.HomeActivity"))).putExtra("source_screen", "HomeActivity");
        start(launch, -1);
        follow();
        report();
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line.split("\\s+", 3));
            follow();
            report();
        }
    }

    static void dump(View view, String indent) {
        if (!view.isShown()) return;
        String name = view.getId() == View.NO_ID ? "-" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + " ");
        }
    }

    private void step(String[] s) throws Exception {
        switch (s[0]) {
            case "tap": {
                List<View> views = find(s[1]);
                int n = s.length > 2 ? Integer.parseInt(s[2]) : 1;
                if (views.size() < n) {
                    System.out.println("!! no shown view " + s[1] + " #" + n);
                    return;
                }
                views.get(n - 1).performClick();
                idle(0);
                break;
            }
            case "type": {
                List<View> views = find(s[1]);
                if (views.isEmpty()) {
                    System.out.println("!! no shown view " + s[1]);
                    return;
                }
                ((TextView) views.get(0)).setText(s.length > 2 ? s[2] : "");
                idle(0);
                break;
            }
            case "back":
                top().activity().onBackPressed();
                idle(0);
                break;
            case "wait":
                idle(Long.parseLong(s[1]));
                break;
            case "shot":
                shot(s[1]);
                break;
            case "open": {
                Intent intent = new Intent(s[1]);
                if (s.length > 2) {
                    intent.setData(Uri.parse(s[2]));
                }
                intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
                start(intent, -1);
                break;
            }
            case "pick": {
                if (outsideRequest == null) {
                    System.out.println("!! no request for a result from another app");
                    return;
                }
                File picked = new File(s[1]);
                Intent data = new Intent().setData(Uri.fromFile(picked.getAbsoluteFile()));
                shadowOf(outsideRequester).receiveResult(outsideRequest.intent, Activity.RESULT_OK, data);
                outsideRequest = null;
                idle(0);
                break;
            }
            case "location": {
                String[] latLng = s.length > 2 ? new String[]{s[1], s[2]} : s[1].split(",");
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(latLng[0]));
                location.setLongitude(Double.parseDouble(latLng[1]));
                location.setTime(System.currentTimeMillis());
                LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    shadowOf(manager).setProviderEnabled(provider, true);
                    shadowOf(manager).setLastKnownLocation(provider, location);
                }
                shadowOf(manager).simulateLocation(location);
                idle(0);
                break;
            }
            case "push": {
                push(s.length > 2 ? s[1] + " " + s[2] : s[1]);
                idle(0);
                break;
            }
            case "review":
                host.AppHost.server.part(server.OrganizationRoutes.class).review(Long.parseLong(s[1]), s[2], "ok");
                break;
            case "user": {
                server.Store.User u = host.AppHost.user("1", s[1], s[2], "secret12");
                String token = host.AppHost.server.store.newToken();
                host.AppHost.server.store.loginTokens.put(token, u.id);
                JsonObject p = new JsonObject();
                p.addProperty("user_id", String.valueOf(u.id));
                p.addProperty("login_token", token);
                p.addProperty("first_name", s[2]);
                p.addProperty("category_status", "1");
                System.out.println("user id " + u.id + " card " + host.AppHost.server.call("card/create", p).message);
                break;
            }
            case "myorg":
            case "seedorg": {
                server.Store.User bob = s[0].equals("myorg") ? host.AppHost.server.store.users.values().iterator().next() : host.AppHost.user("1", "5559999", "Bob Owner", "secret12");
                String token = host.AppHost.server.store.newToken();
                host.AppHost.server.store.loginTokens.put(token, bob.id);
                JsonObject p = JsonParser.parseString("{\"organization_name\":\"" + s[1] + "\",\"category_id\":\"1\",\"sub_category_id\":\"101\",\"designation\":[{\"designation\":\"Sales\",\"job_title\":[{\"title\":\"Manager\"}]}],\"address\":[{\"street_one\":\"1 Main St\",\"city\":\"X\"}],\"phone_number\":[{\"country_code\":\"+1\",\"phone_number\":\"555\"}]}").getAsJsonObject();
                p.addProperty("user_id", String.valueOf(bob.id));
                p.addProperty("login_token", token);
                server.Reply r = host.AppHost.server.call("organization/create", p);
                System.out.println("SEEDORG " + r.data.getAsJsonObject().get("organization_id") + " " + r.data.getAsJsonObject().get("organization_code"));
                if (s.length > 2) {
                    host.AppHost.server.part(server.OrganizationRoutes.class).review(Long.parseLong(r.data.getAsJsonObject().get("organization_id").getAsString()), s[2], "ok");
                }
                break;
            }
            case "join": {
                // join TYPE PHONE NAME: a membership (m) or business (b) request to the first organization
                String[] a = s[2].split("\\s+");
                server.Store.User u = host.AppHost.user("1", a[0], a[1], "secret12");
                String token = host.AppHost.server.store.newToken();
                host.AppHost.server.store.loginTokens.put(token, u.id);
                JsonObject org = host.AppHost.server.store.organizations.values().iterator().next();
                JsonObject p = new JsonObject();
                p.addProperty("user_id", String.valueOf(u.id));
                p.addProperty("login_token", token);
                p.addProperty("first_name", a[1]);
                if (s[1].equals("m")) {
                    p.addProperty("organization_id", org.get("organization_id").getAsString());
                    p.addProperty("membership_answer", "I live here");
                    System.out.println("JOIN " + host.AppHost.server.call("organization/join", p).message);
                } else {
                    p.addProperty("category_status", "2");
                    p.addProperty("organization_code", org.get("organization_code").getAsString());
                    System.out.println("JOIN " + host.AppHost.server.call("card/create", p).message);
                }
                break;
            }
            case "store":
                synchronized (host.AppHost.server.store) {
                    System.out.println("ORGS " + host.AppHost.server.store.organizations.values());
                    System.out.println("CARDS " + host.AppHost.server.store.cards.values());
                }
                break;
            case "dump":
                dump(window(), "");
                break;
            default:
                System.out.println("!! unknown step " + s[0]);
        }
    }

    /** Lets the main looper run for ms of device time while replies from other threads arrive. */
    private void idle(long ms) throws Exception {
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
        return stack.peek();
    }

    /** Starts the activity the manifest resolves for the intent. */
    private void start(Intent intent, int requestCode) throws Exception {
        Intent resolved = new Intent(intent);
        if (resolved.getComponent() == null) {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(resolved, 0);
            if (found.isEmpty()) {
                System.out.println("!! nothing in the app resolves " + intent);
                return;
            }
            resolved.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(resolved.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
        }
        if (!stack.isEmpty()) {
            top().controller.pause().stop();
        }
        System.out.println("-- start " + cls.getSimpleName() + " from " + (stack.isEmpty() ? "-" : top().activity().getClass().getSimpleName()));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, resolved);
        stack.push(new Screen(controller, intent, requestCode));
        controller.setup();
        // a frame or two, so the new screen is laid out
        idle(50);
    }

    private void close(Screen screen) {
        try {
            screen.controller.pause().stop().destroy();
        } catch (RuntimeException ignored) {
            // already gone
        }
    }

    private boolean following;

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
        for (int guard = 0; guard < 20 && !stack.isEmpty(); guard++) {
            Screen screen = top();
            ShadowActivity shadow = shadowOf(screen.activity());
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null) {
                if (outside(next.intent)) {
                    System.out.println("-> outside app: " + next.intent);
                    if (next.requestCode >= 0) {
                        outsideRequest = next;
                        outsideRequester = screen.activity();
                    }
                    continue;
                }
                boolean finishing = screen.activity().isFinishing();
                if (finishing) {
                    stack.pop();
                    close(screen);
                }
                start(next.intent, next.requestCode);
                continue;
            }
            if (screen.activity().isFinishing()) {
                stack.pop();
                close(screen);
                if (!stack.isEmpty()) {
                    Screen back = top();
                    if (screen.requestCode >= 0) {
                        shadowOf(back.activity()).receiveResult(screen.request, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    back.controller.restart().resume();
                    idle(0);
                }
                continue;
            }
            break;
        }
    }

    private boolean outside(Intent intent) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() != null) {
            return !intent.getComponent().getPackageName().equals(pkg);
        }
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.equals(pkg)) {
                return false;
            }
        }
        return true;
    }

    /** The user allows what the manifest asks for. */
    private void grantPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
    }

    /** Delivers a data message to the app's messaging service, as the push service would. */
    private void push(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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
            data.putString(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        Service service = Robolectric.buildService(cls).create().get();
        ((FirebaseMessagingService) service).onMessageReceived(new RemoteMessage(data));
    }

    /** The foreground window: the top dialog if one shows, else the activity's. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return stack.isEmpty() ? null : top().activity().getWindow().getDecorView();
    }

    private List<View> find(String idName) {
        List<View> out = new ArrayList<>();
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View root = window();
        if (root != null && id != 0) {
            collect(root, id, out);
        }
        return out;
    }

    private void collect(View view, int id, List<View> out) {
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
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("toast: " + toast);
        }
        lastToast = toast;
        View root = window();
        if (root != null) {
            texts(root);
        }
    }

    private void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && (view instanceof EditText || ((TextView) view).getText().length() > 0)) {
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
            return String.valueOf(id);
        }
    }

    private void shot(String name) throws Exception {
        View root = window();
        if (root == null || root.getWidth() == 0) {
            System.out.println("!! nothing to shoot");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file.getPath());
    }
}
