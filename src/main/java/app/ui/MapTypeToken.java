package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The type of a JSON object read as a plain map.
 */
public final class MapTypeToken extends TypeToken<Map<String, Object>> {
}
