/*
 * Gives shared code a way to make a multipart file part, passing the path and the part name
 * straight to CardUtils.
 */
package shared.base.core.util;

import app.card.actions2.CardUtils;
import okhttp3.MultipartBody;

/**
 * Media files as request parts.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /** The file at path as the multipart part name, or null when there is no such file. */
    public static MultipartBody.Part createFilePart(String path, String name) {
        return CardUtils.createFilePart(path, name);
    }
}
