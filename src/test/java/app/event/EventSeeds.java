/*
 * Helpers for the event tests, built on CardSeeds for screens and on the host's server for data.
 * as builds the user id and login token that another user's app would send, user makes a user with
 * one card, and event and about build event requests on top of as. location feeds a fixed fix to
 * the Robolectric location manager, while fragment and row reach into screens. Because open, home
 * and closeAll delegate to CardSeeds, screens opened here share its controller list and must be
 * closed with closeAll after each test.
 */
package app.event;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.card.actions.CardSeeds;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** What the tests of the event jobs share: users, cards and events the stand-in holds, the screens they open. */
public final class EventSeeds {

    private EventSeeds() {
    }

    /** What another user's app sends with every request. */
    public static JsonObject as(Store.User user) {
        JsonObject params = new JsonObject();
        // c_user_id and login_token together identify the caller; the token comes from the store's
        // login for that user.
        params.addProperty("c_user_id", String.valueOf(user.id));
        params.addProperty("login_token", AppHost.server.store.login(user));
        return params;
    }

    /** A user with one active personal card. */
    public static Store.User user(String phoneNumber, String first, String last) {
        Store.User user = AppHost.user("1", phoneNumber, first + " " + last, "secret12");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", first);
        name.addProperty("last_name", last);
        // Card creation holds the store's lock, as CardSeeds.card does.
        synchronized (AppHost.server.store) {
            AppHost.server.part(CardRoutes.class).newCard(user, new Request("card/create", name), "1");
        }
        return user;
    }

    /** A public event of the owner at the place given, in the category given, starting in 2099. */
    public static String event(Store.User owner, String name, String categoryId, double lat, double lng) {
        JsonObject params = as(owner);
        params.addProperty("event_name", name);
        params.addProperty("category_id", categoryId);
        // Permission, street and both dates are the same for every event; only the name, the
        // category and the place vary. The start lies far ahead, so the event is upcoming when the
        // tests run.
        params.addProperty("permission_status", "3");
        params.addProperty("street", "1 Main St");
        params.addProperty("lat", String.valueOf(lat));
        params.addProperty("lng", String.valueOf(lng));
        params.addProperty("event_start_date", "2099-01-01 18:00:00");
        params.addProperty("event_end_date", "2099-01-01 22:00:00");
        // If the call returns no data object, this line throws instead of returning an id.
        return AppHost.server.call("event/create", params).data.getAsJsonObject().get("event_id").getAsString();
    }

    /** The user's request about the event. */
    public static JsonObject about(Store.User user, String eventId) {
        // Starts from as, so the request carries the user's login next to event_id.
        JsonObject params = as(user);
        params.addProperty("event_id", eventId);
        return params;
    }

    /** The device stands at the place given (as the screen's location manager tells it). */
    public static void location(Context context, double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and the network providers are enabled and given the same fix, so a screen
        // gets it whichever provider it asks.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
    }

    /** The user logs in through the app's login screen; the home screen opens. */
    public static HomeActivity home(Store.User user) throws Exception {
        return CardSeeds.home(user);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return CardSeeds.open(type, intent);
    }

    /** The screen the activity started last, opened as the system would, with its replies in. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        T screen = CardSeeds.next(from, type);
        // These 500 ms come on top of the 1000 ms in CardSeeds.next and give the screen's replies
        // time to arrive.
        AppHost.idle(500);
        return screen;
    }

    /** Closes every screen opened, so that none of them hears the next test's broadcasts. */
    public static void closeAll() {
        CardSeeds.closeAll();
    }

    /** The window of the dialog on top. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Unlike CardSeeds.dialogView, this checks neither for null nor for showing, so it throws
        // when no dialog was ever made.
        return dialog.getWindow().getDecorView();
    }

    /** The first fragment of the type under the activity, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // The search is depth-first, so an earlier fragment's children are searched before its
            // later siblings; fragments that are not added are not descended into.
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row at the position of a list, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        // Measuring at 480 px wide and at most 4000 px high, then laying out, makes the
        // RecyclerView bind its rows without a real window. A position beyond what fits has no
        // holder, so the itemView access throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
