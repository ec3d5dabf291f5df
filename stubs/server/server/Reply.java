// Stand-in for the app's server: the envelope every route answers with.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * {"result": {"status": "success" | "fail", "message": text, "data": object or list}}, as the app's
 * Response and Result read it.
 */
public class Reply {

    private static final Gson GSON = new Gson();

    public final String status;
    public final String message;
    public final JsonElement data;

    private Reply(String status, String message, JsonElement data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /** data is a JsonElement, or any object Gson can write (a map, a list). */
    public static Reply success(String message, Object data) {
        return new Reply("success", message, data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
    }

    public static Reply fail(String message) {
        return new Reply("fail", message, JsonNull.INSTANCE);
    }

    /** Answers the request with the message (as a Failure) unless the condition holds. */
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new Failure(message);
        }
    }

    public String toJson() {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("message", message);
        result.add("data", data);
        JsonObject envelope = new JsonObject();
        envelope.add("result", result);
        return GSON.toJson(envelope);
    }

    /** Thrown by a route (or Store.requireUser) to answer with a failure. */
    public static class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }
}
