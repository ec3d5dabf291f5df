/*
 * Static helpers that let organization tests act as any user on the in-process server and then
 * look at the screen. as reuses or creates a login token in the store under its lock, and call
 * sends a route with those params and fails the test on any reply that is not a success.
 * organization builds an organization through call and, if asked, reviews it directly on
 * OrganizationRoutes. shown walks a view tree depth first for a visible TextView with exactly the
 * given text, and tapRow climbs from that view to the nearest ancestor that has a click listener
 * and clicks it.
 */
package app.org;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.AppHost;
import server.OrganizationRoutes;
import server.Reply;
import server.Store;

/** What the organization jobs' tests set up on the stand-in: requests other users' apps would send. */
public final class OrgStandIn {

    private OrgStandIn() {
    }

    /** Params with the user's session, as that user's app would send them. */
    public static JsonObject as(Store.User user, String json) {
        // The JSON text must parse to an object, since getAsJsonObject throws for an array or a
        // primitive.
        JsonObject params = JsonParser.parseString(json).getAsJsonObject();
        synchronized (AppHost.server.store) {
            String token = null;
            // Scans every entry without breaking, so if the user holds several tokens the last one
            // in iteration order wins. The == compares a boxed Long with the primitive id, which
            // unboxes and compares by value.
            for (java.util.Map.Entry<String, Long> entry : AppHost.server.store.loginTokens.entrySet()) {
                token = entry.getValue() == user.id ? entry.getKey() : token;
            }
            // A fresh token is registered only when the user has none, so repeated calls for one
            // user share a single session.
            if (token == null) {
                token = AppHost.server.store.newToken();
                AppHost.server.store.loginTokens.put(token, user.id);
            }
            // Sets user_id rather than the c_user_id the other tests send; addProperty replaces
            // any same-named key already in the json.
            params.addProperty("user_id", String.valueOf(user.id));
            params.addProperty("login_token", token);
        }
        return params;
    }

    public static JsonObject call(Store.User user, String route, String json) {
        Reply reply = AppHost.server.call(route, as(user, json));
        // Any status other than the exact string "success" fails the test with the route and the
        // server's message.
        if (!"success".equals(reply.status)) {
            throw new AssertionError(route + ": " + reply.message);
        }
        // For routes whose data is an array or a primitive, the result is null rather than an
        // error.
        return reply.data.isJsonObject() ? reply.data.getAsJsonObject() : null;
    }

    /** An organization the user made, with a department; approvedStatus "4" has it verified. */
    public static JsonObject organization(Store.User owner, String name, String approvedStatus) {
        JsonObject org = call(owner, "organization/create", "{\"organization_name\":\"" + name + "\",\"category_id\":\"1\","
                + "\"sub_category_id\":\"101\",\"phone_number\":[{\"country_code\":\"+1\",\"phone_number\":\"5550100\"}],"
                + "\"designation\":[{\"designation\":\"Sales\",\"job_title\":[{\"title\":\"Manager\"}]}]}");
        // A null approvedStatus leaves the organization unreviewed. Otherwise review is called
        // with the id read back from the create reply, the given status and an empty third
        // argument.
        if (approvedStatus != null) {
            AppHost.server.part(OrganizationRoutes.class).review(Long.parseLong(org.get("organization_id").getAsString()), approvedStatus, "");
        }
        return org;
    }

    /** The shown text view with this text in the window, or null. */
    public static android.widget.TextView shown(android.view.View view, String text) {
        // Returning at the first hidden view prunes its whole subtree, so text inside a hidden
        // container is never matched.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares characters, so a TextView holding a spanned or other non-String
        // CharSequence still matches.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are searched in order and depth first, and the first match wins even if a
            // later row shows the same text.
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static android.widget.TextView shown(android.app.Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Taps the list row that shows the text, as a finger on it would. */
    public static void tapRow(android.app.Activity activity, String text) throws Exception {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    public static void tapRow(android.view.View window, String text) throws Exception {
        android.view.View view = shown(window, text);
        // Climbs through parents until one has a click listener, which for a list item is usually
        // the row container. Reaching the root, whose parent is not a View, yields null and the
        // assertion below.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof android.view.View ? (android.view.View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        view.performClick();
        AppHost.idle(300);
    }

    /**
     * Looks the organization up in the store's map under its lock, using the id from the create
     * reply parsed as a long.
     */
    public static JsonObject stored(JsonObject org) {
        synchronized (AppHost.server.store) {
            return AppHost.server.store.organizations.get(Long.parseLong(org.get("organization_id").getAsString()));
        }
    }
}
