// Stand-in for the app's server: the notifications recorded when another user acts on a user's card, organization or event.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The user's notifications, newest first; listing them marks them read (the badge count of user/getcounts). */
public class NotificationRoutes implements Routes {

    @Override
    public void register(BackendStandIn server) {
        Store store = server.store;
        server.route("notification/list", request -> {
            Store.User user = store.requireUser(request);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject notification : store.notifications) {
                if (Store.num(notification, "_user") == user.id) {
                    notification.addProperty("_read", true);
                    mine.add(Store.out(notification));
                }
            }
            return Reply.success("", Store.page(mine, request));
        });
        server.route("notification/remove", request -> {
            Store.User user = store.requireUser(request);
            if (!store.notifications.removeIf(notification -> Store.num(notification, "_user") == user.id
                    && Store.str(notification, "notification_log_id").equals(request.param("notification_log_id")))) {
                return Reply.fail("This notification is not available.");
            }
            return Reply.success("", null);
        });
    }
}
