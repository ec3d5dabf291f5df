// Stand-in for the app's server: what it keeps in memory (accounts, sessions, files, cards, organizations, notifications).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * What the server remembers between requests: accounts with hashed passwords, login tokens, the
 * codes sent for phone numbers, the auth tokens handed to devices and uploaded files, and the records
 * where parts meet: cards and who received them, organizations, media, check-ins, notifications.
 * Records are JSON objects under the names the app reads; keys starting with "_" stay on the
 * server (out() leaves them out). All values go out as strings, as the app's models read them.
 */
public class Store {

    /** An account. */
    public static class User {
        public long id;
        public String countryCode = "";
        public String phoneNumber = "";
        public String email = "";
        public String fullName = "";
        public String passwordSalt = "";
        public String passwordHash = "";
        public String photo = "";
        public String country = "";
        public String birthDate = "";
        public String location = "";
        public String role = "1";
        public String deviceToken = "";
        public String socialId = "";
        public String lat = "";
        public String lng = "";
        /** Something changed this user's own cards from elsewhere (user/getcounts answers card_download "1"). */
        public boolean cardsChanged;

        /** The fields of the login and sign-up replies (the app's UserProfile). */
        public JsonObject profile(String loginToken) {
            JsonObject profile = new JsonObject();
            profile.addProperty("user_id", String.valueOf(id));
            profile.addProperty("login_token", loginToken);
            profile.addProperty("full_name", fullName);
            profile.addProperty("country_code", countryCode);
            profile.addProperty("phone_number", phoneNumber);
            profile.addProperty("email", email);
            profile.addProperty("photo", photo);
            profile.addProperty("country", country);
            profile.addProperty("birth_date", birthDate);
            profile.addProperty("location", location);
            profile.addProperty("role", role);
            return profile;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** Access keys and codes come from a fixed seed: a fresh stand-in hands out the same ones each run, so a steps file can type them. */
    private final java.util.Random keys = new java.util.Random(1);
    private final AtomicLong ids = new AtomicLong(1000);

    public final Map<Long, User> users = new LinkedHashMap<>();
    /** login token -> user id */
    public final Map<String, Long> loginTokens = new HashMap<>();
    /** auth tokens handed out by auth/create */
    public final List<String> authTokens = new ArrayList<>();
    /** "countryCode phoneNumber usedFor" -> the code last sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** stored file id -> file */
    public final Map<String, Request.FilePart> files = new HashMap<>();

    /** card id -> card (Card's names; _deleted once its owner deleted it, _m its last change) */
    public final Map<Long, JsonObject> cards = new LinkedHashMap<>();
    /** a card saved by another user: _card, _receiver, _sender, nick_name, note, download_date, _m, _removed */
    public final List<JsonObject> receipts = new ArrayList<>();
    /** organization id -> organization (Organization's names; _owner, _admins, _invited, _deleted, check-in settings) */
    public final Map<Long, JsonObject> organizations = new LinkedHashMap<>();
    /** photos and videos of events and organizations: photo_video_id, path, is_video, _event or _org */
    public final List<JsonObject> media = new ArrayList<>();
    /** check-in log entries: CheckInOutInfo's names plus _user, _card, _type, _open */
    public final List<JsonObject> checkins = new ArrayList<>();
    /** notifications: Notification2's names plus _user, _read */
    public final List<JsonObject> notifications = new ArrayList<>();
    private long lastNow;

    /** A new id, unique over everything this server makes. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    public String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xFF));
        }
        return token.toString();
    }

    /** A four-digit code. */
    public String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    public static String digits(String countryCode) {
        return countryCode == null ? "" : countryCode.replace("+", "").trim();
    }

    public User findByPhone(String countryCode, String phoneNumber) {
        for (User user : users.values()) {
            if (user.countryCode.equals(digits(countryCode)) && user.phoneNumber.equals(phoneNumber.trim())) {
                return user;
            }
        }
        return null;
    }

    public void setPassword(User user, String password) {
        user.passwordSalt = newToken();
        user.passwordHash = hash(user.passwordSalt, password);
    }

    public boolean checkPassword(User user, String password) {
        return user.passwordHash.equals(hash(user.passwordSalt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a session for the user and gives its login token. */
    public String login(User user) {
        String token = newToken();
        loginTokens.put(token, user.id);
        return token;
    }

    /**
     * The user the request speaks for: its c_user_id, user_id, sender_user_id or receiver_user_id
     * (the first given; some requests carry only the token) with a login token of that user.
     * Anything else is answered "Invalid Token.", which logs the app out.
     */
    public User requireUser(Request request) {
        String id = "";
        for (String key : new String[]{"c_user_id", "user_id", "sender_user_id", "receiver_user_id"}) {
            if (request.has(key)) {
                id = request.param(key);
                break;
            }
        }
        Long owner = loginTokens.get(request.param("login_token"));
        Reply.check(owner != null && (id.isEmpty() || String.valueOf(owner).equals(id)) && users.containsKey(owner), "Invalid Token.");
        return users.get(owner);
    }

    /** Keeps an uploaded file; the answer is the path under which the server serves it back. */
    public String saveFile(Request.FilePart file) {
        String id = nextId() + "_" + (file.fileName == null ? "file" : file.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(id, file);
        return "files/" + id;
    }

    /** The signed-in user when the request carries a login token, else null (routes a visitor may use). */
    public User viewer(Request request) {
        return request.has("login_token") ? requireUser(request) : null;
    }

    public User user(String id) {
        return users.get(toLong(id));
    }

    // Time: a clock that never gives the same millisecond twice, and the app's date format (UTC).

    public long now() {
        lastNow = Math.max(lastNow + 1, System.currentTimeMillis());
        return lastNow;
    }

    private static java.text.SimpleDateFormat dateFormat() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String date(long millis) {
        return dateFormat().format(new java.util.Date(millis));
    }

    public static long parseDate(String text, long otherwise) {
        try {
            return dateFormat().parse(text.trim()).getTime();
        } catch (Exception e) {
            return otherwise;
        }
    }

    // JSON records.

    public static String str(JsonObject record, String key) {
        JsonElement value = record == null ? null : record.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static long num(JsonObject record, String key) {
        try {
            return (long) Double.parseDouble(str(record, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double coordinate(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }

    public static JsonArray array(JsonObject record, String key) {
        JsonElement value = record.get(key);
        if (value == null || !value.isJsonArray()) {
            record.add(key, value = new JsonArray());
        }
        return value.getAsJsonArray();
    }

    public static boolean arrayHas(JsonArray items, String value) {
        for (JsonElement item : items) {
            if (item.isJsonPrimitive() && item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Copies the request's fields onto the record, leaving out the session and the given keys. */
    public static void copyFields(JsonObject from, JsonObject to, String... leaveOut) {
        List<String> skip = new ArrayList<>(java.util.Arrays.asList("user_id", "c_user_id", "login_token"));
        skip.addAll(java.util.Arrays.asList(leaveOut));
        for (Map.Entry<String, JsonElement> field : from.entrySet()) {
            if (!skip.contains(field.getKey()) && !field.getKey().startsWith("_") && !field.getKey().startsWith("delete_")) {
                to.add(field.getKey(), field.getValue().deepCopy());
            }
        }
    }

    /** A copy for the app: internal "_" keys left out, numbers as strings, the given keys filled with "". */
    public static JsonObject out(JsonObject record, String... keys) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            if (!field.getKey().startsWith("_")) {
                copy.add(field.getKey(), asStrings(field.getValue()));
            }
        }
        for (String key : keys) {
            if (!copy.has(key) || copy.get(key).isJsonNull()) {
                copy.addProperty(key, "");
            }
        }
        return copy;
    }

    private static JsonElement asStrings(JsonElement value) {
        if (value.isJsonPrimitive()) {
            return new com.google.gson.JsonPrimitive(value.getAsString());
        } else if (value.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                copy.add(asStrings(item));
            }
            return copy;
        } else if (value.isJsonObject()) {
            return out(value.getAsJsonObject());
        }
        return value;
    }

    /** The page asked for (page_number, 20 a page) of the items. */
    public static <T> List<T> slice(List<T> items, Request request) {
        int from = Math.min(items.size(), (request.page() - 1) * 20);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + 20)));
    }

    public static JsonArray page(List<JsonObject> items, Request request) {
        JsonArray page = new JsonArray();
        for (JsonObject item : slice(items, request)) {
            page.add(item);
        }
        return page;
    }

    public static long toLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether any of the record's given fields holds the search_key (no search_key: all match). */
    public static boolean matches(Request request, JsonObject record, String... keys) {
        String search = request.param("search_key").trim().toLowerCase();
        if (search.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (str(record, key).toLowerCase().contains(search)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the record has the request's value of the key (none or "0" asked: any). */
    public static boolean sameAs(Request request, JsonObject record, String key) {
        return !request.has(key) || "0".equals(request.param(key)) || request.param(key).equals(str(record, key));
    }

    public static <T> List<T> filter(Iterable<T> items, Predicate<T> keep) {
        List<T> kept = new ArrayList<>();
        for (T item : items) {
            if (keep.test(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** Great-circle distance in miles, or NaN when a position is unknown. */
    public static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A four-character code (letters and digits) that no record holds yet under the key. */
    public String newKey(Iterable<JsonObject> records, String key) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                code.append(alphabet.charAt(keys.nextInt(alphabet.length())));
            }
            boolean taken = false;
            for (JsonObject record : records) {
                taken |= str(record, key).equalsIgnoreCase(code.toString());
            }
            if (!taken) {
                return code.toString();
            }
        }
    }

    /** A PNG of the QR code of the text (zxing core), ready to be stored and served. */
    public static Request.FilePart qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return new Request.FilePart("qr.png", "image/png", png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // Users as the app's Member, Attendee, CoHost and DownloadedUser read them.

    public static JsonObject member(User user) {
        JsonObject member = new JsonObject();
        member.addProperty("user_id", String.valueOf(user.id));
        member.addProperty("id", String.valueOf(user.id));
        member.addProperty("full_name", user.fullName);
        member.addProperty("photo", user.photo);
        member.addProperty("country_code", user.countryCode);
        member.addProperty("phone_number", user.phoneNumber);
        return member;
    }

    /** The users of the ids (JSON strings) that still have an account. */
    public List<User> usersOf(Iterable<JsonElement> ids) {
        List<User> found = new ArrayList<>();
        for (JsonElement id : ids) {
            User user = user(id.getAsString());
            if (user != null && !found.contains(user)) {
                found.add(user);
            }
        }
        return found;
    }

    /** The page asked for of the users matching search_key, each as the row makes it. */
    public static JsonArray people(List<User> users, Request request, java.util.function.Function<User, JsonObject> row) {
        List<JsonObject> rows = new ArrayList<>();
        for (User user : users) {
            JsonObject made = row.apply(user);
            if (matches(request, made, "full_name", "phone_number")) {
                rows.add(made);
            }
        }
        return page(rows, request);
    }

    /** The users whose cards this user holds or who hold this user's cards (the app's "my contacts"). */
    public List<User> contacts(User user) {
        List<User> found = new ArrayList<>();
        for (JsonObject receipt : receipts) {
            if (receipt.has("_removed")) {
                continue;
            }
            long other = num(receipt, "_receiver") == user.id ? num(cards.get(num(receipt, "_card")), "user_id")
                    : num(cards.get(num(receipt, "_card")), "user_id") == user.id ? num(receipt, "_receiver") : 0;
            User contact = users.get(other);
            if (contact != null && contact != user && !found.contains(contact)) {
                found.add(contact);
            }
        }
        return found;
    }

    // Cards.

    public static final String[] CARD_KEYS = {"card_id", "user_id", "category_status", "status", "permission_status",
            "creation_type", "full_name", "first_name", "last_name", "company_name", "job_title", "photo", "birthdate",
            "organization_id", "organization_designation_id", "organization_code", "hastag", "cooee_status",
            "whatsapp_status", "telegram_status", "viber_status", "facebook_messenger_status", "facebook_messenger_links",
            "facebook_messenger_name", "line_status", "wechat_status", "skype_status", "facebook_url", "facebook_name",
            "facebook_url_for", "linkedin_url", "instagram_url", "twitter_url", "snapchat_url", "pinterest_url",
            "custom_logo", "download", "m_date", "qrcode_path", "ref_category_status", "ref_status",
            "ref_permission_status", "custom_hori_photo", "custom_ver_photo", "nick_name", "note", "sender_user_id",
            "receiver_user_id", "temp_id", "has_answered", "organization_membership_answer_id", "header_char",
            "company_header_char", "card_key_status", "qr_code_status", "company_photo", "membership_id"};
    public static final String[] CARD_LISTS = {"cooee_phone_numbers", "whatsapp_phone_numbers", "telegram_phone_numbers",
            "viber_phone_numbers", "line_phone_numbers", "wechat_phone_number", "skype_texts", "kin", "address",
            "website", "email", "phone_number"};
    public static final String[] THEME_KEYS = {"icon_color", "first_color", "second_color", "third_color", "forth_color",
            "full_name_font_color", "company_name_font_color", "content_font_color", "tagline", "raw_back_image",
            "raw_img_style", "raw_back_color"};

    /** The record of the id, unless there is none or it was deleted. */
    private static JsonObject live(Map<Long, JsonObject> records, String id) {
        JsonObject record = records.get(toLong(id));
        return record == null || record.has("_deleted") ? null : record;
    }

    public JsonObject card(String id) {
        return live(cards, id);
    }

    public JsonObject requireCard(String id) {
        JsonObject card = card(id);
        Reply.check(card != null, "This card is not available.");
        return card;
    }

    public JsonObject receipt(long cardId, long receiverId) {
        for (JsonObject receipt : receipts) {
            if (num(receipt, "_card") == cardId && num(receipt, "_receiver") == receiverId && !receipt.has("_removed")) {
                return receipt;
            }
        }
        return null;
    }

    /** The card as the viewer sees it: its own fields, the viewer's nickname and note, downloads, kin. */
    public JsonObject cardOut(JsonObject card, User viewer) {
        JsonObject out = out(card, CARD_KEYS);
        for (String list : CARD_LISTS) {
            if (!out.has(list) || !out.get(list).isJsonArray()) {
                out.add(list, new JsonArray());
            }
        }
        JsonObject design = out.has("card_design") && out.get("card_design").isJsonObject() ? out.getAsJsonObject("card_design") : new JsonObject();
        out.add("card_design", out(design, THEME_KEYS));
        long id = num(card, "card_id");
        int downloads = 0;
        for (JsonObject receipt : receipts) {
            downloads += num(receipt, "_card") == id && !receipt.has("_removed") ? 1 : 0;
        }
        out.addProperty("download", String.valueOf(downloads));
        JsonObject receipt = viewer == null ? null : receipt(id, viewer.id);
        if (receipt != null) {
            out.addProperty("nick_name", str(receipt, "nick_name"));
            out.addProperty("note", str(receipt, "note"));
            out.addProperty("sender_user_id", str(receipt, "_sender"));
            out.addProperty("receiver_user_id", String.valueOf(viewer.id));
            if (receipt.has("status")) {
                out.addProperty("status", str(receipt, "status"));
            }
        }
        JsonArray kin = new JsonArray();
        for (JsonElement item : out.getAsJsonArray("kin")) {
            User relative = user(str(item.getAsJsonObject(), "user_id"));
            if (relative != null) {
                JsonObject member = member(relative);
                member.addProperty("card_kin_id", str(item.getAsJsonObject(), "card_kin_id"));
                member.addProperty("type", str(item.getAsJsonObject(), "type"));
                kin.add(member);
            }
        }
        out.add("kin", kin);
        String name = (str(card, "first_name") + " " + str(card, "last_name")).trim();
        out.addProperty("full_name", name);
        out.addProperty("header_char", name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase());
        String company = str(card, "company_name");
        out.addProperty("company_header_char", company.isEmpty() ? "#" : company.substring(0, 1).toUpperCase());
        out.addProperty("m_date", date(num(card, "_m")));
        return out;
    }

    public JsonArray cardsOut(List<JsonObject> cards, User viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject card : cards) {
            out.add(cardOut(card, viewer));
        }
        return out;
    }

    public List<JsonObject> cardsWhere(Predicate<JsonObject> keep) {
        return filter(filter(cards.values(), card -> !card.has("_deleted")), keep);
    }

    // Organizations.

    public static final String[] ORG_KEYS = {"organization_id", "organization_code", "organization_name", "photo", "org_logo",
            "organization_type", "status", "approved_status", "category_id", "sub_category_id", "membership_settings",
            "ask_question", "description", "membership_question", "temp_id", "document_photos_count",
            "parent_organization_id", "photo_video_count", "banner_photo", "category_status", "is_joined", "is_checkin",
            "is_log_entry", "c_user_id"};

    public JsonObject organization(String id) {
        return live(organizations, id);
    }

    public JsonObject requireOrganization(String id) {
        JsonObject org = organization(id);
        Reply.check(org != null, "This organization is not available.");
        return org;
    }

    public boolean isAdmin(JsonObject org, User user) {
        return org != null && user != null && (num(org, "_owner") == user.id || arrayHas(array(org, "_admins"), String.valueOf(user.id)));
    }

    public JsonObject requireAdmin(String organizationId, User user) {
        JsonObject org = requireOrganization(organizationId);
        Reply.check(isAdmin(org, user), "Only an admin of this organization can do this.");
        return org;
    }

    /** The user's open check-in, if any. */
    public JsonObject openCheckin(User user) {
        for (JsonObject entry : checkins) {
            if (num(entry, "_user") == user.id && entry.has("_open")) {
                return entry;
            }
        }
        return null;
    }

    /** The organization as the viewer sees it, with its divisions, media and the viewer's standing. */
    public JsonObject organizationOut(JsonObject org, User viewer) {
        JsonObject out = out(org, ORG_KEYS);
        for (String list : new String[]{"phone_number", "email", "website", "address", "designation", "assigned_user", "document_photos"}) {
            if (!out.has(list) || !out.get(list).isJsonArray()) {
                out.add(list, new JsonArray());
            }
        }
        JsonObject design = out.has("card_design") && out.get("card_design").isJsonObject() ? out.getAsJsonObject("card_design") : new JsonObject();
        out.add("card_design", out(design, THEME_KEYS));
        String id = str(org, "organization_id");
        JsonArray divisions = new JsonArray();
        for (JsonObject division : organizations.values()) {
            if (!division.has("_deleted") && str(division, "parent_organization_id").equals(id)) {
                divisions.add(out(division, ORG_KEYS));
            }
        }
        out.add("sub_organization", divisions);
        JsonArray photos = new JsonArray();
        for (JsonObject item : media) {
            if (str(item, "_org").equals(id)) {
                photos.add(out(item));
            }
        }
        out.add("photo_video", photos);
        out.addProperty("photo_video_count", String.valueOf(photos.size()));
        out.addProperty("org_logo", str(org, "photo"));
        boolean joined = viewer != null && !cardsWhere(card -> str(card, "organization_id").equals(id)
                && num(card, "user_id") == viewer.id && "1".equals(str(card, "status"))).isEmpty();
        out.addProperty("is_joined", joined ? "1" : "0");
        JsonObject open = viewer == null ? null : openCheckin(viewer);
        out.addProperty("is_checkin", open != null && str(open, "organization_id").equals(id) ? "1" : "0");
        out.addProperty("is_log_entry", "1".equals(str(org, "is_log_entry")) ? "1" : "0");
        out.addProperty("c_user_id", str(org, "_owner"));
        return out;
    }

    // Notifications.

    /**
     * Records a notification for the user: its type (2 card, 3 event, 4 organization review, 6/7
     * employee/member request, 9 organization invite, 10 event invite, 11 organization verified),
     * the picture and text, and what the app opens (card_id, event_id or organization_id; status
     * "1" while an action such as joining is open).
     */
    public void notify(long userId, String type, String photo, String text, String redirectKey, String redirectId, boolean open) {
        JsonObject notification = new JsonObject();
        notification.addProperty("notification_log_id", String.valueOf(nextId()));
        notification.addProperty("notification_type", type);
        notification.addProperty("photo", photo);
        notification.addProperty("description", text);
        notification.addProperty("date", date(now()));
        JsonObject redirect = new JsonObject();
        for (String key : new String[]{"card_id", "event_id", "organization_id"}) {
            redirect.addProperty(key, key.equals(redirectKey) ? redirectId : "");
        }
        redirect.addProperty("status", open ? "1" : "0");
        redirect.addProperty("redirect_flag", open ? "1" : "0");
        notification.add("redirect", redirect);
        notification.addProperty("_user", userId);
        notifications.add(0, notification);
    }

    /** The user's open actions (join) about the event or organization are done. */
    public void closeNotifications(long userId, String redirectKey, String redirectId) {
        for (JsonObject notification : notifications) {
            JsonObject redirect = notification.getAsJsonObject("redirect");
            if (num(notification, "_user") == userId && str(redirect, redirectKey).equals(redirectId)) {
                redirect.addProperty("status", "0");
                redirect.addProperty("redirect_flag", "0");
            }
        }
    }
}
