// Stand-in for the app's server: organizations (create, verify, divisions, people, joins, invites, media, card design).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An organization is made pending verification (approved_status "1"); nobody reviews it here, so
 * it stays pending unless a test calls review(). Its maker and the admins it names run it. People
 * join with a business card (status 6, card/create) or a membership card (status 7,
 * organization/join) that an admin approves (status 1) or rejects; invites need a verified
 * organization (approved_status "4").
 */
public class OrganizationRoutes implements Routes {

    private BackendStandIn server;
    private Store store;
    /** membership answers: organization_membership_answer_id, membership_answer, _card */
    private final List<JsonObject> answers = new ArrayList<>();

    @Override
    public void register(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.profileExtensions.add((user, profile) -> {
            profile.add("created_organizations", out(created(user), user));
            profile.add("joined_organizations", out(joined(user), user));
        });
        server.route("organization/create", request -> save(request, null));
        server.route("organization/edit", request -> save(request, store.requireAdmin(request.param("organization_id"), store.requireUser(request))));
        server.route("organization/delete", this::delete);
        server.route("organization/list", request -> {
            Store.User user = store.requireUser(request);
            return Reply.success("", out(Store.slice(created(user), request), user));
        });
        server.route("organization/myorganizations", request -> {
            Store.User user = store.requireUser(request);
            return Reply.success("", out(Store.slice(joined(user), request), user));
        });
        server.route("organization/publicdirectory", this::publicDirectory);
        server.route("organization/detail", request -> {
            Store.User user = store.viewer(request);
            return Reply.success("", store.organizationOut(store.requireOrganization(request.param("organization_id")), user));
        });
        server.route("organization/detailbycode", this::detailByCode);
        server.route("organization/workingpeople", this::workingPeople);
        server.route("organization/commentlist", request -> {
            store.requireUser(request);
            JsonObject org = store.requireOrganization(request.param("organization_id"));
            List<JsonObject> comments = new ArrayList<>();
            for (JsonElement comment : Store.array(org, "_comments")) {
                comments.add(Store.out(comment.getAsJsonObject()));
            }
            return Reply.success("", Store.page(comments, request));
        });
        server.route("organization/designationlist", request -> {
            JsonObject org = Store.out(store.requireOrganization(request.param("organization_id")));
            return Reply.success("", org.has("designation") ? org.get("designation") : new JsonArray());
        });
        server.route("organization/join", this::join);
        server.route("organization/unjoin", request -> {
            Store.User user = store.requireUser(request);
            JsonObject card = store.requireCard(request.param("card_id"));
            Reply.check(Store.num(card, "user_id") == user.id && !Store.str(card, "organization_id").isEmpty(), "This card is not a membership of yours.");
            leave(card);
            return Reply.success("You have left the organization.", null);
        });
        server.route("organization/memberrequestlist", request -> people(request, "3", "7"));
        server.route("organization/employeerequestlist", request -> people(request, "2", "6"));
        server.route("organization/memberlist", request -> people(request, "3", "1"));
        server.route("organization/employeelist", request -> people(request, "2", "1"));
        server.route("organization/approvereject", this::approveReject);
        server.route("organization/removeemployeemember", request -> {
            JsonObject card = store.requireCard(request.param("card_id"));
            store.requireAdmin(Store.str(card, "organization_id"), store.requireUser(request));
            leave(card);
            return Reply.success("Removed from the organization.", null);
        });
        server.route("organization/membershipanswer", request -> {
            store.requireUser(request);
            for (JsonObject answer : answers) {
                if (Store.str(answer, "organization_membership_answer_id").equals(request.param("organization_membership_answer_id"))) {
                    return Reply.success("", Store.out(answer));
                }
            }
            return Reply.fail("This answer is not available.");
        });
        server.route("organization/invite", request -> {
            Store.User user = store.requireUser(request);
            Store.User invitee = store.user(request.param("user_id"));
            Reply.check(invitee != null, "This user is not available.");
            return invite(user, request.param("organization_id"), invitee);
        });
        server.route("organization/invitebyqrcode", request -> {
            Store.User user = store.requireUser(request);
            CardRoutes cards = server.part(CardRoutes.class);
            JsonObject share = request.has("qr_code") ? cards.share(request.param("qr_code"), true) : cards.share(request.param("card_key"), false);
            return invite(user, request.param("organization_id"), store.user(Store.str(store.requireCard(Store.str(share, "_card")), "user_id")));
        });
        server.route("organization/employeeinvitationlist", request -> {
            Store.User user = store.requireUser(request);
            JsonObject org = store.requireAdmin(request.param("organization_id"), user);
            return Reply.success("", Store.people(store.usersOf(Store.array(org, "_invited")), request, Store::member));
        });
        server.route("organization/membershipsetting", request -> {
            JsonObject org = store.requireAdmin(request.param("organization_id"), store.requireUser(request));
            for (String key : new String[]{"membership_settings", "ask_question", "membership_question"}) {
                org.addProperty(key, request.param(key));
            }
            return Reply.success("The membership settings have been saved.", null);
        });
        server.route("organization/adminlist", request -> {
            Store.User user = store.requireUser(request);
            JsonObject org = store.requireOrganization(request.param("organization_id"));
            JsonArray ids = new JsonArray();
            ids.add(Store.str(org, "_owner"));
            ids.addAll(Store.array(org, "_admins"));
            return Reply.success("", Store.people(store.usersOf(ids), request, Store::member));
        });
        server.route("organization/carddesign", this::cardDesign);
        server.route("media/list", this::mediaList);
        server.route("media/create", this::mediaCreate);
        server.route("media/delete", this::mediaDelete);
    }

    /**
     * Test-only (no route): the review the server's staff would do. approvedStatus "4" verifies,
     * "3" asks for more information, "5" rejects; the comment shows in organization/commentlist and
     * the maker is told.
     */
    public void review(long organizationId, String approvedStatus, String comment) {
        synchronized (store) {
            JsonObject org = store.requireOrganization(String.valueOf(organizationId));
            org.addProperty("approved_status", approvedStatus);
            if (comment != null && !comment.isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("organization_comment_id", String.valueOf(store.nextId()));
                entry.addProperty("comment", comment);
                entry.addProperty("description", comment);
                entry.addProperty("c_user_id", "0");
                entry.addProperty("m_date", Store.date(store.now()));
                Store.array(org, "_comments").add(entry);
            }
            String name = Store.str(org, "organization_name");
            store.notify(Store.num(org, "_owner"), "4".equals(approvedStatus) ? "9" : "4", Store.str(org, "photo"),
                    "4".equals(approvedStatus) ? name + " has been verified." : name + ": " + comment,
                    "organization_id", String.valueOf(organizationId), false);
        }
    }

    private JsonArray out(List<JsonObject> orgs, Store.User viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject org : orgs) {
            out.add(store.organizationOut(org, viewer));
        }
        return out;
    }

    private List<JsonObject> created(Store.User user) {
        return Store.filter(store.organizations.values(), org -> !org.has("_deleted") && store.isAdmin(org, user));
    }

    private List<JsonObject> joined(Store.User user) {
        List<JsonObject> orgs = new ArrayList<>();
        for (JsonObject card : store.cardsWhere(card -> Store.num(card, "user_id") == user.id && "1".equals(Store.str(card, "status")))) {
            JsonObject org = store.organization(Store.str(card, "organization_id"));
            if (org != null && !orgs.contains(org)) {
                orgs.add(org);
            }
        }
        return orgs;
    }

    /** Create (org null) or edit: the fields, contacts, departments, admins, logo, banner and documents. */
    private Reply save(Request request, JsonObject org) {
        Store.User user = store.requireUser(request);
        Reply.check(request.has("organization_name"), "Please enter the organization name.");
        JsonObject parent = store.organization(request.param("parent_organization_id"));
        Reply.check(org != null || !request.has("parent_organization_id") || store.isAdmin(parent, user), "Only an admin of the organization can add a division.");
        boolean created = org == null;
        if (created) {
            org = new JsonObject();
            org.addProperty("organization_id", String.valueOf(store.nextId()));
            org.addProperty("organization_code", store.newKey(store.organizations.values(), "organization_code"));
            org.addProperty("approved_status", "1");
            org.addProperty("status", "1");
            org.addProperty("_owner", user.id);
            org.addProperty("parent_organization_id", parent == null ? "0" : Store.str(parent, "organization_id"));
        } else if ("3".equals(Store.str(org, "approved_status"))) {
            org.addProperty("approved_status", "2");
        }
        String id = Store.str(org, "organization_id");
        JsonArray documents = Store.array(org, "document_photos");
        Store.copyFields(request.params, org, "organization_id", "organization_code", "approved_status", "status", "photo",
                "banner_photo", "document_photos", "photo_video", "sub_organization", "parent_organization_id", "is_joined",
                "is_checkin", "is_log_entry", "c_user_id", "remove_photo", "remove_banner_photo", "document_photos_count");
        // the directory's type filter: an organization of the Government category is "1", of Business "2", of others none
        String category = CheckInRoutes.categoryTitle(Store.str(org, "category_id"));
        org.addProperty("organization_type", "Government".equals(category) ? "1" : "Business".equals(category) ? "2" : "");
        String[][] lists = {{"phone_number", "organization_phone_number_id"}, {"email", "organization_email_id"},
                {"website", "organization_website_id"}, {"address", "organization_address_id"},
                {"designation", "organization_designation_id"}, {"assigned_user", "organization_assigned_user_id"}};
        for (String[] list : lists) {
            for (JsonElement item : Store.array(org, list[0])) {
                if (item.isJsonObject()) {
                    if (Store.str(item.getAsJsonObject(), list[1]).isEmpty()) {
                        item.getAsJsonObject().addProperty(list[1], String.valueOf(store.nextId()));
                    }
                    item.getAsJsonObject().addProperty("organization_id", id);
                }
            }
        }
        JsonArray admins = new JsonArray();
        for (JsonElement item : Store.array(org, "assigned_user")) {
            Store.User admin = store.user(Store.str(item.getAsJsonObject(), "user_id"));
            if (admin != null && admin.id != Store.num(org, "_owner") && !Store.arrayHas(admins, String.valueOf(admin.id))) {
                admins.add(String.valueOf(admin.id));
                JsonObject member = Store.member(admin);
                for (String key : member.keySet()) {
                    item.getAsJsonObject().add(key, member.get(key));
                }
            }
        }
        org.add("_admins", admins);
        for (String[] image : new String[][]{{"photo", "remove_photo"}, {"banner_photo", "remove_banner_photo"}}) {
            Request.FilePart file = request.files.get(image[0]);
            if (file != null) {
                org.addProperty(image[0], server.saveFile(file));
            } else if ("1".equals(request.param(image[1])) || created) {
                org.addProperty(image[0], "");
            }
        }
        List<String> dropped = java.util.Arrays.asList(request.param("delete_document_photos").split("\\s*,\\s*"));
        JsonArray kept = new JsonArray();
        for (JsonElement document : documents) {
            if (!dropped.contains(Store.str(document.getAsJsonObject(), "document_id"))) {
                kept.add(document);
            }
        }
        for (Request.FilePart file : request.filesNamed("document_photos[]")) {
            JsonObject document = new JsonObject();
            document.addProperty("document_id", String.valueOf(store.nextId()));
            document.addProperty("path", server.saveFile(file));
            document.addProperty("is_video", "0");
            kept.add(document);
        }
        org.add("document_photos", kept);
        org.addProperty("document_photos_count", String.valueOf(kept.size()));
        store.organizations.put(Store.toLong(id), org);
        return Reply.success(created ? "Your organization has been created and is being verified." : "Your organization has been updated.",
                store.organizationOut(org, user));
    }

    /** The maker deletes it (with its divisions); membership cards go, business cards become personal. */
    private Reply delete(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject org = store.requireOrganization(request.param("organization_id"));
        Reply.check(Store.num(org, "_owner") == user.id, "Only the maker of this organization can delete it.");
        List<JsonObject> gone = new ArrayList<>();
        gone.add(org);
        for (int i = 0; i < gone.size(); i++) {
            String id = Store.str(gone.get(i), "organization_id");
            gone.get(i).addProperty("_deleted", true);
            for (JsonObject card : store.cardsWhere(card -> Store.str(card, "organization_id").equals(id))) {
                leave(card);
            }
            gone.addAll(Store.filter(store.organizations.values(), division -> Store.str(division, "parent_organization_id").equals(id)
                    && !division.has("_deleted")));
        }
        return Reply.success("The organization has been deleted.", null);
    }

    /** A membership card goes; a business card stays as a personal card. Its owner's app reloads its cards. */
    private void leave(JsonObject card) {
        if ("3".equals(Store.str(card, "category_status"))) {
            card.addProperty("_deleted", true);
        } else {
            card.addProperty("category_status", "1");
            card.addProperty("status", "1");
            card.addProperty("organization_id", "");
            card.addProperty("organization_code", "");
            card.addProperty("organization_designation_id", "");
        }
        card.addProperty("_m", store.now());
        Store.User owner = store.user(Store.str(card, "user_id"));
        if (owner != null) {
            owner.cardsChanged = true;
        }
    }

    /** Verified organizations matching search_key, category, sub-category and type; nearest first when lat and lng are given. */
    private Reply publicDirectory(Request request) {
        Store.User user = store.requireUser(request);
        List<JsonObject> orgs = Store.filter(store.organizations.values(), org -> !org.has("_deleted")
                && "4".equals(Store.str(org, "approved_status"))
                && Store.matches(request, org, "organization_name", "description", "organization_code")
                && Store.sameAs(request, org, "category_id") && Store.sameAs(request, org, "sub_category_id")
                && Store.sameAs(request, org, "organization_type"));
        double lat = Store.coordinate(request.param("lat"));
        double lng = Store.coordinate(request.param("lng"));
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            orgs.sort(Comparator.comparingDouble(org -> {
                double miles = Store.miles(lat, lng, Store.coordinate(place(org)[0]), Store.coordinate(place(org)[1]));
                return Double.isNaN(miles) ? Double.MAX_VALUE : miles;
            }));
        }
        return Reply.success("", out(Store.slice(orgs, request), user));
    }

    /** Where the organization is: its log-entry place, else where its maker last was. */
    public String[] place(JsonObject org) {
        if (!Store.str(org, "_lat").isEmpty()) {
            return new String[]{Store.str(org, "_lat"), Store.str(org, "_lng")};
        }
        Store.User owner = store.user(Store.str(org, "_owner"));
        return owner == null ? new String[]{"", ""} : new String[]{owner.lat, owner.lng};
    }

    private Reply detailByCode(Request request) {
        Store.User user = store.viewer(request);
        JsonObject org = null;
        if (request.has("organization_code")) {
            for (JsonObject candidate : store.organizations.values()) {
                org = !candidate.has("_deleted") && Store.str(candidate, "organization_code").equalsIgnoreCase(request.param("organization_code").trim())
                        ? candidate : org;
            }
        } else {
            org = store.organization(request.param("organization_id"));
        }
        Reply.check(org != null, "Invalid organization code.");
        return Reply.success("", store.organizationOut(org, user));
    }

    /** Approved business cards of the organization, narrowed to the departments (designation and job title) asked for. */
    private Reply workingPeople(Request request) {
        Store.User user = store.viewer(request);
        String id = request.param("organization_id");
        JsonArray departments = request.params.has("department") && request.params.get("department").isJsonArray()
                ? request.params.getAsJsonArray("department") : new JsonArray();
        List<JsonObject> cards = store.cardsWhere(card -> Store.str(card, "organization_id").equals(id)
                && "2".equals(Store.str(card, "category_status")) && "1".equals(Store.str(card, "status")));
        if (departments.size() > 0) {
            cards = Store.filter(cards, card -> {
                for (JsonElement department : departments) {
                    JsonObject wanted = department.getAsJsonObject();
                    if (Store.str(wanted, "organization_designation_id").equals(Store.str(card, "organization_designation_id"))
                            && (Store.str(wanted, "job_title").isEmpty() || Store.str(wanted, "job_title").equals(Store.str(card, "job_title")))) {
                        return true;
                    }
                }
                return false;
            });
        }
        return Reply.success("", store.cardsOut(Store.slice(cards, request), user));
    }

    /** A membership card (category 3, status 7) waiting for an admin, with the answer to the organization's question. */
    private Reply join(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject org = store.requireOrganization(request.param("organization_id"));
        if (!store.cardsWhere(card -> Store.num(card, "user_id") == user.id && "3".equals(Store.str(card, "category_status"))
                && Store.str(card, "organization_id").equals(Store.str(org, "organization_id"))).isEmpty()) {
            return Reply.fail("You have already asked to join this organization.");
        }
        Reply.check(!"1".equals(Store.str(org, "ask_question")) || request.has("membership_answer"), "Please answer the organization's question.");
        JsonObject card = server.part(CardRoutes.class).newCard(user, request, "7");
        card.addProperty("category_status", "3");
        card.addProperty("organization_id", Store.str(org, "organization_id"));
        card.addProperty("organization_code", Store.str(org, "organization_code"));
        if (request.has("membership_answer")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("organization_membership_answer_id", String.valueOf(store.nextId()));
            answer.addProperty("membership_answer", request.param("membership_answer"));
            answer.addProperty("membership_question", Store.str(org, "membership_question"));
            answers.add(answer);
            card.addProperty("organization_membership_answer_id", Store.str(answer, "organization_membership_answer_id"));
            card.addProperty("has_answered", "1");
        }
        store.closeNotifications(user.id, "organization_id", Store.str(org, "organization_id"));
        server.part(CardRoutes.class).notifyAdmins(org, "7", user, user.fullName + " asked to become a member of "
                + Store.str(org, "organization_name") + ".");
        return Reply.success("Your membership card has been created and waits for approval.", store.cardOut(card, user));
    }

    /** Cards of the organization of one category and status (members, employees, their requests), for its admins. */
    private Reply people(Request request, String category, String status) {
        Store.User user = store.requireUser(request);
        JsonObject org = store.requireAdmin(request.param("organization_id"), user);
        List<JsonObject> cards = store.cardsWhere(card -> Store.str(card, "organization_id").equals(Store.str(org, "organization_id"))
                && category.equals(Store.str(card, "category_status")) && status.equals(Store.str(card, "status"))
                && Store.matches(request, card, "first_name", "last_name", "company_name", "job_title"));
        return Reply.success("", store.cardsOut(Store.slice(cards, request), user));
    }

    /** status "1" approves a pending card, "2" rejects it; its owner is told. */
    private Reply approveReject(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject card = store.requireCard(request.param("card_id"));
        JsonObject org = store.requireAdmin(Store.str(card, "organization_id"), user);
        Reply.check("6".equals(Store.str(card, "status")) || "7".equals(Store.str(card, "status")), "This request has already been answered.");
        boolean approve = "1".equals(request.param("status"));
        if (approve) {
            card.addProperty("status", "1");
            card.addProperty("_m", store.now());
            Store.User owner = store.user(Store.str(card, "user_id"));
            if (owner != null) {
                owner.cardsChanged = true;
            }
        } else {
            leave(card);
        }
        store.notify(Store.num(card, "user_id"), "9", Store.str(org, "photo"), Store.str(org, "organization_name")
                + (approve ? " approved your request." : " declined your request."), "organization_id", Store.str(org, "organization_id"), false);
        return Reply.success(approve ? "The request has been approved." : "The request has been rejected.", null);
    }

    private Reply invite(Store.User user, String organizationId, Store.User invitee) {
        JsonObject org = store.requireAdmin(organizationId, user);
        Reply.check("4".equals(Store.str(org, "approved_status")), "Only a verified organization can invite people.");
        Reply.check(invitee != null && invitee != user, "This user is not available.");
        JsonArray invited = Store.array(org, "_invited");
        if (!Store.arrayHas(invited, String.valueOf(invitee.id))) {
            invited.add(String.valueOf(invitee.id));
            store.notify(invitee.id, "9", Store.str(org, "photo"), user.fullName + " invited you to join "
                    + Store.str(org, "organization_name") + ".", "organization_id", organizationId, true);
        }
        return Reply.success(invitee.fullName + " has been invited.", null);
    }

    /** The organization's card design, template and logo, which its business cards take on. */
    private Reply cardDesign(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject org = store.requireAdmin(request.param("organization_id"), user);
        JsonObject design = server.part(CardRoutes.class).newDesign(request, org);
        org.add("card_design", design);
        if (request.has("temp_id")) {
            org.addProperty("temp_id", request.param("temp_id"));
        }
        Request.FilePart logo = request.files.get("photo");
        if (logo != null) {
            org.addProperty("photo", server.saveFile(logo));
        }
        for (JsonObject card : store.cardsWhere(card -> Store.str(card, "organization_id").equals(Store.str(org, "organization_id"))
                && "2".equals(Store.str(card, "category_status")))) {
            card.add("card_design", design.deepCopy());
            card.addProperty("temp_id", Store.str(org, "temp_id"));
            card.addProperty("company_photo", Store.str(org, "photo"));
            card.addProperty("_m", store.now());
            Store.User owner = store.user(Store.str(card, "user_id"));
            if (owner != null && owner != user) {
                owner.cardsChanged = true;
            }
        }
        JsonObject data = new JsonObject();
        data.add("card_design", Store.out(design, Store.THEME_KEYS));
        data.addProperty("company_name", Store.str(org, "organization_name"));
        data.addProperty("temp_id", Store.str(org, "temp_id"));
        data.addProperty("photo", Store.str(org, "photo"));
        return Reply.success("Your card design has been updated.", data);
    }

    // Photos and videos of an organization (organization_id) or an event (event_id).

    private boolean mayEditMedia(Store.User user, Request request) {
        return request.has("event_id") ? server.part(EventRoutes.class).canEdit(user, request.param("event_id"))
                : store.isAdmin(store.organization(request.param("organization_id")), user);
    }

    private Reply mediaList(Request request) {
        store.requireUser(request);
        String key = request.has("event_id") ? "_event" : "_org";
        String id = request.has("event_id") ? request.param("event_id") : request.param("organization_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : store.media) {
            if (Store.str(item, key).equals(id)) {
                items.add(Store.out(item));
            }
        }
        return Reply.success("", Store.page(items, request));
    }

    private Reply mediaCreate(Request request) {
        Store.User user = store.requireUser(request);
        Request.FilePart file = request.files.get("media");
        Reply.check(file != null, "Please choose a photo or video.");
        Reply.check(mayEditMedia(user, request), "Only a host or an admin can add photos and videos.");
        JsonObject item = new JsonObject();
        item.addProperty("photo_video_id", String.valueOf(store.nextId()));
        item.addProperty("path", server.saveFile(file));
        item.addProperty("is_video", file.contentType != null && file.contentType.startsWith("video") ? "1" : "0");
        item.addProperty(request.has("event_id") ? "_event" : "_org", request.has("event_id") ? request.param("event_id") : request.param("organization_id"));
        store.media.add(item);
        return Reply.success("", Store.out(item));
    }

    private Reply mediaDelete(Request request) {
        Store.User user = store.requireUser(request);
        List<String> ids = java.util.Arrays.asList(request.param("photo_video_id").split("\\s*,\\s*"));
        store.media.removeIf(item -> ids.contains(Store.str(item, "photo_video_id"))
                && (Store.str(item, "_event").isEmpty() ? store.isAdmin(store.organization(Store.str(item, "_org")), user)
                : server.part(EventRoutes.class).canEdit(user, Store.str(item, "_event"))));
        return Reply.success("", null);
    }
}
