// Stand-in for the app's server: events (create, edit, lists, nearby, join with an entry pass, interest, invites, co-hosts, comments).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * An event gets a four-character event_code and a share link (https://share.example/r?e=ID). Its
 * place is the lat/lng it is given, else where its maker was when making it (the app sends the
 * address only). Joining with a card makes an entry pass (card_event_id); user_event_status is "2"
 * going, "1" interested, "0" neither. Public events (permission_status "3") show to everyone, the
 * others to their hosts, the invited and those who joined. A category's covers are its default one
 * (a plain image of the category's own colour) and those of earlier events in it.
 */
public class EventRoutes implements Routes {

    private static final String[] EVENT_KEYS = {"event_id", "event_name", "street", "street2", "city", "state", "postal_code",
            "country_code", "full_country_name", "photo", "start_time", "end_time", "event_start_date", "event_end_date",
            "lat", "lng", "event_code", "permission_status", "card_id", "card_event_id", "event_share_url", "is_created",
            "is_invited", "is_hosting", "category_id", "can_co_host_edit_info", "can_co_host_invite_people",
            "can_only_invited_join", "send_invite_to_all_employee", "description", "joined_user_count",
            "invited_user_count", "co_host_count", "interested_user_count", "total_my_contacts_count",
            "user_event_status", "photo_video_count", "card_name", "card_photo"};
    private BackendStandIn server;
    private Store store;
    /** event id -> event (Event's names; _owner, _cohosts, _invited {user: inviter}, _interested, _deleted) */
    private final Map<Long, JsonObject> events = new java.util.LinkedHashMap<>();
    /** entry passes: card_event_id, _event, _user, _card */
    private final List<JsonObject> passes = new ArrayList<>();
    /** comments: event_comment_id, comment, user_id, _event, _m */
    private final List<JsonObject> comments = new ArrayList<>();
    /** category id -> URL of its default cover */
    private final Map<String, String> defaultCovers = new java.util.HashMap<>();

    @Override
    public void register(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.profileExtensions.add((user, profile) -> profile.add("event_entry_cards", passesOf(user, null)));
        server.route("card/evententrypasses", request -> {
            Store.User user = store.requireUser(request);
            return Reply.success("", passesOf(user, request));
        });
        server.route("event/create", request -> save(request, null));
        server.route("event/edit", request -> {
            Store.User user = store.requireUser(request);
            JsonObject event = requireEvent(request);
            Reply.check(isOwner(event, user) || isCohost(event, user) && "1".equals(Store.str(event, "can_co_host_edit_info")), "Only a host can edit this event.");
            return save(request, event);
        });
        server.route("event/delete", request -> {
            Store.User user = store.requireUser(request);
            JsonObject event = requireEvent(request);
            Reply.check(isOwner(event, user), "Only the maker of this event can delete it.");
            event.addProperty("_deleted", true);
            passes.removeIf(pass -> Store.str(pass, "_event").equals(Store.str(event, "event_id")));
            return Reply.success("The event has been deleted.", null);
        });
        server.route("event/getcount", request -> {
            store.requireUser(request);
            JsonObject out = eventOut(requireEvent(request), null);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"joined_user_count", "interested_user_count", "invited_user_count"}) {
                data.add(key, out.get(key));
            }
            return Reply.success("", data);
        });
        server.route("event/join", this::join);
        server.route("event/unjoin", request -> {
            Store.User user = store.requireUser(request);
            unjoin(user, Store.str(requireEvent(request), "event_id"));
            return Reply.success("", null);
        });
        server.route("event/saveinterest", request -> {
            Store.User user = store.requireUser(request);
            JsonArray interested = Store.array(requireEvent(request), "_interested");
            interested.remove(new com.google.gson.JsonPrimitive(String.valueOf(user.id)));
            if ("1".equals(request.param("is_interested"))) {
                interested.add(String.valueOf(user.id));
            }
            return Reply.success("", null);
        });
        server.route("event/list", this::allEvents);
        server.route("event/createdlist", request -> list(request, (event, user) -> isOwner(event, user)));
        server.route("event/hostinglist", request -> list(request, (event, user) -> isCohost(event, user)));
        server.route("event/joinedlist", request -> list(request, (event, user) -> pass(event, user) != null));
        server.route("event/interestedlist", request -> list(request, (event, user) -> interested(event, user)));
        server.route("event/nearest", this::nearest);
        server.route("event/myevents", request -> {
            Store.User user = store.requireUser(request);
            JsonObject data = new JsonObject();
            data.add("joined", eventsOut(visible(user, event -> pass(event, user) != null), user));
            data.add("hosting", eventsOut(visible(user, event -> isCohost(event, user)), user));
            data.add("created", eventsOut(visible(user, event -> isOwner(event, user)), user));
            return Reply.success("", data);
        });
        server.route("event/interesteduserlist", request -> attendees(request, event -> Store.array(event, "_interested")));
        server.route("event/inviteduserlist", request -> attendees(request, event -> keys(event.getAsJsonObject("_invited"))));
        server.route("event/cohostlist", request -> attendees(request, event -> {
            JsonArray hosts = new JsonArray();
            hosts.add(Store.str(event, "_owner"));
            hosts.addAll(Store.array(event, "_cohosts"));
            return hosts;
        }));
        server.route("event/joinedcardlist", request -> {
            Store.User user = store.requireUser(request);
            JsonObject event = requireEvent(request);
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject pass : passes) {
                JsonObject card = store.card(Store.str(pass, "_card"));
                if (Store.str(pass, "_event").equals(Store.str(event, "event_id")) && card != null
                        && Store.matches(request, card, "first_name", "last_name", "company_name")) {
                    cards.add(card);
                }
            }
            return Reply.success("", store.cardsOut(Store.slice(cards, request), user));
        });
        for (String detail : new String[]{"event/detail", "event/partialdetail"}) {
            server.route(detail, request -> {
                Store.User user = store.requireUser(request);
                return Reply.success("", eventOut(requireEvent(request), user));
            });
        }
        server.route("event/detailbycode", request -> {
            Store.User user = store.requireUser(request);
            for (JsonObject event : events.values()) {
                if (!event.has("_deleted") && Store.str(event, "event_code").equalsIgnoreCase(request.param("event_code").trim())) {
                    return Reply.success("", eventOut(event, user));
                }
            }
            return Reply.fail("Invalid event code.");
        });
        server.route("event/invite", this::invite);
        server.route("event/coverlist", request -> {
            store.requireUser(request);
            JsonArray covers = new JsonArray();
            List<String> seen = new ArrayList<>();
            seen.add(defaultCover(request.param("category_id")));
            for (JsonObject event : events.values()) {
                String photo = Store.str(event, "photo");
                if (Store.str(event, "category_id").equals(request.param("category_id")) && !photo.isEmpty() && !seen.contains(photo)) {
                    seen.add(photo);
                }
            }
            for (String photo : seen) {
                JsonObject cover = new JsonObject();
                cover.addProperty("photo", photo);
                covers.add(cover);
            }
            return Reply.success("", covers);
        });
        server.route("event/comments", this::commentList);
        server.route("event/createcomment", this::addComment);
        server.route("event/editcomment", request -> {
            JsonObject comment = ownComment(request, false);
            Reply.check(request.has("comment"), "Please write a comment.");
            comment.addProperty("comment", request.param("comment"));
            return Reply.success("Your comment has been updated.", commentOut(comment));
        });
        server.route("event/deletecomment", request -> {
            JsonObject comment = ownComment(request, true);
            comments.remove(comment);
            return Reply.success("The comment has been deleted.", commentOut(comment));
        });
    }

    /** The category's default cover: a plain image of the category's own colour, made once. */
    private String defaultCover(String categoryId) {
        return defaultCovers.computeIfAbsent(categoryId, id -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D graphics = image.createGraphics();
            graphics.setColor(java.awt.Color.getHSBColor(Store.toLong(id) / 9f, 0.5f, 0.8f));
            graphics.fillRect(0, 0, 160, 90);
            graphics.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return server.saveFile(new Request.FilePart("cover_" + id + ".png", "image/png", png.toByteArray()));
        });
    }

    // Who stands where.

    private JsonObject requireEvent(Request request) {
        JsonObject event = events.get(Store.toLong(request.param("event_id")));
        Reply.check(event != null && !event.has("_deleted"), "This event is not available.");
        return event;
    }

    private static boolean isOwner(JsonObject event, Store.User user) {
        return user != null && Store.num(event, "_owner") == user.id;
    }

    private static boolean isCohost(JsonObject event, Store.User user) {
        return user != null && Store.arrayHas(Store.array(event, "_cohosts"), String.valueOf(user.id));
    }

    private static boolean isInvited(JsonObject event, Store.User user) {
        return user != null && event.getAsJsonObject("_invited").has(String.valueOf(user.id));
    }

    private static boolean interested(JsonObject event, Store.User user) {
        return user != null && Store.arrayHas(Store.array(event, "_interested"), String.valueOf(user.id));
    }

    /** Whether the user hosts the event (its maker or a co-host). */
    public boolean canEdit(Store.User user, String eventId) {
        JsonObject event = events.get(Store.toLong(eventId));
        return event != null && !event.has("_deleted") && (isOwner(event, user) || isCohost(event, user));
    }

    private JsonObject pass(JsonObject event, Store.User user) {
        for (JsonObject pass : passes) {
            if (user != null && Store.num(pass, "_user") == user.id && Store.str(pass, "_event").equals(Store.str(event, "event_id"))) {
                return pass;
            }
        }
        return null;
    }

    private static JsonArray keys(JsonObject map) {
        JsonArray keys = new JsonArray();
        for (String key : map.keySet()) {
            keys.add(key);
        }
        return keys;
    }

    private List<JsonObject> visible(Store.User user, Predicate<JsonObject> keep) {
        return Store.filter(events.values(), event -> !event.has("_deleted") && ("3".equals(Store.str(event, "permission_status"))
                || isOwner(event, user) || isCohost(event, user) || isInvited(event, user) || pass(event, user) != null) && keep.test(event));
    }

    // As the app reads it.

    private JsonObject eventOut(JsonObject event, Store.User viewer) {
        JsonObject out = Store.out(event, EVENT_KEYS);
        String id = Store.str(event, "event_id");
        out.addProperty("is_created", isOwner(event, viewer) ? "1" : "0");
        out.addProperty("is_hosting", isCohost(event, viewer) ? "1" : "0");
        out.addProperty("is_invited", isInvited(event, viewer) ? "1" : "0");
        JsonObject pass = pass(event, viewer);
        out.addProperty("user_event_status", pass != null ? "2" : interested(event, viewer) ? "1" : "0");
        if (pass != null) {
            JsonObject card = store.cardOut(store.cards.get(Store.num(pass, "_card")), viewer);
            out.addProperty("card_id", Store.str(pass, "_card"));
            out.addProperty("card_event_id", Store.str(pass, "card_event_id"));
            out.addProperty("card_name", Store.str(card, "full_name"));
            out.addProperty("card_photo", Store.str(card, "photo"));
        }
        List<Store.User> contacts = viewer == null ? new ArrayList<>() : store.contacts(viewer);
        JsonArray going = new JsonArray();
        int joined = 0;
        int contactsGoing = 0;
        for (JsonObject entry : passes) {
            Store.User user = store.users.get(Store.num(entry, "_user"));
            if (Store.str(entry, "_event").equals(id) && user != null) {
                joined++;
                if (contacts.contains(user)) {
                    contactsGoing++;
                    going.add(host(event, user, viewer));
                }
            }
        }
        out.add("joined_users", going);
        out.addProperty("joined_user_count", String.valueOf(joined));
        out.addProperty("total_my_contacts_count", String.valueOf(contactsGoing));
        out.addProperty("interested_user_count", String.valueOf(Store.array(event, "_interested").size()));
        out.addProperty("invited_user_count", String.valueOf(event.getAsJsonObject("_invited").size()));
        out.addProperty("co_host_count", String.valueOf(Store.array(event, "_cohosts").size()));
        Store.User inviter = viewer == null ? null : store.user(Store.str(event.getAsJsonObject("_invited"), String.valueOf(viewer.id)));
        JsonObject invitedBy = new JsonObject();
        invitedBy.addProperty("user_id", inviter == null ? "" : String.valueOf(inviter.id));
        invitedBy.addProperty("full_name", inviter == null ? "" : inviter.fullName);
        out.add("invited_user", invitedBy);
        JsonArray media = new JsonArray();
        for (JsonObject item : store.media) {
            if (Store.str(item, "_event").equals(id)) {
                media.add(Store.out(item));
            }
        }
        out.add("photo_video", media);
        out.addProperty("photo_video_count", String.valueOf(media.size()));
        Store.User maker = store.users.get(Store.num(event, "_owner"));
        JsonObject org = store.organization(Store.str(event, "organization_id"));
        JsonObject creator = new JsonObject();
        creator.addProperty("user_id", Store.str(event, "_owner"));
        creator.addProperty("full_name", maker == null ? "" : maker.fullName);
        creator.addProperty("photo", maker == null ? "" : maker.photo);
        creator.addProperty("organization_id", org == null ? "" : Store.str(org, "organization_id"));
        creator.addProperty("organization_name", org == null ? "" : Store.str(org, "organization_name"));
        creator.addProperty("org_category_id", org == null ? "" : Store.str(org, "category_id"));
        out.add("created_user", creator);
        return out;
    }

    private JsonArray eventsOut(List<JsonObject> events, Store.User viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject event : events) {
            out.add(eventOut(event, viewer));
        }
        return out;
    }

    /** A person as Attendee and CoHost read them. */
    private JsonObject host(JsonObject event, Store.User user, Store.User viewer) {
        JsonObject row = Store.member(user);
        row.addProperty("is_host", isOwner(event, user) || isCohost(event, user) ? "1" : "0");
        row.addProperty("is_kin_contact_exist", viewer != null && store.contacts(viewer).contains(user) ? "1" : "0");
        return row;
    }

    private JsonArray passesOf(Store.User user, Request request) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject pass : passes) {
            JsonObject event = events.get(Store.num(pass, "_event"));
            if (Store.num(pass, "_user") == user.id && event != null && !event.has("_deleted")) {
                mine.add(eventOut(event, user));
            }
        }
        if (request != null) {
            return Store.page(mine, request);
        }
        JsonArray all = new JsonArray();
        mine.forEach(all::add);
        return all;
    }

    // Making and joining.

    /** Create (event null) or edit from post_data; the cover comes as the "photo" file part or as the path of an earlier cover. */
    private Reply save(Request request, JsonObject event) {
        Store.User user = store.requireUser(request);
        Reply.check(request.has("event_name"), "Please enter the event name.");
        Reply.check(!request.has("organization_id") || store.organization(request.param("organization_id")) != null, "This organization is not available.");
        boolean created = event == null;
        if (created) {
            event = new JsonObject();
            long id = store.nextId();
            event.addProperty("event_id", String.valueOf(id));
            event.addProperty("event_code", store.newKey(events.values(), "event_code"));
            event.addProperty("event_share_url", "https://share.example/r?e=" + id);
            event.addProperty("_owner", user.id);
            event.add("_cohosts", new JsonArray());
            event.add("_invited", new JsonObject());
            event.add("_interested", new JsonArray());
            event.addProperty("lat", user.lat);
            event.addProperty("lng", user.lng);
            events.put(id, event);
        }
        Store.copyFields(request.params, event, "event_id", "event_code", "event_share_url", "photo", "assigned_user",
                "is_created", "is_hosting", "is_invited", "user_event_status", "card_id", "card_event_id");
        Request.FilePart cover = request.files.get("photo");
        if (cover != null) {
            event.addProperty("photo", server.saveFile(cover));
        } else if (request.param("photo").startsWith("http")) {
            event.addProperty("photo", request.param("photo"));
        }
        JsonArray cohosts = Store.array(event, "_cohosts");
        for (String gone : request.param("delete_event_assigned_user_id").split("\\s*,\\s*")) {
            cohosts.remove(new com.google.gson.JsonPrimitive(gone));
        }
        if (request.params.has("assigned_user") && request.params.get("assigned_user").isJsonArray()) {
            for (JsonElement item : request.params.getAsJsonArray("assigned_user")) {
                Store.User cohost = store.user(Store.str(item.getAsJsonObject(), "user_id"));
                if (cohost != null && cohost != user && !Store.arrayHas(cohosts, String.valueOf(cohost.id))) {
                    cohosts.add(String.valueOf(cohost.id));
                    store.notify(cohost.id, "3", user.photo, user.fullName + " made you a co-host of " + Store.str(event, "event_name") + ".",
                            "event_id", Store.str(event, "event_id"), false);
                }
            }
        }
        JsonObject org = store.organization(Store.str(event, "organization_id"));
        if ("1".equals(Store.str(event, "send_invite_to_all_employee")) && org != null) {
            for (JsonObject card : store.cardsWhere(card -> Store.str(card, "organization_id").equals(Store.str(org, "organization_id"))
                    && "1".equals(Store.str(card, "status")))) {
                invite(event, user, store.user(Store.str(card, "user_id")));
            }
        }
        return Reply.success(created ? "Your event has been created." : "Your event has been updated.", eventOut(event, user));
    }

    private void invite(JsonObject event, Store.User inviter, Store.User invitee) {
        JsonObject invited = event.getAsJsonObject("_invited");
        if (invitee != null && invitee != inviter && !invited.has(String.valueOf(invitee.id)) && !isOwner(event, invitee)) {
            invited.addProperty(String.valueOf(invitee.id), String.valueOf(inviter.id));
            store.notify(invitee.id, "10", inviter.photo, inviter.fullName + " invited you to " + Store.str(event, "event_name") + ".",
                    "event_id", Store.str(event, "event_id"), true);
        }
    }

    private Reply invite(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject event = requireEvent(request);
        Reply.check(isOwner(event, user) || isCohost(event, user) && "1".equals(Store.str(event, "can_co_host_invite_people")), "Only a host can invite people to this event.");
        for (String id : request.param("invited_user_id").split("\\s*,\\s*")) {
            invite(event, user, store.user(id));
        }
        JsonObject data = new JsonObject();
        data.addProperty("invited_user_count", String.valueOf(event.getAsJsonObject("_invited").size()));
        return Reply.success("Your invitations have been sent.", data);
    }

    /** The user goes with one of their active cards; the answer is the entry pass. */
    private Reply join(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject event = requireEvent(request);
        JsonObject card = store.requireCard(request.param("card_id"));
        Reply.check(Store.num(card, "user_id") == user.id && "1".equals(Store.str(card, "status")), "Please choose one of your active cards.");
        Reply.check(!"1".equals(Store.str(event, "can_only_invited_join")) || isInvited(event, user) || isOwner(event, user) || isCohost(event, user), "Only invited people can join this event.");
        Reply.check(upcoming(event), "This event has ended.");
        JsonObject pass = pass(event, user);
        if (pass == null) {
            pass = new JsonObject();
            pass.addProperty("card_event_id", String.valueOf(store.nextId()));
            pass.addProperty("_event", Store.num(event, "event_id"));
            pass.addProperty("_user", user.id);
            passes.add(pass);
            store.notify(Store.num(event, "_owner"), "3", user.photo, user.fullName + " is going to " + Store.str(event, "event_name") + ".",
                    "event_id", Store.str(event, "event_id"), false);
        }
        pass.addProperty("_card", Store.num(card, "card_id"));
        store.closeNotifications(user.id, "event_id", Store.str(event, "event_id"));
        Store.array(event, "_interested").remove(new com.google.gson.JsonPrimitive(String.valueOf(user.id)));
        return Reply.success("You are going to " + Store.str(event, "event_name") + ".", eventOut(event, user));
    }

    /** The user's entry pass for the event goes. */
    public void unjoin(Store.User user, String eventId) {
        Reply.check(passes.removeIf(pass -> Store.num(pass, "_user") == user.id && Store.str(pass, "_event").equals(eventId.trim())), "You have not joined this event.");
    }

    // Lists.

    private Reply list(Request request, java.util.function.BiPredicate<JsonObject, Store.User> relation) {
        Store.User user = store.requireUser(request);
        List<JsonObject> found = visible(user, event -> relation.test(event, user) && matches(request, event));
        return Reply.success("", eventsOut(Store.slice(found, request), user));
    }

    private static boolean matches(Request request, JsonObject event) {
        // category_id: one id or several, comma-separated
        String categories = request.param("category_id");
        return Store.matches(request, event, "event_name", "description", "city", "street")
                && (categories.isEmpty() || "0".equals(categories) || List.of(categories.split("\\s*,\\s*")).contains(Store.str(event, "category_id")));
    }

    private boolean upcoming(JsonObject event) {
        return Store.str(event, "end_time").isEmpty() || Store.parseDate(Store.str(event, "end_time"), Long.MAX_VALUE) >= store.now();
    }

    private double miles(JsonObject event, double lat, double lng) {
        double miles = Store.miles(lat, lng, Store.coordinate(Store.str(event, "lat")), Store.coordinate(Store.str(event, "lng")));
        return Double.isNaN(miles) ? Double.MAX_VALUE : miles;
    }

    /** nearest[]: upcoming events within 50 miles of lat/lng, nearest first; random[]: the other upcoming ones. */
    private Reply allEvents(Request request) {
        Store.User user = store.requireUser(request);
        double lat = Store.coordinate(request.param("lat"));
        double lng = Store.coordinate(request.param("lng"));
        List<JsonObject> found = visible(user, event -> upcoming(event) && matches(request, event));
        List<JsonObject> nearest = Store.filter(found, event -> miles(event, lat, lng) <= 50);
        nearest.sort(Comparator.comparingDouble(event -> miles(event, lat, lng)));
        List<JsonObject> others = Store.filter(found, event -> !nearest.contains(event));
        JsonObject data = new JsonObject();
        data.add("nearest", eventsOut(Store.slice(nearest, request), user));
        data.add("random", eventsOut(Store.slice(others, request), user));
        return Reply.success("", data);
    }

    /** Upcoming events with a known place, nearest first from lat/lng (else from where the user last was). */
    private Reply nearest(Request request) {
        Store.User user = store.requireUser(request);
        double lat = Store.coordinate(request.has("lat") ? request.param("lat") : user.lat);
        double lng = Store.coordinate(request.has("lng") ? request.param("lng") : user.lng);
        List<JsonObject> found = visible(user, event -> upcoming(event) && matches(request, event) && miles(event, lat, lng) < Double.MAX_VALUE);
        found.sort(Comparator.comparingDouble(event -> miles(event, lat, lng)));
        return Reply.success("", eventsOut(Store.slice(found, request), user));
    }

    private Reply attendees(Request request, java.util.function.Function<JsonObject, JsonArray> people) {
        Store.User user = store.requireUser(request);
        JsonObject event = requireEvent(request);
        return Reply.success("", Store.people(store.usersOf(people.apply(event)), request, person -> host(event, person, user)));
    }

    // Comments.

    private Reply commentList(Request request) {
        store.requireUser(request);
        JsonObject event = requireEvent(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (Store.str(comment, "_event").equals(Store.str(event, "event_id")) && store.user(Store.str(comment, "user_id")) != null) {
                rows.add(0, commentOut(comment));
            }
        }
        return Reply.success("", Store.page(rows, request));
    }

    /** A comment as the app reads it, with its author's name and photo. */
    private JsonObject commentOut(JsonObject comment) {
        JsonObject row = Store.out(comment);
        Store.User author = store.user(Store.str(comment, "user_id"));
        row.addProperty("full_name", author == null ? "" : author.fullName);
        row.addProperty("photo", author == null ? "" : author.photo);
        return row;
    }

    private Reply addComment(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject event = requireEvent(request);
        Reply.check(request.has("comment"), "Please write a comment.");
        JsonObject comment = new JsonObject();
        comment.addProperty("event_comment_id", String.valueOf(store.nextId()));
        comment.addProperty("comment", request.param("comment"));
        comment.addProperty("user_id", String.valueOf(user.id));
        comment.addProperty("date", Store.date(store.now()));
        comment.addProperty("_event", Store.str(event, "event_id"));
        comments.add(comment);
        if (!isOwner(event, user)) {
            store.notify(Store.num(event, "_owner"), "3", user.photo, user.fullName + " commented on " + Store.str(event, "event_name") + ".",
                    "event_id", Store.str(event, "event_id"), false);
        }
        return Reply.success("", commentOut(comment));
    }

    /** The user's own comment (or, to delete, any comment on an event the user made). */
    private JsonObject ownComment(Request request, boolean hostMay) {
        Store.User user = store.requireUser(request);
        for (JsonObject comment : comments) {
            if (Store.str(comment, "event_comment_id").equals(request.param("event_comment_id"))) {
                JsonObject event = events.get(Store.num(comment, "_event"));
                if (Store.str(comment, "user_id").equals(String.valueOf(user.id)) || hostMay && isOwner(event, user)) {
                    return comment;
                }
                throw new Reply.Failure("This comment is not yours.");
            }
        }
        throw new Reply.Failure("This comment is not available.");
    }
}
