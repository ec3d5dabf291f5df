/*
 * Builds a new JSON request body that already holds the stored user_id and login_token, ready for
 * route-specific fields.
 */
package app.network.request.params;

import android.content.Context;

import com.google.gson.JsonObject;

import app.ui.CollectionUtils;

/**
 * Request bodies that start from the signed-in session (user_id, login_token).
 */
public final class ApiParams {

    private ApiParams() {
    }

    public static JsonObject create(Context context) {
        return CollectionUtils.addCommonParams(context, new JsonObject());
    }
}
