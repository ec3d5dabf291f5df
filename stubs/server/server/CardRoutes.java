// Stand-in for the app's server: cards (create, edit, design, lists, share keys and QR codes, receive, exchange, contacts).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A card belongs to its maker; another user holds it once they receive it (by a share's access
 * key or QR code, an exchange or the public directory), which records a download and tells the
 * owner. A card gets at its creation the QR code of https://share.example/r?q=CARD_ID, which stands
 * for its newest share. A share is made per card/share request: a four-character key and a QR code of
 * the link https://share.example/r?c=KEY, valid for the time the sender set with card/updatesharedcard
 * (expire_unit 2 minutes, 3 hours, 4 days; three days, as the share dialog first shows, until set).
 */
public class CardRoutes implements Routes {

    private static final String SHARE_LINK = "https://share.example/r?c=";
    private static final String CARD_QR = "https://share.example/r?q=";
    private BackendStandIn server;
    private Store store;
    /** shares: card_key, _qr (the QR text), _card, _sender, _created */
    private final List<JsonObject> shares = new ArrayList<>();
    /** user id -> {expire_time, expire_unit} */
    private final Map<Long, String[]> expiry = new HashMap<>();

    @Override
    public void register(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
        server.profileExtensions.add((user, profile) -> {
            profile.add("cards", store.cardsOut(ownCards(user, false), user));
            profile.add("member_cards", store.cardsOut(ownCards(user, true), user));
        });
        server.route("card/create", this::create);
        server.route("card/edit", this::edit);
        server.route("card/design", this::design);
        server.route("card/templatecount", request -> templateCount(request, false));
        server.route("organization/templatecount", request -> templateCount(request, true));
        server.route("card/mycardlist", this::myCards);
        server.route("card/members", request -> {
            Store.User user = store.requireUser(request);
            return Reply.success("", store.cardsOut(Store.slice(ownCards(user, true), request), user));
        });
        server.route("card/detail", request -> {
            Store.User user = store.requireUser(request);
            return Reply.success("", store.cardOut(store.requireCard(request.param("card_id")), user));
        });
        server.route("card/detailbycode", request -> {
            Store.User user = store.requireUser(request);
            return Reply.success("", store.cardOut(store.requireCard(share(request.param("card_key"), false).get("_card").getAsString()), user));
        });
        server.route("card/downloadcount", request -> {
            Store.User user = store.requireUser(request);
            JsonObject data = new JsonObject();
            data.add("download", store.cardOut(store.requireCard(request.param("card_id")), user).get("download"));
            return Reply.success("", data);
        });
        server.route("card/share", this::share);
        server.route("card/changecodestatus", this::changeCodeStatus);
        server.route("card/updatesharedcard", this::updateSharedCard);
        server.route("card/changestatus", this::changeStatus);
        server.route("card/delete", request -> {
            JsonObject card = ownCard(request);
            card.addProperty("_deleted", true);
            touch(card);
            return Reply.success("Your card has been deleted.", null);
        });
        server.route("card-receiver/delete", this::receiverDelete);
        server.route("receivedcard/delete", request -> {
            Store.User user = store.requireUser(request);
            for (String id : request.param("card_id").split("\\s*,\\s*")) {
                JsonObject receipt = store.receipt(Store.toLong(id), user.id);
                if (receipt != null) {
                    receipt.addProperty("_removed", true);
                }
            }
            return Reply.success("", null);
        });
        server.route("card-receiver/carddownloaduserlist", this::downloadUsers);
        server.route("card/userpubliccardlist", request -> {
            Store.User user = store.requireUser(request);
            List<JsonObject> cards = store.cardsWhere(card -> Store.str(card, "user_id").equals(request.param("card_user_id"))
                    && isPublic(card));
            return Reply.success("", store.cardsOut(Store.slice(cards, request), user));
        });
        server.route("card/updatenick_name", request -> annotate(request, "nick_name"));
        server.route("card-receiver/updatenote", request -> annotate(request, "note"));
        server.route("card/sharebyqrcode", request -> receive(request, share(request.param("qr_code"), true)));
        server.route("card/receive", request -> receive(request, share(request.param("card_key"), false)));
        server.route("card/receivepubliccard", this::receivePublic);
        server.route("card/exchange", this::exchange);
        server.route("contact/sync", this::sync);
        server.route("card/publicdirectory", this::publicDirectory);
        server.route("contactuser/list", request -> {
            Store.User user = store.requireUser(request);
            return Reply.success("", people(store.contacts(user), request));
        });
        server.route("card/publiccarduserlist", request -> {
            Store.User user = store.requireUser(request);
            JsonArray ids = new JsonArray();
            store.cardsWhere(this::isPublic).forEach(card -> ids.add(Store.str(card, "user_id")));
            List<Store.User> owners = store.usersOf(ids);
            owners.remove(user);
            return Reply.success("", people(owners, request));
        });
    }

    // Cards of a user.

    /** The user's own personal and business cards, or (members) their membership cards. */
    private List<JsonObject> ownCards(Store.User user, boolean members) {
        return store.cardsWhere(card -> Store.num(card, "user_id") == user.id
                && "3".equals(Store.str(card, "category_status")) == members);
    }

    private JsonObject ownCard(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject card = store.requireCard(request.param("card_id"));
        Reply.check(Store.num(card, "user_id") == user.id, "This card is not yours.");
        return card;
    }

    private void touch(JsonObject card) {
        card.addProperty("_m", store.now());
    }

    private boolean isPublic(JsonObject card) {
        return "3".equals(Store.str(card, "permission_status")) && "1".equals(Store.str(card, "status"))
                && !"3".equals(Store.str(card, "category_status"));
    }

    /**
     * Stores the card's fields from the request and gives each phone, email, website, address and
     * next of kin an id; a new photo part replaces the photo, remove_photo "1" drops it.
     */
    public void saveFields(JsonObject card, Request request) {
        Store.copyFields(request.params, card, "card_id", "photo", "company_photo", "remove_photo", "status",
                "membership_answer", "download", "nick_name", "note", "qrcode_path", "m_date", "header_char",
                "company_header_char", "sender_user_id", "receiver_user_id", "card_key_status", "qr_code_status",
                "has_answered", "organization_membership_answer_id", "membership_id");
        String id = Store.str(card, "card_id");
        String[][] lists = {{"phone_number", "card_phone_number_id"}, {"email", "card_email_id"},
                {"website", "card_website_id"}, {"address", "card_address_id"}, {"kin", "card_kin_id"}};
        for (String[] list : lists) {
            for (JsonElement item : Store.array(card, list[0])) {
                if (item.isJsonObject()) {
                    if (Store.str(item.getAsJsonObject(), list[1]).isEmpty()) {
                        item.getAsJsonObject().addProperty(list[1], String.valueOf(store.nextId()));
                    }
                    item.getAsJsonObject().addProperty("card_id", id);
                }
            }
        }
        Request.FilePart photo = request.files.get("photo");
        if (photo != null) {
            card.addProperty("photo", server.saveFile(photo));
        } else if ("1".equals(request.param("remove_photo"))) {
            card.addProperty("photo", "");
        }
        touch(card);
    }

    /** A business card asks its organization (by id or code) to take its owner on: pending (status 6) until an admin approves. */
    private void joinOrganization(JsonObject card, Store.User user) {
        JsonObject org = store.organization(Store.str(card, "organization_id"));
        if (org == null && !Store.str(card, "organization_code").isEmpty()) {
            for (JsonObject candidate : store.organizations.values()) {
                org = Store.str(candidate, "organization_code").equalsIgnoreCase(Store.str(card, "organization_code"))
                        && !candidate.has("_deleted") ? candidate : org;
            }
        }
        Reply.check(org != null, "Invalid organization code.");
        card.addProperty("organization_id", Store.str(org, "organization_id"));
        card.addProperty("organization_code", Store.str(org, "organization_code"));
        card.addProperty("category_status", "2");
        card.addProperty("status", "6");
        store.closeNotifications(user.id, "organization_id", Store.str(org, "organization_id"));
        notifyAdmins(org, "6", user, user.fullName + " asked to join " + Store.str(org, "organization_name") + ".");
    }

    public void notifyAdmins(JsonObject org, String type, Store.User from, String text) {
        List<String> admins = new ArrayList<>();
        admins.add(Store.str(org, "_owner"));
        for (JsonElement admin : Store.array(org, "_admins")) {
            admins.add(admin.getAsString());
        }
        for (String admin : admins) {
            if (!admin.equals(String.valueOf(from.id))) {
                store.notify(Long.parseLong(admin), type, from.photo, text, "organization_id", Store.str(org, "organization_id"), true);
            }
        }
    }

    /** Makes a card of the user from the request (also the membership card of organization/join). */
    public JsonObject newCard(Store.User user, Request request, String status) {
        Reply.check(request.has("first_name"), "Please enter your first name.");
        JsonObject card = new JsonObject();
        card.addProperty("card_id", String.valueOf(store.nextId()));
        card.addProperty("qr_code_status", "1");
        card.addProperty("card_key_status", "1");
        saveFields(card, request);
        card.addProperty("user_id", String.valueOf(user.id));
        card.addProperty("status", status);
        if (Store.str(card, "permission_status").isEmpty()) {
            card.addProperty("permission_status", "3");
        }
        card.addProperty("qrcode_path", server.saveFile(Store.qrPng(CARD_QR + Store.str(card, "card_id"))));
        store.cards.put(Store.num(card, "card_id"), card);
        return card;
    }

    private Reply create(Request request) {
        Store.User user = store.requireUser(request);
        boolean business = "2".equals(request.param("category_status"));
        JsonObject card = newCard(user, request, "1");
        if (business) {
            try {
                joinOrganization(card, user);
            } catch (Reply.Failure failure) {
                store.cards.remove(Store.num(card, "card_id"));
                throw failure;
            }
        } else {
            card.addProperty("category_status", "1");
            card.addProperty("organization_id", "");
            card.addProperty("organization_code", "");
        }
        return Reply.success("Your card has been created.", store.cardOut(card, user));
    }

    /** The card's fields are replaced; a new organization makes it a pending business card again, none makes it personal. */
    private Reply edit(Request request) {
        JsonObject card = ownCard(request);
        Store.User user = store.requireUser(request);
        String organization = Store.str(card, "organization_id");
        String category = Store.str(card, "category_status");
        saveFields(card, request);
        if ("3".equals(category)) {
            card.addProperty("category_status", "3");
            card.addProperty("organization_id", organization);
        } else if ("2".equals(request.param("category_status"))) {
            if (!organization.equals(request.param("organization_id"))) {
                joinOrganization(card, user);
            }
        } else {
            card.addProperty("category_status", "1");
            card.addProperty("organization_id", "");
            card.addProperty("organization_code", "");
            if (!"5".equals(Store.str(card, "status"))) {
                card.addProperty("status", "1");
            }
        }
        return Reply.success("Your card has been updated.", store.cardOut(card, user));
    }

    /** card_design, temp_id and company name of one card; company_photo and raw_back_image come as files. */
    /**
     * The card_design of the request; its back image is the raw_back_image file, an image URL
     * (a picked stock photo), none (remove_raw_back_image "1") or the record's earlier one.
     */
    public JsonObject newDesign(Request request, JsonObject record) {
        JsonObject design = request.params.has("card_design") && request.params.get("card_design").isJsonObject()
                ? request.params.getAsJsonObject("card_design").deepCopy() : new JsonObject();
        Request.FilePart back = request.files.get("raw_back_image");
        String old = Store.str(record.has("card_design") ? record.getAsJsonObject("card_design") : null, "raw_back_image");
        design.addProperty("raw_back_image", back != null ? server.saveFile(back) : "1".equals(request.param("remove_raw_back_image")) ? ""
                : Store.str(design, "raw_back_image").startsWith("http") ? Store.str(design, "raw_back_image") : old);
        return design;
    }

    private Reply design(Request request) {
        JsonObject card = ownCard(request);
        JsonObject design = newDesign(request, card);
        card.add("card_design", design);
        if (request.has("temp_id")) {
            card.addProperty("temp_id", request.param("temp_id"));
        }
        if (request.has("company_name")) {
            card.addProperty("company_name", request.param("company_name"));
        }
        Request.FilePart logo = request.files.get("company_photo");
        if (logo != null) {
            card.addProperty("company_photo", server.saveFile(logo));
        } else if ("1".equals(request.param("remove_company_photo"))) {
            card.addProperty("company_photo", "");
        }
        touch(card);
        JsonObject data = Store.out(card, "company_name", "temp_id", "company_photo");
        JsonObject out = new JsonObject();
        out.add("card_design", Store.out(design, Store.THEME_KEYS));
        for (String key : new String[]{"company_name", "temp_id", "company_photo"}) {
            out.add(key, data.get(key));
        }
        return Reply.success("Your card design has been updated.", out);
    }

    /** How many cards (or organizations) use each template asked for. */
    private Reply templateCount(Request request, boolean organizations) {
        store.requireUser(request);
        JsonArray counts = new JsonArray();
        for (String id : request.param("temp_id").split("\\s*,\\s*")) {
            if (id.isEmpty()) {
                continue;
            }
            int used = 0;
            for (JsonObject record : organizations ? store.organizations.values() : store.cards.values()) {
                used += id.equals(Store.str(record, "temp_id")) && !record.has("_deleted") ? 1 : 0;
            }
            JsonObject count = new JsonObject();
            count.addProperty("temp_id", id);
            count.addProperty("total_used_count", String.valueOf(used));
            counts.add(count);
        }
        return Reply.success("", counts);
    }

    /** cards[], member_cards[], event_entry_cards[] (and the organizations), as after a login. */
    private Reply myCards(Request request) {
        Store.User user = store.requireUser(request);
        user.cardsChanged = false;
        JsonObject data = new JsonObject();
        for (java.util.function.BiConsumer<Store.User, JsonObject> extension : server.profileExtensions) {
            extension.accept(user, data);
        }
        return Reply.success("", data);
    }

    // Sharing.

    private long expiresAt(JsonObject share) {
        String[] setting = expiry.getOrDefault(Store.num(share, "_sender"), new String[]{"3", "4"});
        long unit = "2".equals(setting[1]) ? 60_000L : "3".equals(setting[1]) ? 3_600_000L : 86_400_000L;
        long amount;
        try {
            amount = Long.parseLong(setting[0].trim());
        } catch (NumberFormatException e) {
            amount = 1;
        }
        return Store.num(share, "_created") + amount * unit;
    }

    /**
     * The live share with this QR text or access key, refused with the server's message when unknown,
     * expired, switched off or its card gone; a card's own QR code finds its newest share. The answer's
     * _card is the card id.
     */
    public JsonObject share(String code, boolean byQr) {
        String text = code.trim();
        for (int i = shares.size() - 1; i >= 0; i--) {
            JsonObject share = shares.get(i);
            boolean found = byQr ? Store.str(share, "_qr").equals(text) || text.equals(CARD_QR + Store.str(share, "_card"))
                    : Store.str(share, "card_key").equalsIgnoreCase(text);
            if (!found) {
                continue;
            }
            JsonObject card = store.card(Store.str(share, "_card"));
            Reply.check(card != null, "This card is not available.");
            Reply.check(store.now() <= expiresAt(share), byQr ? "This QR code has expired." : "This access code has expired.");
            Reply.check("1".equals(Store.str(card, byQr ? "qr_code_status" : "card_key_status")), byQr ? "This QR code is switched off." : "This access code is switched off.");
            return share;
        }
        throw new Reply.Failure(byQr ? "Invalid QR code." : "Invalid code.");
    }

    /** A new share of the card (its access key and the QR code of its link), live from now. */
    public JsonObject newShare(JsonObject card) {
        JsonObject share = new JsonObject();
        String key = store.newKey(shares, "card_key");
        share.addProperty("card_key", key);
        share.addProperty("_qr", SHARE_LINK + key);
        share.addProperty("_card", Store.str(card, "card_id"));
        share.addProperty("_sender", Store.str(card, "user_id"));
        share.addProperty("_created", store.now());
        shares.add(share);
        card.addProperty("qrcode_path", server.saveFile(Store.qrPng(SHARE_LINK + key)));
        touch(card);
        return share;
    }

    private Reply share(Request request) {
        JsonObject card = ownCard(request);
        Reply.check("1".equals(Store.str(card, "status")), "This card is not approved yet.");
        String key = Store.str(newShare(card), "card_key");
        // the owner's app fetches the card, with the QR code of its new link, on its next refresh
        store.user(Store.str(card, "user_id")).cardsChanged = true;
        String[] setting = expiry.getOrDefault(Store.num(card, "user_id"), new String[]{"3", "4"});
        JsonObject data = new JsonObject();
        data.addProperty("card_key", key);
        data.addProperty("qr_code_status", Store.str(card, "qr_code_status"));
        data.addProperty("card_key_status", Store.str(card, "card_key_status"));
        data.addProperty("expire_time", setting[0]);
        data.addProperty("expire_unit", setting[1]);
        data.addProperty("qrcode_path", Store.str(card, "qrcode_path"));
        return Reply.success("", data);
    }

    private Reply changeCodeStatus(Request request) {
        JsonObject card = ownCard(request);
        for (String key : new String[]{"qr_code_status", "card_key_status"}) {
            if (request.has(key)) {
                card.addProperty(key, "1".equals(request.param(key)) ? "1" : "0");
            }
        }
        touch(card);
        return Reply.success("", null);
    }

    /** The sender's shares (those made and those to come) last expire_time units of expire_unit from when they were made. */
    private Reply updateSharedCard(Request request) {
        Store.User user = store.requireUser(request);
        Reply.check(request.param("expire_unit").matches("[234]") && request.param("expire_time").matches("\\d+"), "Please choose how long the code stays valid.");
        expiry.put(user.id, new String[]{request.param("expire_time"), request.param("expire_unit")});
        return Reply.success("The access code's expiry has been updated.", null);
    }

    /** status 5 archives, 1 restores: the owner's card itself, or a received card for its receiver only. */
    private Reply changeStatus(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject card = store.requireCard(request.param("card_id"));
        String status = request.param("status");
        Reply.check("5".equals(status) || "1".equals(status), "Invalid status.");
        JsonObject receipt = store.receipt(Store.num(card, "card_id"), user.id);
        if (Store.num(card, "user_id") == user.id) {
            card.addProperty("status", status);
            touch(card);
        } else if (receipt != null) {
            receipt.addProperty("status", status);
            receipt.addProperty("_m", store.now());
        } else {
            return Reply.fail("This card is not available.");
        }
        return Reply.success("5".equals(status) ? "The card has been archived." : "The card has been restored.", null);
    }

    /** A received card leaves the receiver's contacts; with event_id it is an entry pass that goes. */
    private Reply receiverDelete(Request request) {
        Store.User user = store.requireUser(request);
        if (request.has("event_id")) {
            server.part(EventRoutes.class).unjoin(user, request.param("event_id"));
            return Reply.success("The entry pass has been removed.", null);
        }
        JsonObject receipt = store.receipt(Store.toLong(request.param("card_id")), user.id);
        Reply.check(receipt != null, "This card is not available.");
        receipt.addProperty("_removed", true);
        return Reply.success("The card has been deleted.", null);
    }

    private Reply downloadUsers(Request request) {
        JsonObject card = ownCard(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject receipt : store.receipts) {
            Store.User receiver = store.users.get(Store.num(receipt, "_receiver"));
            if (Store.str(receipt, "_card").equals(Store.str(card, "card_id")) && !receipt.has("_removed") && receiver != null) {
                JsonObject row = Store.member(receiver);
                row.addProperty("download_date", Store.str(receipt, "download_date"));
                if (Store.matches(request, row, "full_name")) {
                    rows.add(row);
                }
            }
        }
        return Reply.success("", Store.page(rows, request));
    }

    /** receive "1": the viewer's nickname/note for a received card; "0" (or own card): the card's own. */
    private Reply annotate(Request request, String key) {
        Store.User user = store.requireUser(request);
        JsonObject card = store.requireCard(request.param("card_id"));
        JsonObject receipt = store.receipt(Store.num(card, "card_id"), user.id);
        if (receipt != null && !"0".equals(request.param("receive"))) {
            receipt.addProperty(key, request.param(key));
            receipt.addProperty("_m", store.now());
        } else if (Store.num(card, "user_id") == user.id) {
            card.addProperty(key, request.param(key));
            touch(card);
        } else {
            return Reply.fail("Please save this card first.");
        }
        return Reply.success("nick_name".equals(key) ? "The label has been saved." : "The note has been saved.", null);
    }

    // Receiving.

    /** The user now holds the card (once; again after a removal): a download the owner is told of. */
    public JsonObject save(Store.User user, JsonObject card, Store.User sender, String how) {
        Reply.check(Store.num(card, "user_id") != user.id, "This is your own card.");
        JsonObject receipt = store.receipt(Store.num(card, "card_id"), user.id);
        if (receipt == null) {
            receipt = new JsonObject();
            receipt.addProperty("_card", Store.num(card, "card_id"));
            receipt.addProperty("_receiver", user.id);
            receipt.addProperty("_sender", sender.id);
            receipt.addProperty("download_date", Store.date(store.now()));
            receipt.addProperty("_m", store.now());
            store.receipts.add(receipt);
            store.notify(Store.num(card, "user_id"), "2", user.photo, user.fullName + " " + how + " your card.",
                    "card_id", Store.str(card, "card_id"), false);
        }
        return receipt;
    }

    private Reply receive(Request request, JsonObject share) {
        Store.User user = store.requireUser(request);
        JsonObject card = store.requireCard(Store.str(share, "_card"));
        save(user, card, store.users.get(Store.num(share, "_sender")), "saved");
        return Reply.success("The card has been saved to your contacts.", store.cardOut(card, user));
    }

    private Reply receivePublic(Request request) {
        Store.User user = store.requireUser(request);
        JsonObject card = store.requireCard(request.param("card_id"));
        Reply.check(isPublic(card), "This card is not available.");
        save(user, card, store.users.get(Store.num(card, "user_id")), "saved");
        return Reply.success("The card has been saved to your contacts.", store.cardOut(card, user));
    }

    /** The sender's cards (card_id, comma separated) go to the receiver, the user whose card the sender just got. */
    private Reply exchange(Request request) {
        Store.User user = store.requireUser(request);
        Store.User receiver = store.user(request.param("receiver_user_id"));
        Reply.check(receiver != null && receiver != user, "Please choose whom to send your card to.");
        int sent = 0;
        for (String id : request.param("card_id").split("\\s*,\\s*")) {
            JsonObject card = store.card(id);
            if (card != null && Store.num(card, "user_id") == user.id && "1".equals(Store.str(card, "status"))) {
                save(receiver, card, user, "exchanged cards with you, sending");
                sent++;
            }
        }
        return sent == 0 ? Reply.fail("Please choose one of your cards.") : Reply.success("Your card has been sent.", null);
    }

    /**
     * The received cards changed since contact_last_sync_date (all of them without one), the ids of
     * those their owners deleted since (deleted_card_idx) or archived or changed (deleted_card_idx_temp:
     * the app drops its old copy before it stores the one sent), and the date to send next time.
     */
    private Reply sync(Request request) {
        Store.User user = store.requireUser(request);
        String last = request.param("contact_last_sync_date");
        long since = last.isEmpty() ? Long.MIN_VALUE : Store.parseDate(last, Long.MIN_VALUE);
        JsonArray cards = new JsonArray();
        List<String> deleted = new ArrayList<>();
        List<String> dropped = new ArrayList<>();
        for (JsonObject receipt : store.receipts) {
            JsonObject card = store.cards.get(Store.num(receipt, "_card"));
            if (Store.num(receipt, "_receiver") != user.id || receipt.has("_removed") || card == null
                    || Math.max(Store.num(card, "_m"), Store.num(receipt, "_m")) < since) {
                continue;
            }
            if (card.has("_deleted")) {
                deleted.add(Store.str(card, "card_id"));
            } else if ("5".equals(Store.str(card, "status")) && !last.isEmpty()) {
                dropped.add(Store.str(card, "card_id"));
            } else if (!"5".equals(Store.str(card, "status"))) {
                cards.add(store.cardOut(card, user));
                dropped.add(Store.str(card, "card_id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("cards", cards);
        data.addProperty("deleted_card_idx", String.join(",", last.isEmpty() ? new ArrayList<>() : deleted));
        data.addProperty("deleted_card_idx_temp", String.join(",", dropped));
        data.addProperty("contact_last_sync_date", Store.date(store.now()));
        return Reply.success("", data);
    }

    /** Public cards of others matching search_key, nearest first (the owner's last known position) when lat and lng are given. */
    private Reply publicDirectory(Request request) {
        Store.User user = store.requireUser(request);
        List<JsonObject> cards = store.cardsWhere(card -> isPublic(card) && Store.num(card, "user_id") != user.id
                && Store.matches(request, card, "first_name", "last_name", "company_name", "job_title", "hastag"));
        double lat = Store.coordinate(request.param("lat"));
        double lng = Store.coordinate(request.param("lng"));
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            cards.sort(Comparator.comparingDouble(card -> {
                Store.User owner = store.user(Store.str(card, "user_id"));
                double miles = owner == null ? Double.NaN
                        : Store.miles(lat, lng, Store.coordinate(owner.lat), Store.coordinate(owner.lng));
                return Double.isNaN(miles) ? Double.MAX_VALUE : miles;
            }));
        }
        return Reply.success("", store.cardsOut(Store.slice(cards, request), user));
    }

    /** Users as Member rows matching search_key; with organization_id, whether each is invited to it or in it. */
    private JsonArray people(List<Store.User> users, Request request) {
        JsonObject org = store.organization(request.param("organization_id"));
        String id = Store.str(org, "organization_id");
        return Store.people(users, request, other -> {
            JsonObject row = Store.member(other);
            if (org != null) {
                row.addProperty("is_invited", Store.arrayHas(Store.array(org, "_invited"), String.valueOf(other.id)) ? "1" : "0");
                row.addProperty("is_joined", store.cardsWhere(card -> Store.num(card, "user_id") == other.id
                        && Store.str(card, "organization_id").equals(id)).isEmpty() ? "0" : "1");
            }
            return row;
        });
    }
}
