/*
 * Drives the inbox screen of a logged-in user from end to end against the in-process server held
 * by AppHost. Setup seeds two users and has Bob save Ann's card and invite her to an event he
 * creates. It then logs Ann in, opens HomeActivity and taps the inbox tab, so the list starts with
 * two notifications. Tests reach the list through HomeActivity.getInboxFragment and force a layout
 * of its RecyclerView to get row views. They check each result in the adapter and again by calling
 * server routes as Ann, and every tap that waits on the server is followed by AppHost.idle before
 * anything is asserted.
 */
package app.notification.inbox.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.dao.DatabaseHolder;
import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

/** The inbox lists what other users did; a row opens its target, joins the event it invites to, or is deleted. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobTest {

    private Store.User ann;
    private JsonObject bob;
    private JsonObject annCard;
    private String eventId;
    private ActivityController<HomeActivity> screen;
    private HomeActivity home;

    /**
     * Creates a card for the user by calling CardRoutes.newCard directly with a card/create
     * request holding the first and last name. The returned JsonObject is the card record that
     * setup later hands to save; the trailing "1" is passed as it stands.
     */
    private static JsonObject card(Store.User user, String first, String last) {
        JsonObject name = new JsonObject();
        name.addProperty("first_name", first);
        name.addProperty("last_name", last);
        return AppHost.server.part(CardRoutes.class).newCard(user, new Request("card/create", name), "1");
    }

    /**
     * Builds request params that identify the user: c_user_id plus a login token taken from
     * store.login. The token is taken while holding the store's monitor, the same lock the other
     * helpers here take before reading or changing the store.
     */
    private static JsonObject as(Store.User user) {
        JsonObject params = new JsonObject();
        params.addProperty("c_user_id", String.valueOf(user.id));
        synchronized (AppHost.server.store) {
            params.addProperty("login_token", AppHost.server.store.login(user));
        }
        return params;
    }

    @Before
    public void start() throws Exception {
        AppHost.start();
        ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        annCard = card(ann, "Ann", "Lee");
        Store.User bobUser = AppHost.user("1", "5559876", "Bob Kay", "secret34");
        card(bobUser, "Bob", "Kay");
        // Bob keeps Ann's card, then invites her to his event
        AppHost.server.part(CardRoutes.class).save(bobUser, annCard, ann, "saved");
        // bob holds Bob's session params, and each request below starts from a deepCopy so the
        // fields added for one call never leak into the shared object or the next call.
        bob = as(bobUser);
        JsonObject event = bob.deepCopy();
        event.addProperty("event_name", "Launch party");
        // The new event's id is read from the reply's data object and kept so the join test can
        // compare it with Ann's joined list.
        eventId = AppHost.server.call("event/create", event).data.getAsJsonObject().get("event_id").getAsString();
        JsonObject invite = bob.deepCopy();
        invite.addProperty("event_id", eventId);
        invite.addProperty("invited_user_id", String.valueOf(ann.id));
        AppHost.server.call("event/invite", invite);

        // The activity is built with the intent AppHost.logIn returns for Ann, so the screen opens
        // as her; the idle lets its first loads finish before the inbox tab is tapped.
        screen = Robolectric.buildActivity(HomeActivity.class, AppHost.logIn(ann, "secret12")).setup();
        home = screen.get();
        AppHost.idle(3000);
        home.findViewById(R.id.action_inbox).performClick();
        AppHost.idle(1500);
    }

    @After
    public void stop() {
        // the screen goes, so nothing of it asks the next test's stand-in
        screen.pause().stop().destroy();
        AppHost.stop();
        // Nulling the static DatabaseHolder.instance means the next test does not pick up this
        // test's database object.
        DatabaseHolder.instance = null;
    }

    private NotificationListFragment list() {
        return HomeActivity.getInboxFragment(home).getListFragment();
    }

    /** The row at the position (newest first: the invitation, then the saved card). */
    private View row(int position) {
        // A RecyclerView binds no view holders until it is measured and laid out, so the list is
        // given a box 480 wide and at most 2000 tall first; without this,
        // findViewHolderForAdapterPosition returns null and the .itemView call fails.
        RecyclerView rows = list().binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsOpensJoinsAndDeletes() throws Exception {
        // Two items: the invitation at position 0 and the saved card at position 1, in the order
        // row() documents.
        assertEquals(2, list().adapter.getItemCount());
        assertEquals("Bob Kay saved your card.", list().adapter.items.get(1).message);

        // the saved card's row opens Ann's card
        row(1).findViewById(R.id.layout_item).performClick();
        // getNextStartedActivity pops the earliest intent the activity started, so this reads the
        // launch caused by the row tap.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CardSwipeActivity.class.getName(), opened.getComponent().getClassName());

        // the invitation's Join: choose the card, the stand-in gives the entry pass
        row(0).findViewById(R.id.layout_join).performClick();
        AppHost.idle(300);
        Dialog chooser = ShadowDialog.getLatestDialog();
        ((ViewGroup) chooser.findViewById(R.id.rv_cards)).getChildAt(0).performClick();
        chooser.findViewById(R.id.cbtn_share).performClick();
        AppHost.idle(1500);
        // The join is confirmed on the server through event/joinedlist and, locally, by the
        // invitation item's redirect status changing to "0".
        JsonArray joined = AppHost.server.call("event/joinedlist", as(ann)).data.getAsJsonArray();
        assertEquals(eventId, joined.get(0).getAsJsonObject().get("event_id").getAsString());
        assertEquals("0", list().adapter.items.get(0).redirect.status);

        // delete the saved card's row
        row(1).findViewById(R.id.ccv_delete).performClick();
        AppHost.idle(1500);
        assertEquals(1, list().adapter.getItemCount());
        assertEquals(1, AppHost.server.call("notification/list", as(ann)).data.getAsJsonArray().size());
    }

    @Test
    public void openingTheInboxClearsTheBadge() throws Exception {
        // Leaving the inbox for the cards tab first means the badge from updateInboxBadge is set
        // while the inbox is not shown; tapping the inbox tab again must then remove it.
        home.findViewById(R.id.action_cards).performClick();
        home.updateInboxBadge("2");
        assertNotNull(home.binding.bottomNavigation.getBadge(R.id.action_inbox));
        home.findViewById(R.id.action_inbox).performClick();
        AppHost.idle(300);
        assertNull(home.binding.bottomNavigation.getBadge(R.id.action_inbox));
    }
}
