// Stand-in for the app's server: the accounts, sessions and stored files it keeps in memory.
package server;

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

/**
 * What the server remembers between requests: accounts with hashed passwords, login tokens, the
 * codes sent for phone numbers, the auth tokens handed to devices and uploaded files. Parts keep
 * their own records in their Routes classes and reach the accounts through here.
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
     * The user the request speaks for: its user_id (or c_user_id) with a login token of that user.
     * Anything else is answered "Invalid Token.", which logs the app out.
     */
    public User requireUser(Request request) {
        String id = request.has("c_user_id") ? request.param("c_user_id") : request.param("user_id");
        Long owner = loginTokens.get(request.param("login_token"));
        if (owner == null || !String.valueOf(owner).equals(id) || !users.containsKey(owner)) {
            throw new Reply.Failure("Invalid Token.");
        }
        return users.get(owner);
    }

    /** Keeps an uploaded file; the answer is the path under which the server serves it back. */
    public String saveFile(Request.FilePart file) {
        String id = nextId() + "_" + (file.fileName == null ? "file" : file.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(id, file);
        return "files/" + id;
    }
}
