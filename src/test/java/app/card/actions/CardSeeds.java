/*
 * Shared Robolectric helpers for the card tests. start resets the local broadcast singleton and
 * starts the host; card and saved write straight into the host's store while holding its lock.
 * home, open and next build screens and record their controllers, and closeAll must run after each
 * test to destroy every recorded screen. shown, texts and tap search the view tree depth-first, in
 * layout order, for visible views with an id.
 */
package app.card.actions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** What the tests of the card jobs share: cards the stand-in holds, screens they open and close, views they find. */
public final class CardSeeds {

    /**
     * Holds the controller of every screen built through open, so that closeAll can drive each one
     * to destroyed. It is static, so it spans tests until closeAll clears it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private CardSeeds() {
    }

    /**
     * Starts the stand-in (AppHost.start) with a fresh local broadcast manager: screens that
     * earlier tests left open keep their receivers in the old one and no longer hear this test.
     */
    public static void start() throws Exception {
        // Clearing the static mInstance field by reflection makes the next getInstance create a
        // new manager.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppHost.start();
    }

    /** A card of the owner as card/create makes it, in the category and status given. */
    public static JsonObject card(Store.User owner, String firstName, String category, String status) {
        JsonObject params = new JsonObject();
        params.addProperty("first_name", firstName);
        params.addProperty("last_name", "Lee");
        // Holding the store's lock makes creating the card and setting its category one step for
        // any other code that locks the same object.
        synchronized (AppHost.server.store) {
            JsonObject card = AppHost.server.part(CardRoutes.class).newCard(owner, new Request("card/create", params), status);
            // newCard is given the status; the category is added to the returned card afterwards,
            // so callers choose both.
            card.addProperty("category_status", category);
            return card;
        }
    }

    /** The receiver saved the card, as after keying in its access code. */
    public static void saved(Store.User receiver, JsonObject card, Store.User sender) {
        synchronized (AppHost.server.store) {
            AppHost.server.part(CardRoutes.class).save(receiver, card, sender, "saved");
        }
    }

    /** The user logs in through the app's login screen; the home screen opens on the Cards tab. */
    public static HomeActivity home(Store.User user) throws Exception {
        // The password must match the one AppHost.user was given. The 1500 ms idle lets the home
        // screen's first loading run before the caller reads the tab.
        HomeActivity home = open(HomeActivity.class, AppHost.logIn(user, "secret12"));
        AppHost.idle(1500);
        return home;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so the screen is laid out
        // when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen the activity started last, opened as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once. A missing intent, or one for another class, fails the test with both
        // names in the message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        T screen = open(type, intent);
        AppHost.idle(1000);
        return screen;
    }

    /** Closes every screen opened, so that none of them hears the next test's broadcasts. */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            try {
                // Any runtime failure is ignored, so one screen cannot stop the others from
                // closing or the list from being cleared.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        opened.clear();
    }

    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was made or when the latest one is no longer showing.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The shown views with this id under root, in layout order. */
    public static List<View> shown(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        // A hidden view ends the descent, so none of its children are collected.
        if (view == null || !view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The texts of the shown views with this id under root. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View view : shown(root, id)) {
            // Every matched view is cast to TextView, so passing an id that belongs to another
            // kind of view throws ClassCastException.
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    public static void tap(View root, int id) throws InterruptedException {
        List<View> views = shown(root, id);
        if (views.isEmpty()) {
            // When nothing visible has the id, the test fails with the id's resource name.
            throw new AssertionError("no shown view " + root.getResources().getResourceEntryName(id));
        }
        // Only the first match in layout order is clicked; the 500 ms idle then lets the click's
        // work run.
        views.get(0).performClick();
        AppHost.idle(500);
    }
}
