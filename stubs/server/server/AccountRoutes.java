// Stand-in for the app's server: the account routes (SMS codes, sign-up, logins, password, profile, feedback, app sign-in).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * sms/create answers with sms_sent "0" and the code itself, as no SMS can be sent here; the code
 * then proves the phone number to code/verify and user/create.
 */
public class AccountRoutes implements Routes {

    private BackendStandIn server;
    /** phones whose password-reset code was verified (code/verify, used_for 4) */
    private final Set<String> verifiedResets = new HashSet<>();
    /** other apps that may ask to sign in with an account: api key -> name, package, logo URL */
    private final Map<String, String[]> apps = new HashMap<>();
    /** feedback sent by users: user_id, comment, rating, email, photos */
    public final List<JsonObject> feedback = new ArrayList<>();

    @Override
    public void register(BackendStandIn server) {
        this.server = server;
        server.route("sms/create", this::smsCreate);
        server.route("code/verify", this::codeVerify);
        server.route("user/create", this::userCreate);
        server.route("user/login", this::userLogin);
        server.route("user/logout", this::logout);
        server.route("user/sociallogin", this::socialLogin);
        server.route("user/setpassword", this::setPassword);
        server.route("user/deleteaccount", this::deleteAccount);
        server.route("user/edit", this::edit);
        server.route("user/passwordchange", this::changePassword);
        server.route("user/phonenumberchange", this::changePhoneNumber);
        server.route("feedback/create", this::feedback);
        server.route("open/user/appauthlogin", this::appAuthLogin);
        server.route("user/updatedevicetoken", request -> {
            server.store.requireUser(request).deviceToken = request.param("device_token");
            return Reply.success("", null);
        });
        server.route("user/getcounts", this::counts);
    }

    /**
     * Test-only (no route): registers another app that may ask to sign in with an account, as its
     * maker would on the server's site. Its logo is stored and served like any file.
     */
    public void registerApp(String apiKey, String packageName, String appName, byte[] logoPng) {
        synchronized (server.store) {
            String logo = logoPng == null ? "" : server.saveFile(new Request.FilePart("logo.png", "image/png", logoPng));
            apps.put(apiKey, new String[]{appName, packageName, logo});
        }
    }

    private static String codeKey(String countryCode, String phoneNumber, String usedFor) {
        return Store.digits(countryCode) + " " + phoneNumber.trim() + " " + usedFor;
    }

    /** used_for 1: sign-up (the number must be free), 4: password reset (it must have an account), 5: new number of the signed-in user. */
    private Reply smsCreate(Request request) {
        Store store = server.store;
        String usedFor = request.param("used_for");
        Reply.check(request.has("country_code") && request.has("phone_number"), "Please enter your phone number.");
        Store.User owner = store.findByPhone(request.param("country_code"), request.param("phone_number"));
        if ("4".equals(usedFor)) {
            Reply.check(owner != null, "No account is registered with this phone number.");
        } else {
            if ("5".equals(usedFor)) {
                store.requireUser(request);
            }
            Reply.check(owner == null, "This phone number is already registered.");
        }
        String code = store.newCode();
        store.smsCodes.put(codeKey(request.param("country_code"), request.param("phone_number"), usedFor), code);
        JsonObject data = new JsonObject();
        data.addProperty("sms_sent", "0");
        data.addProperty("verification_code", code);
        return Reply.success("", data);
    }

    private void checkCode(Request request, String usedFor) {
        String code = server.store.smsCodes.get(codeKey(request.param("country_code"), request.param("phone_number"), usedFor));
        Reply.check(code != null && code.equals(request.param("verification_code").trim()), "Invalid verification code.");
    }

    private Reply codeVerify(Request request) {
        checkCode(request, request.param("used_for"));
        if ("4".equals(request.param("used_for"))) {
            verifiedResets.add(codeKey(request.param("country_code"), request.param("phone_number"), "4"));
        }
        return Reply.success("", null);
    }

    private Reply userCreate(Request request) {
        Store store = server.store;
        checkCode(request, "1");
        Reply.check(store.findByPhone(request.param("country_code"), request.param("phone_number")) == null, "This phone number is already registered.");
        Reply.check(request.has("password"), "Please enter a password.");
        Store.User user = new Store.User();
        user.id = store.nextId();
        user.countryCode = Store.digits(request.param("country_code"));
        user.phoneNumber = request.param("phone_number").trim();
        user.fullName = request.param("full_name");
        user.email = request.param("email");
        user.country = request.param("country");
        user.deviceToken = request.param("device_token");
        user.lat = request.param("lat");
        user.lng = request.param("lng");
        store.setPassword(user, request.param("password"));
        Request.FilePart photo = request.files.get("photo");
        if (photo != null) {
            user.photo = server.saveFile(photo);
        }
        store.users.put(user.id, user);
        store.smsCodes.remove(codeKey(user.countryCode, user.phoneNumber, "1"));
        return Reply.success("", server.profile(user, store.login(user)));
    }

    private Reply userLogin(Request request) {
        Store store = server.store;
        Store.User user = store.findByPhone(request.param("country_code"), request.param("phone_number"));
        Reply.check(user != null && store.checkPassword(user, request.param("password")), "Invalid phone number or password.");
        if (request.has("device_token")) {
            user.deviceToken = request.param("device_token");
        }
        place(user, request);
        return Reply.success("", server.profile(user, store.login(user)));
    }

    /** Keeps where the user last was (the login, sign-up and counts requests carry lat and lng). */
    private static void place(Store.User user, Request request) {
        if (!Double.isNaN(Store.coordinate(request.param("lat"))) && !Double.isNaN(Store.coordinate(request.param("lng")))) {
            user.lat = request.param("lat");
            user.lng = request.param("lng");
        }
    }

    /** login_with 2 (Google) or 3 (Facebook) and the account's social_id: the same account each time, made at the first sign-in. */
    private Reply socialLogin(Request request) {
        Store store = server.store;
        Reply.check(request.has("social_id"), "The sign-in did not give an account.");
        String socialId = request.param("login_with") + ":" + request.param("social_id");
        Store.User user = null;
        for (Store.User candidate : store.users.values()) {
            user = socialId.equals(candidate.socialId) ? candidate : user;
        }
        if (user == null) {
            user = new Store.User();
            user.id = store.nextId();
            user.socialId = socialId;
            user.fullName = request.param("full_name");
            user.email = request.param("email");
            user.country = request.param("country");
            Request.FilePart photo = request.files.get("photo");
            if (photo != null) {
                user.photo = server.saveFile(photo);
            }
            store.users.put(user.id, user);
        }
        if (request.has("device_token")) {
            user.deviceToken = request.param("device_token");
        }
        place(user, request);
        return Reply.success("", server.profile(user, store.login(user)));
    }

    private Reply setPassword(Request request) {
        Store store = server.store;
        String key = codeKey(request.param("country_code"), request.param("phone_number"), "4");
        Store.User user = store.findByPhone(request.param("country_code"), request.param("phone_number"));
        Reply.check(user != null && verifiedResets.remove(key), "Please verify your phone number first.");
        Reply.check(request.param("new_password").length() >= 6, "The password must have at least 6 characters.");
        store.setPassword(user, request.param("new_password"));
        store.smsCodes.remove(key);
        store.loginTokens.values().removeIf(id -> id == user.id);
        return Reply.success("Your password has been set.", null);
    }

    /** A social account (no password) has nothing to check here: the app asked for the word "delete". */
    private Reply deleteAccount(Request request) {
        Store store = server.store;
        Store.User user = store.requireUser(request);
        boolean social = user.passwordHash.isEmpty();
        Reply.check(social || store.checkPassword(user, request.param("password")), "Incorrect password.");
        store.users.remove(user.id);
        store.loginTokens.values().removeIf(id -> id == user.id);
        long now = store.now();
        for (JsonObject card : store.cards.values()) {
            if (Store.num(card, "user_id") == user.id) {
                card.addProperty("_deleted", true);
                card.addProperty("_m", now);
            }
        }
        store.receipts.removeIf(receipt -> Store.num(receipt, "_receiver") == user.id);
        store.notifications.removeIf(notification -> Store.num(notification, "_user") == user.id);
        return Reply.success("Your account has been deleted.", null);
    }

    private Reply edit(Request request) {
        Store.User user = server.store.requireUser(request);
        Reply.check(request.has("full_name"), "Please enter your name.");
        user.fullName = request.param("full_name");
        user.email = request.param("email");
        user.location = request.param("location");
        user.birthDate = request.param("birth_date");
        Request.FilePart photo = request.files.get("photo");
        if (photo != null) {
            user.photo = server.saveFile(photo);
        } else if ("1".equals(request.param("remove_photo"))) {
            user.photo = "";
        }
        JsonObject data = new JsonObject();
        data.addProperty("full_name", user.fullName);
        data.addProperty("email", user.email);
        data.addProperty("birth_date", user.birthDate);
        data.addProperty("location", user.location);
        data.addProperty("photo", user.photo);
        return Reply.success("Your profile has been updated.", data);
    }

    private Reply changePassword(Request request) {
        Store store = server.store;
        Store.User user = store.requireUser(request);
        Reply.check(store.checkPassword(user, request.param("old_password")), "Incorrect password.");
        Reply.check(request.param("new_password").length() >= 6, "The password must have at least 6 characters.");
        store.setPassword(user, request.param("new_password"));
        return Reply.success("Your password has been changed.", null);
    }

    /** The new number's code (used_for 5) and, for an account with a password, that password. */
    private Reply changePhoneNumber(Request request) {
        Store store = server.store;
        Store.User user = store.requireUser(request);
        checkCode(request, "5");
        Reply.check(user.passwordHash.isEmpty() || store.checkPassword(user, request.param("password")), "Incorrect password.");
        Reply.check(store.findByPhone(request.param("country_code"), request.param("phone_number")) == null, "This phone number is already registered.");
        store.smsCodes.remove(codeKey(request.param("country_code"), request.param("phone_number"), "5"));
        user.countryCode = Store.digits(request.param("country_code"));
        user.phoneNumber = request.param("phone_number").trim();
        return Reply.success("Your phone number has been changed.", null);
    }

    private Reply feedback(Request request) {
        Store.User user = server.store.requireUser(request);
        Reply.check(request.has("comment") || request.has("rating"), "Please rate the app or write a comment.");
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", user.id);
        for (String key : new String[]{"comment", "rating", "email"}) {
            entry.addProperty(key, request.param(key));
        }
        com.google.gson.JsonArray photos = new com.google.gson.JsonArray();
        for (int i = 1; i <= 3; i++) {
            Request.FilePart photo = request.files.get("photo" + i);
            if (photo != null) {
                photos.add(server.saveFile(photo));
            }
        }
        entry.add("photos", photos);
        feedback.add(entry);
        return Reply.success("Thank you for your feedback.", null);
    }

    /** Another app (registered with registerApp) asks to sign in with the signed-in account. */
    private Reply appAuthLogin(Request request) {
        Store.User user = server.store.requireUser(request);
        String[] app = apps.get(request.param("api_key"));
        Reply.check(app != null && app[1].equals(request.param("packagename")), "This app is not registered.");
        JsonObject data = user.profile("");
        data.remove("login_token");
        data.addProperty("message", app[0] + " would like to sign in with your account " + user.fullName + ".");
        data.addProperty("app_logo", app[2]);
        return Reply.success("", data);
    }

    private Reply counts(Request request) {
        Store.User user = server.store.requireUser(request);
        place(user, request);
        int unread = 0;
        for (JsonObject notification : server.store.notifications) {
            unread += Store.num(notification, "_user") == user.id && !notification.has("_read") ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("card_download", user.cardsChanged ? "1" : "0");
        data.addProperty("notification_count", String.valueOf(unread));
        return Reply.success("", data);
    }

    private Reply logout(Request request) {
        server.store.requireUser(request);
        server.store.loginTokens.remove(request.param("login_token"));
        return Reply.success("", null);
    }
}
