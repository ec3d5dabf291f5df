/*
 * Gathers static helpers for broadcasts, view inflation, model conversion, request setup and
 * string building. Despite their names, logEvent only sends a broadcast and logRequest only
 * prepares a call. Many methods are aliases that forward to one implementation: sendBroadcast,
 * registerReceiver, inflate, startBuilder, append, putExtras, createRequestParams and prepareCall.
 * A change to any of these reaches all of its aliases. The class holds no state.
 */
package app.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import app.rest.RestClient;
import app.ui.CollectionUtils;
import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Helpers the screens share under one name: local broadcasts, layout inflation, turning reply data
 * into models and preparing calls.
 */
public final class AnalyticsLogger {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AnalyticsLogger() {
    }

    /** Reply data (a Gson map or list) turned into the model class through its JSON form. */
    public static <T> T convert(Object data, Class<T> type) {
        // A plain Gson does not enforce @Expose, so every matching key is copied, including fields
        // such as label that carry no @Expose.
        Gson gson = new Gson();
        // Converts by a round trip through JSON text: a map {"card_id":"7"} becomes an Address2
        // whose cardId is "7". Null data gives null.
        return data == null ? null : gson.fromJson(gson.toJson(data), type);
    }

    public static <T> T fromJson(Object data, Class<T> type) {
        return convert(data, type);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The context comes from parent, but the view is inflated against root. With attachToRoot
        // true, LayoutInflater returns root rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static void sendBroadcast(String action, LocalBroadcastManager manager) {
        // The intent carries only the action, with no extras. Receivers registered for the same
        // action on the same manager receive it.
        manager.sendBroadcast(new Intent(action));
    }

    public static void sendLocalBroadcast(String action, LocalBroadcastManager manager) {
        sendBroadcast(action, manager);
    }

    public static void logEvent(String action, LocalBroadcastManager manager) {
        sendBroadcast(action, manager);
    }

    public static void registerReceiver(String action, LocalBroadcastManager manager, BroadcastReceiver receiver) {
        // A receiver registered here must later be unregistered from this same manager.
        manager.registerReceiver(receiver, new IntentFilter(action));
    }

    public static void registerBroadcast(String action, LocalBroadcastManager manager, BroadcastReceiver receiver) {
        registerReceiver(action, manager, receiver);
    }

    public static void registerLocalReceiver(String action, LocalBroadcastManager manager, BroadcastReceiver receiver) {
        registerReceiver(action, manager, receiver);
    }

    /** Adds the session fields (user id, login token) to the request and hands back a client for it. */
    public static RestClient prepareCall(Activity activity, Object params) {
        // params is changed in place before a new RestClient is returned; every call creates a
        // separate client.
        CollectionUtils.addCommonParams(activity, params);
        return new RestClient();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder that starts with the given text, for ids, colours and log lines built piecewise. */
    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder prefix(String start) {
        return startBuilder(start);
    }

    public static StringBuilder asString(String start) {
        return startBuilder(start);
    }

    /** A picked colour as "#AARRGGBB" text (the builder holds the "#"), as Color.parseColor reads it. */
    public static String append(int color, StringBuilder builder) {
        // %08x pads to eight hex digits and prints negative ints as their unsigned bits:
        // 0xFF336699 gives "ff336699", and 0x11 gives "00000011". The builder is appended to, so
        // reusing it adds a second colour after the first.
        return builder.append(String.format("%08x", color)).toString();
    }

    public static String appendAndBuild(int color, StringBuilder builder) {
        return append(color, builder);
    }

    public static String colorToHex(int color, StringBuilder builder) {
        return append(color, builder);
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layoutId, root, attachToRoot);
    }

    /** Marks a result intent with the screen it comes from and the action it asks for. */
    public static void putExtras(Class<?> source, Intent intent, String sourceKey, String actionKey, String action) {
        // Stores the class's simple name, such as "CardCreateEditActivity", not its fully
        // qualified name.
        intent.putExtra(sourceKey, source.getSimpleName());
        intent.putExtra(actionKey, action);
    }

    public static void putSourceAndAction(Class<?> source, Intent intent, String sourceKey, String actionKey, String action) {
        putExtras(source, intent, sourceKey, actionKey, action);
    }

    /** A request body that already holds the session fields (user id, login token). */
    public static JsonObject createRequestParams(Context context) {
        JsonObject params = new JsonObject();
        CollectionUtils.addCommonParams(context, params);
        return params;
    }

    public static JsonObject getRequestParams(Context context) {
        return createRequestParams(context);
    }

    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layoutId, root, attachToRoot);
    }

    public static RestClient logRequest(Activity activity, Object params) {
        return prepareCall(activity, params);
    }

    public static void sendEvent(String action, LocalBroadcastManager manager) {
        sendBroadcast(action, manager);
    }

    public static String concat(String first, String second) {
        // Null parts count as empty: concat(null, "x") is "x", and two nulls give "".
        return (first != null ? first : "") + (second != null ? second : "");
    }

    /** A request body with the signed-in session. */
    public static JsonObject createParams(Context context) {
        // Unlike createRequestParams, this returns whatever addCommonParams returns, not the
        // JsonObject it created.
        return CollectionUtils.addCommonParams(context, new JsonObject());
    }

}
