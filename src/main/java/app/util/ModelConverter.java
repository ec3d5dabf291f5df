/*
 * Turns Gson-parsed reply maps into model objects by handing them to CollectionUtils.fromJson with
 * null as its second argument.
 */
package app.util;

import java.util.Map;

import app.ui.CollectionUtils;

/**
 * Reads the models out of reply data (maps as Gson parses them).
 */
public final class ModelConverter {

    private ModelConverter() {
    }

    /** The map as the model class, or null when there is no data. */
    public static <T> T convert(Map<?, ?> data, Class<T> type) {
        return CollectionUtils.fromJson(data, null, type);
    }
}
