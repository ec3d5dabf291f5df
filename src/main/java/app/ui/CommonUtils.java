/*
 * Builds request values for the list screens, mostly by handing calls straight to CollectionUtils.
 * The rest turn chosen items, coordinates and paging fields into request values. Nothing is stored
 * between calls.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.model.ContentItem;
import app.network.request.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The list screens' request helpers: session fields, paging and the search filters they send.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static String getUserId(Activity activity) {
        return CollectionUtils.getUserId(activity);
    }

    public static RequestParams addCommonParams(Activity activity, RequestParams params) {
        return CollectionUtils.addCommonParams(activity, params);
    }

    public static boolean isNotEmpty(List<?> items) {
        return CollectionUtils.isNotEmpty(items);
    }

    /** The ids of the chosen search fields, comma separated: "2,3". */
    public static String listToString(List<ContentItem> items) {
        // Null items and items without an id are skipped, so a null or empty list gives "" with no
        // stray comma, and ids "2", null and "3" keep only "2" and "3".
        List<String> ids = new ArrayList<>();
        if (items != null) {
            for (ContentItem item : items) {
                if (item != null && item.itemId != null) {
                    ids.add(item.itemId);
                }
            }
        }
        return android.text.TextUtils.join(",", ids);
    }

    /** A coordinate as request text; none gives "". */
    public static String doubleToString(Double value) {
        // String.valueOf keeps the double's own form, so 12.5 gives "12.5" and 40.0 gives "40.0".
        return value != null ? String.valueOf(value) : "";
    }

    public static LatLng getLatLngFromAddress(Context context, String address) {
        return CollectionUtils.getLatLngFromAddress(context, address);
    }

    /** The first page of a list: its page_number is 1 or not given. */
    public static boolean isFirstPage(JsonObject params) {
        // A null params object, a missing page_number and a JSON-null page_number all count as the
        // first page. Otherwise the value is compared as text, so the number 1 and the string "1"
        // both match and "2" does not.
        JsonElement page = params != null ? params.get("page_number") : null;
        return page == null || page.isJsonNull() || "1".equals(page.getAsString());
    }

    /** A body with fields goes out as a JSON body; the server reads both forms alike. */
    public static boolean isEncryptedRequest(RequestParams params) {
        // True only when params is present and holds at least one field; null or an empty field
        // set gives false.
        return params != null && params.fields.size() > 0;
    }
}
