// Stand-in for the app's server: check-in and check-out at an organization's place by its QR code, and the log entries.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An organization's check-in QR code holds the text "&lt;checkinout&gt;CODE&lt;/checkinout&gt;" (CODE
 * its organization_code). It checks a user in only while the organization's log entry is on
 * (is_log_entry "1") and the user stands within its distance (metres) of its place; one open entry a
 * user. A check-out closes the open entry (is_remote "1": a remote check-out). Entries carry
 * CheckInOutInfo's names; their type is 1 while in, 2 checked out, 3 checked out remotely (status "1").
 */
public class CheckInRoutes implements Routes {

    private static final double METRES_A_MILE = 1609.344;

    private BackendStandIn server;
    private Store store;

    @Override
    public void register(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.route("organization/get-qr-code", this::qrCode);
        server.route("organization/save-qr-code", this::saveQrCode);
        server.route("qr-code/checkin", this::checkIn);
        server.route("qr-code/checkout", this::checkOut);
        server.route("qr-code/my-logs", request -> {
            Store.User user = store.requireUser(request);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject entry : store.checkins) {
                if (Store.num(entry, "_user") == user.id) {
                    mine.add(0, Store.out(entry));
                }
            }
            return Reply.success("", Store.page(mine, request));
        });
        server.route("qr-code/scan-detail", this::scanDetail);
        server.route("qr-code/add-notes", request -> {
            JsonObject entry = entry(request, store.requireUser(request), false);
            entry.addProperty("_notes", request.param("notes"));
            return Reply.success("", null);
        });
        server.route("qr-code/organization-logs", this::organizationLogs);
    }

    public static String checkInText(JsonObject org) {
        return "<checkinout>" + Store.str(org, "organization_code") + "</checkinout>";
    }

    private Reply qrCode(Request request) {
        JsonObject org = store.requireAdmin(request.param("organization_id"), store.requireUser(request));
        if (Store.str(org, "_qr_photo").isEmpty()) {
            org.addProperty("_qr_photo", server.saveFile(Store.qrPng(checkInText(org))));
        }
        JsonObject data = new JsonObject();
        data.addProperty("qr_code_photo", Store.str(org, "_qr_photo"));
        data.addProperty("is_log_entry", "1".equals(Store.str(org, "is_log_entry")) ? "1" : "0");
        for (String key : new String[]{"address", "distance", "lat", "lng"}) {
            data.addProperty(key, Store.str(org, "_" + key));
        }
        return Reply.success("", data);
    }

    private Reply saveQrCode(Request request) {
        JsonObject org = store.requireAdmin(request.param("organization_id"), store.requireUser(request));
        boolean on = "1".equals(request.param("is_log_entry"));
        if (on && (Double.isNaN(Store.coordinate(request.param("lat"))) || Double.isNaN(Store.coordinate(request.param("lng")))
                || !(Store.coordinate(request.param("distance")) > 0))) {
            return Reply.fail("Please set the place and the distance.");
        }
        org.addProperty("is_log_entry", on ? "1" : "0");
        if (on) {
            for (String key : new String[]{"address", "distance", "lat", "lng"}) {
                org.addProperty("_" + key, request.param(key));
            }
        }
        return Reply.success("The log entry settings have been saved.", null);
    }

    private JsonObject organizationOf(String qrText) {
        for (JsonObject org : store.organizations.values()) {
            if (!org.has("_deleted") && checkInText(org).equals(qrText.trim())) {
                return org;
            }
        }
        throw new Reply.Failure("Invalid QR code.");
    }

    private Reply checkIn(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject org = organizationOf(request.param("qr_code_text"));
        JsonObject card = store.requireCard(request.param("card_id"));
        Reply.check(Store.num(card, "user_id") == user.id, "Please choose one of your cards.");
        Reply.check("1".equals(Store.str(org, "is_log_entry")), Store.str(org, "organization_name") + " does not take check-ins.");
        double miles = Store.miles(Store.coordinate(request.param("checkin_lat")), Store.coordinate(request.param("checkin_lng")),
                Store.coordinate(Store.str(org, "_lat")), Store.coordinate(Store.str(org, "_lng")));
        // the place's distance is set in metres; an entry's radius and distance are in miles
        Reply.check(miles * METRES_A_MILE <= Store.coordinate(Store.str(org, "_distance")), "You are too far from " + Store.str(org, "organization_name") + " to check in.");
        JsonObject open = store.openCheckin(user);
        Reply.check(open == null, "You are already checked in at " + Store.str(open, "organization_name") + ".");
        JsonObject entry = new JsonObject();
        String id = String.valueOf(store.nextId());
        entry.addProperty("log_detail_id", id);
        entry.addProperty("qr_code_log_detail_id", id);
        // the user's own entries name the place; the organization's logs name the person
        entry.addProperty("name", Store.str(org, "organization_name"));
        entry.addProperty("_person", store.cardOut(card, user).get("full_name").getAsString());
        entry.addProperty("organization_id", Store.str(org, "organization_id"));
        entry.addProperty("organization_name", Store.str(org, "organization_name"));
        entry.addProperty("organization_logo", Store.str(org, "photo"));
        entry.addProperty("latitude", Store.str(org, "_lat"));
        entry.addProperty("longitude", Store.str(org, "_lng"));
        entry.addProperty("radius", String.valueOf(Store.coordinate(Store.str(org, "_distance")) / METRES_A_MILE));
        entry.addProperty("distance", String.valueOf(Store.coordinate(Store.str(org, "_distance")) / METRES_A_MILE));
        entry.addProperty("checkin_time", Store.date(store.now()));
        entry.addProperty("checkout_time", "");
        entry.addProperty("checkout_date", "");
        entry.addProperty("status", "0");
        entry.addProperty("_checkin_lat", request.param("checkin_lat"));
        entry.addProperty("_checkin_lng", request.param("checkin_lng"));
        entry.addProperty("_user", user.id);
        entry.addProperty("_card", Store.num(card, "card_id"));
        entry.addProperty("_type", "1");
        entry.addProperty("_open", true);
        store.checkins.add(entry);
        JsonObject data = new JsonObject();
        data.add("last_checkin", Store.out(entry));
        return Reply.success("You are checked in to " + Store.str(org, "organization_name") + ".", data);
    }

    /** The entry of qr_code_log_detail_id: the user's own, or (admin) one at an organization the user runs. */
    private JsonObject entry(Request request, Store.User user, boolean adminMay) {
        for (JsonObject entry : store.checkins) {
            if (Store.str(entry, "log_detail_id").equals(request.param("qr_code_log_detail_id"))
                    && (Store.num(entry, "_user") == user.id || adminMay && store.isAdmin(store.organization(Store.str(entry, "organization_id")), user))) {
                return entry;
            }
        }
        throw new Reply.Failure("This log entry is not available.");
    }

    private Reply checkOut(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject entry = request.has("qr_code_log_detail_id") ? entry(request, user, false) : store.openCheckin(user);
        Reply.check(entry != null && entry.has("_open"), "You are not checked in.");
        if (request.has("qr_code_text") && !Store.str(organizationOf(request.param("qr_code_text")), "organization_id")
                .equals(Store.str(entry, "organization_id"))) {
            return Reply.fail("This QR code is not of the place you checked in at.");
        }
        String now = Store.date(store.now());
        entry.remove("_open");
        entry.addProperty("checkout_time", now);
        entry.addProperty("checkout_date", now);
        entry.addProperty("_checkout_lat", request.param("checkout_lat"));
        entry.addProperty("_checkout_lng", request.param("checkout_lng"));
        entry.addProperty("_type", "1".equals(request.param("is_remote")) ? "3" : "2");
        entry.addProperty("status", "1".equals(request.param("is_remote")) ? "1" : "0");
        JsonObject data = new JsonObject();
        data.addProperty("checkout_date", now);
        data.add("last_checkin", Store.out(entry));
        return Reply.success("You are checked out of " + Store.str(entry, "organization_name") + ".", data);
    }

    private Reply scanDetail(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject entry = entry(request, user, true);
        JsonObject org = store.organizations.get(Store.num(entry, "organization_id"));
        JsonObject log = Store.out(entry);
        log.addProperty("category", categoryTitle(Store.str(org, "category_id")));
        log.addProperty("checkin_lat", Store.str(entry, "_checkin_lat"));
        log.addProperty("checkin_lng", Store.str(entry, "_checkin_lng"));
        log.addProperty("notes", Store.str(entry, "_notes"));
        log.addProperty("photo", Store.str(org, "photo"));
        JsonObject data = new JsonObject();
        data.add("log", log);
        JsonObject card = store.cards.get(Store.num(entry, "_card"));
        if (card != null && !card.has("_deleted")) {
            data.add("card", store.cardOut(card, user));
        }
        return Reply.success("", data);
    }

    /** A category's name, from the category list the app ships (src/main/res/raw); its id when not found. */
    static String categoryTitle(String id) {
        try (java.io.Reader reader = java.nio.file.Files.newBufferedReader(java.nio.file.Paths.get("src/main/res/raw/organization_categories.json"))) {
            for (com.google.gson.JsonElement category : com.google.gson.JsonParser.parseReader(reader).getAsJsonArray()) {
                if (id.equals(Store.str(category.getAsJsonObject(), "id"))) {
                    return Store.str(category.getAsJsonObject(), "title");
                }
            }
        } catch (java.io.IOException e) {
            // no list: the id stands
        }
        return id;
    }

    /** The organization's entries checked in between start_date and end_date (UTC), of the types asked for (none: all). */
    private Reply organizationLogs(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject org = store.requireAdmin(request.param("organization_id"), user);
        long from = Store.parseDate(request.param("start_date"), Long.MIN_VALUE);
        long to = Store.parseDate(request.param("end_date"), Long.MAX_VALUE);
        List<String> types = new ArrayList<>();
        for (String type : request.param("type").split("\\s*,\\s*")) {
            if (!type.isEmpty()) {
                types.add(type);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : store.checkins) {
            long at = Store.parseDate(Store.str(entry, "checkin_time"), 0);
            if (Store.str(entry, "organization_id").equals(Store.str(org, "organization_id")) && at >= from && at <= to
                    && (types.isEmpty() || types.contains(Store.str(entry, "_type")))) {
                JsonObject row = Store.out(entry);
                row.addProperty("name", Store.str(entry, "_person"));
                rows.add(0, row);
            }
        }
        return Reply.success("", Store.page(rows, request));
    }
}
