/*
 * Collects request body fields in a Gson JsonObject through chained put calls. The annotated
 * adapter makes Gson write that object itself as the body, with no wrapping fields property.
 * Reading reverses it: each top-level member of the incoming object is copied into a new instance.
 */
package app.network.request;

import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The fields of a request body, built up key by key. Sent as one flat JSON object.
 */
@JsonAdapter(RequestParams.BodyAdapter.class)
public class RequestParams {

    public final JsonObject fields = new JsonObject();

    /**
     * Numbers keep their numeric JSON type; any other value, booleans included, is sent as its
     * string form, and null becomes a JSON null. For example put("page", 2) writes 2, while
     * put("flag", true) writes "true".
     */
    public RequestParams put(String key, Object value) {
        if (value instanceof Number) {
            fields.addProperty(key, (Number) value);
        } else {
            fields.addProperty(key, value == null ? null : String.valueOf(value));
        }
        return this;
    }

    public RequestParams addString(String key, String value) {
        fields.addProperty(key, value);
        return this;
    }

    public RequestParams addNumber(String key, long value) {
        fields.addProperty(key, value);
        return this;
    }

    @Override
    public String toString() {
        return fields.toString();
    }

    /** Writes the fields as the body object itself. */
    public static class BodyAdapter extends TypeAdapter<RequestParams> {

        @Override
        public void write(JsonWriter out, RequestParams value) throws IOException {
            TypeAdapters.JSON_ELEMENT.write(out, value == null ? null : value.fields);
        }

        @Override
        public RequestParams read(JsonReader in) throws IOException {
            RequestParams params = new RequestParams();
            // The incoming body must be a JSON object; getAsJsonObject throws for an array or a
            // primitive.
            JsonObject object = TypeAdapters.JSON_ELEMENT.read(in).getAsJsonObject();
            for (String key : object.keySet()) {
                params.fields.add(key, object.get(key));
            }
            return params;
        }
    }
}
