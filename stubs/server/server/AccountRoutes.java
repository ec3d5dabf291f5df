// Stand-in for the app's server: the account routes (codes sent by SMS, sign-up, login, logout).
package server;

import com.google.gson.JsonObject;

/**
 * sms/create answers with sms_sent "0" and the code itself, as no SMS can be sent here; the code
 * then proves the phone number to code/verify and user/create.
 */
public class AccountRoutes implements Routes {

    private BackendStandIn server;

    @Override
    public void register(BackendStandIn server) {
        this.server = server;
        server.route("sms/create", this::smsCreate);
        server.route("code/verify", this::codeVerify);
        server.route("user/create", this::userCreate);
        server.route("user/login", this::userLogin);
        server.route("user/logout", this::logout);
    }

    private static String codeKey(String countryCode, String phoneNumber, String usedFor) {
        return Store.digits(countryCode) + " " + phoneNumber.trim() + " " + usedFor;
    }

    /** used_for 1: sign-up (the number must be free), 4: password reset (it must have an account), 5: new number of the signed-in user. */
    private Reply smsCreate(Request request) {
        Store store = server.store;
        String usedFor = request.param("used_for");
        if (!request.has("country_code") || !request.has("phone_number")) {
            return Reply.fail("Please enter your phone number.");
        }
        Store.User owner = store.findByPhone(request.param("country_code"), request.param("phone_number"));
        if ("4".equals(usedFor)) {
            if (owner == null) {
                return Reply.fail("No account is registered with this phone number.");
            }
        } else {
            if ("5".equals(usedFor)) {
                store.requireUser(request);
            }
            if (owner != null) {
                return Reply.fail("This phone number is already registered.");
            }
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
        if (code == null || !code.equals(request.param("verification_code").trim())) {
            throw new Reply.Failure("Invalid verification code.");
        }
    }

    private Reply codeVerify(Request request) {
        checkCode(request, request.param("used_for"));
        return Reply.success("", null);
    }

    private Reply userCreate(Request request) {
        Store store = server.store;
        checkCode(request, "1");
        if (store.findByPhone(request.param("country_code"), request.param("phone_number")) != null) {
            return Reply.fail("This phone number is already registered.");
        }
        if (!request.has("password")) {
            return Reply.fail("Please enter a password.");
        }
        Store.User user = new Store.User();
        user.id = store.nextId();
        user.countryCode = Store.digits(request.param("country_code"));
        user.phoneNumber = request.param("phone_number").trim();
        user.fullName = request.param("full_name");
        user.email = request.param("email");
        user.country = request.param("country");
        user.deviceToken = request.param("device_token");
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
        if (user == null || !store.checkPassword(user, request.param("password"))) {
            return Reply.fail("Invalid phone number or password.");
        }
        if (request.has("device_token")) {
            user.deviceToken = request.param("device_token");
        }
        return Reply.success("", server.profile(user, store.login(user)));
    }

    private Reply logout(Request request) {
        server.store.requireUser(request);
        server.store.loginTokens.remove(request.param("login_token"));
        return Reply.success("", null);
    }
}
