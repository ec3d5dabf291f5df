package app.card.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import server.CardRoutes;
import server.Request;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class CuProbeTest {
    @Before public void start() throws Exception { AppHost.start(); }
    @After public void stop() { AppHost.stop(); }

    static JsonObject card(Store.User owner, String first, String category, String status) {
        JsonObject p = new JsonObject();
        p.addProperty("first_name", first);
        p.addProperty("last_name", "Lee");
        p.addProperty("category_status", category);
        synchronized (AppHost.server.store) {
            JsonObject card = AppHost.server.part(CardRoutes.class).newCard(owner, new Request("card/create", p), status);
            card.addProperty("category_status", category);
            return card;
        }
    }

    static void dump(View v, String indent) {
        if (!v.isShown()) return;
        String id = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
        if (v instanceof TextView) System.out.println(indent + id + ": " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
    }

    static java.util.List<View> find(View root, int id) {
        java.util.List<View> out = new java.util.ArrayList<>();
        find(root, id, out);
        return out;
    }

    static void find(View v, int id, java.util.List<View> out) {
        if (!v.isShown()) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
    }

    static void dialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("---- dialog " + label + " " + d + " showing=" + (d != null && d.isShowing()));
        if (d != null && d.isShowing()) dump(d.getWindow().getDecorView(), "");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void probe() throws Exception {
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        card(ann, "Ann", "1", "1");
        card(ann, "Work", "2", "6");
        Intent home = AppHost.logIn(ann, "secret12");
        Activity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        AppHost.idle(2000);
        View root = activity.getWindow().getDecorView();
        java.util.List<View> shares = find(root, R.id.iv_share);
        System.out.println("SHARES " + shares.size());
        shares.get(1).performClick();
        AppHost.idle(500);
        System.out.println("TOAST business " + ShadowToast.getTextOfLatestToast());
        shares.get(0).performClick();
        AppHost.idle(1500);
        dialog("share");
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), R.id.cbtn_share).get(0).performClick();
        AppHost.idle(300);
        Intent sent = Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("SENT " + sent + " " + (sent == null ? "" : sent.getExtras()));
        if (sent != null && sent.hasExtra(Intent.EXTRA_INTENT)) System.out.println("INNER " + ((Intent) sent.getParcelableExtra(Intent.EXTRA_INTENT)).getExtras());
    }

    @Test
    public void probeSwipe() throws Exception {
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Store.User bob = AppHost.user("1", "5559876", "Bob Ray", "secret12");
        JsonObject mine = card(ann, "Ann", "1", "1");
        JsonObject bobs = card(bob, "Bob", "1", "1");
        com.google.gson.JsonArray phones = new com.google.gson.JsonArray();
        JsonObject ph = new JsonObject(); ph.addProperty("country_code", "1"); ph.addProperty("phone_number", "5559876"); ph.addProperty("type", "1"); phones.add(ph);
        bobs.add("phone_number", phones);
        com.google.gson.JsonArray mails = new com.google.gson.JsonArray();
        JsonObject em = new JsonObject(); em.addProperty("email", "bob@example.com"); em.addProperty("type", "1"); mails.add(em);
        bobs.add("email", mails);
        synchronized (AppHost.server.store) { AppHost.server.part(CardRoutes.class).save(ann, bobs, bob, "saved"); }
        Intent home = AppHost.logIn(ann, "secret12");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity.class)
            .putExtra("is_details_call", true).putExtra("card_id", bobs.get("card_id").getAsString());
        Activity sw = Robolectric.buildActivity(com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity.class, open).setup().get();
        AppHost.idle(1500);
        System.out.println("---- swipe bob");
        dump(sw.getWindow().getDecorView(), "");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.layout_call, R.id.layout_message, R.id.layout_email}) {
            sw.findViewById(id).performClick();
            AppHost.idle(500);
            dialog("contact " + sw.getResources().getResourceEntryName(id));
            Dialog d = ShadowDialog.getLatestDialog();
            java.util.List<View> rows = new java.util.ArrayList<>();
            if (d != null && d.isShowing()) { 
                View r = d.getWindow().getDecorView();
                for (int rid : new int[]{R.id.ctv_title, R.id.layout_main}) rows.addAll(find(r, rid));
            }
            System.out.println("ROWS " + rows.size());
            if (!rows.isEmpty()) { rows.get(0).performClick(); AppHost.idle(300); }
            System.out.println("STARTED " + Shadows.shadowOf(sw).getNextStartedActivity());
            if (d != null && d.isShowing()) d.dismiss();
        }
        sw.findViewById(R.id.layout_save).performClick();
        AppHost.idle(300);
        Intent save = Shadows.shadowOf(sw).getNextStartedActivity();
        System.out.println("SAVE " + save + " " + (save == null ? "" : save.getExtras()));
        sw.findViewById(R.id.layout_add_edit_label).performClick();
        AppHost.idle(300);
        dialog("label");
    }

    static Activity next(Activity from, Class<? extends Activity> cls) throws Exception {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        System.out.println("NEXT " + i + " " + (i == null ? "" : i.getExtras()));
        Activity a = Robolectric.buildActivity(cls, i).setup().get();
        AppHost.idle(1500);
        System.out.println("---- " + cls.getSimpleName());
        dump(a.getWindow().getDecorView(), "");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        return a;
    }

    @Test
    public void probeArchiveDownloads() throws Exception {
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        Store.User bob = AppHost.user("1", "5559876", "Bob Ray", "secret12");
        JsonObject mine = card(ann, "Ann", "1", "1");
        card(ann, "Annie", "1", "1");
        card(bob, "Bob", "1", "1");
        synchronized (AppHost.server.store) { AppHost.server.part(CardRoutes.class).save(bob, mine, ann, "saved"); }
        Intent home = AppHost.logIn(ann, "secret12");
        Activity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        AppHost.idle(2000);
        View root = activity.getWindow().getDecorView();
        java.lang.reflect.Field rf = server.BackendStandIn.class.getDeclaredField("routes"); rf.setAccessible(true);
        @SuppressWarnings("unchecked") java.util.Map<String, java.util.function.Function<Request, server.Reply>> routes = (java.util.Map<String, java.util.function.Function<Request, server.Reply>>) rf.get(AppHost.server);
        for (String key : new java.util.ArrayList<>(routes.keySet())) { java.util.function.Function<Request, server.Reply> h = routes.get(key); routes.put(key, r -> { System.out.println("REQ " + key + " " + r.params); return h.apply(r); }); }
        System.out.println("IDS ann=" + ann.id + " bob=" + bob.id); System.out.println("TOKENS app=" + app.ui.CollectionUtils.getLoginToken(activity) + " user=" + app.ui.CollectionUtils.getUserId(activity) + " server=" + AppHost.server.store.loginTokens + " auth=" + app.ui.PrefsHelper.getPrivatePrefs(activity).getString("auth_token", "") + " " + AppHost.server.store.authTokens);
        find(root, R.id.iv_delete).get(0).performClick();
        AppHost.idle(300);
        dialog("row delete");
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), R.id.card_option).get(0).performClick();
        AppHost.idle(300);
        dialog("archive confirm");
        androidx.appcompat.app.AlertDialog ad = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ad.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(1500);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        dump(root, "");
        activity.findViewById(R.id.civ_right_two).performClick();
        AppHost.idle(300);
        Activity archived = next(activity, com.QUASATEC.WeCards.ui.cardstab.ArchivedListActivity.class);
        // details of own card -> downloads
        Intent det = new Intent(activity, com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity.class);
        app.card.model.Card c = com.QUASATEC.WeCards.database.AppDatabase.getInstance(activity).getCardDao().getCard(mine.get("card_id").getAsLong());
        System.out.println("LOCAL " + c);
        det.putExtra("parcel", c);
        Activity details = Robolectric.buildActivity(com.QUASATEC.WeCards.ui.carddetail.CardViewDetailsActivity.class, det).setup().get();
        AppHost.idle(1500);
        System.out.println("---- details");
        dump(details.getWindow().getDecorView(), "");
        details.findViewById(R.id.layout_downloads).performClick();
        AppHost.idle(300);
        Activity downloads = next(details, com.QUASATEC.WeCards.ui.carddetail.userdownload.UserDownloadListActivity.class);
    }

    static void bounds(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        int[] loc = new int[2]; v.getLocationOnScreen(loc);
        System.out.println(indent + id + " @" + loc[0] + "," + loc[1] + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup && indent.length() < 24) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) bounds(((ViewGroup) v).getChildAt(i), indent + " ");
    }

    @Test
    public void probeBounds() throws Exception {
        Store.User ann = AppHost.user("1", "5551234", "Ann Lee", "secret12");
        card(ann, "Ann", "1", "1");
        HomeActivity home = (HomeActivity) CardSeeds.home(ann);
        find(home.getWindow().getDecorView(), R.id.ctv_name).get(0).performClick();
        AppHost.idle(500);
        Activity sw = CardSeeds.next(home, com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity.class);
        AppHost.idle(1000);
        bounds(sw.getWindow().getDecorView(), "");
        CardSeeds.closeAll();
    }
}
