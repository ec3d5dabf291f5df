// Stand-in for the app's server: one request as a route sees it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of a request (the JSON body, or the JSON of the "post_data" part and the other text
 * parts of a multipart body), its file parts and its headers.
 */
public class Request {

    /** A file part: the name the app gave it and its bytes. */
    public static class FilePart {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        public FilePart(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String route;
    public final JsonObject params;
    public final Map<String, FilePart> files = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String route, JsonObject params) {
        this.route = route;
        this.params = params;
    }

    /** A field as text, or "" when the request has none. */
    public String param(String key) {
        JsonElement value = params.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Every file part sent under the name (a repeated name, such as "document_photos[]", keeps each). */
    public java.util.List<FilePart> filesNamed(String name) {
        java.util.List<FilePart> found = new java.util.ArrayList<>();
        for (Map.Entry<String, FilePart> file : files.entrySet()) {
            if (file.getKey().equals(name) || file.getKey().startsWith(name + "#")) {
                found.add(file.getValue());
            }
        }
        return found;
    }

    public boolean has(String key) {
        return !param(key).isEmpty();
    }

    /** The page asked for (page_number, from 1). */
    public int page() {
        try {
            return Math.max(1, Integer.parseInt(param("page_number")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
