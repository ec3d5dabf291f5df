// Stand-in for the app's own server (not available here): in memory, on a loopback port, for tests and runs.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's server for this machine: answers api/?r=&lt;version&gt;/&lt;route&gt; with the envelope
 * of Reply, and serves back stored files under files/. A request must carry the api key, the HMAC
 * of its body (x-hash) and an auth token from auth/create (x-auth-token), as the app's RestClient
 * sends them. Start it with start(), point the app at baseUrl() through the system property
 * api.base.url, stop it with stop(). Routes come from AccountRoutes here and from every other
 * *Routes class of this package (see Routes).
 */
public class BackendStandIn {

    /** The key the app signs its bodies with (its code holds this placeholder). */
    public static final String HMAC_SECRET = "YOUR_HMAC_KEY";

    public final Store store = new Store();

    /**
     * What the login and sign-up replies carry besides the account: a part adds its lists here
     * (for instance CardRoutes puts the user's "cards" into the profile).
     */
    public final List<BiConsumer<Store.User, JsonObject>> profileExtensions = new ArrayList<>();
    private final Map<String, Function<Request, Reply>> routes = new HashMap<>();
    private final List<Routes> parts = new ArrayList<>();
    private HttpServer http;
    private java.util.concurrent.ExecutorService executor;

    public BackendStandIn() {
        route("auth/create", this::authCreate);
        parts.addAll(discoverRoutes());
        for (Routes part : parts) {
            part.register(this);
        }
    }

    /** The registered part of the given class (a test reaches its test-only methods through it). */
    public <T extends Routes> T part(Class<T> type) {
        for (Routes part : parts) {
            if (type.isInstance(part)) {
                return type.cast(part);
            }
        }
        throw new IllegalArgumentException("No part " + type.getSimpleName());
    }

    /** Adds (or replaces) the handler of a route such as "user/login". */
    public void route(String name, Function<Request, Reply> handler) {
        routes.put(name, handler);
    }

    /** Test-only: what another user's app gets for a request, as if it had sent it (params with its user_id and login_token). */
    public Reply call(String route, JsonObject params) {
        synchronized (store) {
            return routes.get(route).apply(new Request(route, params));
        }
    }

    /** Listens on a free port of the loopback address. */
    public BackendStandIn start() throws IOException {
        return start(0);
    }

    public BackendStandIn start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newSingleThreadExecutor();
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            executor.shutdown();
        }
    }

    /** The base URL the app's Retrofit client takes (set it as the api.base.url property). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/sampleapp/";
    }

    /** The reply of a login or sign-up: the account, its new login token and each part's lists. */
    public JsonObject profile(Store.User user, String loginToken) {
        JsonObject profile = user.profile(loginToken);
        for (String list : new String[]{"cards", "member_cards", "event_entry_cards", "created_organizations", "joined_organizations"}) {
            profile.add(list, new com.google.gson.JsonArray());
        }
        for (BiConsumer<Store.User, JsonObject> extension : profileExtensions) {
            extension.accept(user, profile);
        }
        return profile;
    }

    /** Stores an uploaded file and gives the URL it is served back from. */
    public String saveFile(Request.FilePart file) {
        return baseUrl() + store.saveFile(file);
    }

    private Reply authCreate(Request request) {
        String token = store.newToken();
        store.authTokens.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("x-auth-token", token);
        return Reply.success("", data);
    }

    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int files = path.indexOf("/files/");
            if ("GET".equals(exchange.getRequestMethod()) && files >= 0) {
                Request.FilePart file = store.files.get(path.substring(files + "/files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.contentType != null ? file.contentType : "application/octet-stream", file.bytes);
                }
                return;
            }
            Reply reply = answer(exchange);
            send(exchange, 200, "application/json; charset=utf-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Reply answer(HttpExchange exchange) throws IOException {
        String r = queryParam(exchange.getRequestURI().getRawQuery(), "r");
        int slash = r.indexOf('/');
        String route = slash >= 0 ? r.substring(slash + 1) : r;
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Request request;
        byte[] signed;
        if (contentType != null && contentType.startsWith("multipart/")) {
            List<byte[]> partBodies = new ArrayList<>();
            request = parseMultipart(route, contentType, body, partBodies);
            signed = partBodies.isEmpty() ? new byte[0] : partBodies.get(0);
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            JsonElement json = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            request = new Request(route, json.isJsonObject() ? json.getAsJsonObject() : new JsonObject());
            signed = body;
        }
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        String apiKey = request.headers.get("x-api-key");
        if (apiKey == null || apiKey.isEmpty()) {
            return Reply.fail("Invalid api key.");
        }
        if (!hmac(signed).equalsIgnoreCase(String.valueOf(request.headers.get("x-hash")))) {
            return Reply.fail("Invalid request signature.");
        }
        if (!"auth/create".equals(route) && !store.authTokens.contains(request.headers.get("x-auth-token"))) {
            return Reply.fail("Invalid auth token.");
        }
        Function<Request, Reply> handler = routes.get(route);
        if (handler == null) {
            return Reply.fail("Unknown route " + route + ".");
        }
        try {
            synchronized (store) {
                return handler.apply(request);
            }
        } catch (Reply.Failure failure) {
            return Reply.fail(failure.getMessage());
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq >= 0 ? pair.substring(0, eq) : pair;
                if (key.equals(name)) {
                    return URLDecoder.decode(eq >= 0 ? pair.substring(eq + 1) : "", StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    /** HMAC-MD5 of the body in hex, as RestClient computes x-hash. */
    static String hmac(byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(HMAC_SECRET.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(body)) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The parts of a multipart body: the JSON of "post_data" (and of any other JSON text part)
     * become the request's fields, parts with a file name its files.
     */
    private static Request parseMultipart(String route, String contentType, byte[] body, List<byte[]> partBodies) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        Request request = new Request(route, new JsonObject());
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0 || headerStart >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            partBodies.add(content);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                String key = request.files.containsKey(name) ? name + "#" + request.files.size() : name;
                request.files.put(key, new Request.FilePart(fileName, contentTypeOf(headers), content));
            } else if (name != null) {
                String text = new String(content, StandardCharsets.UTF_8);
                JsonElement json;
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    json = null;
                }
                if (json != null && json.isJsonObject() && "post_data".equals(name)) {
                    for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                        request.params.add(field.getKey(), field.getValue());
                    }
                } else if (json != null && !json.isJsonNull()) {
                    request.params.add(name, json);
                } else {
                    request.params.addProperty(name, text);
                }
            }
            start = next;
        }
        return request;
    }

    private static String headerValue(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition")) {
                for (String item : line.split(";")) {
                    String trimmed = item.trim();
                    if (trimmed.startsWith(key + "=")) {
                        return trimmed.substring(key.length() + 1).replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static String contentTypeOf(String headers) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) {
                return line.substring("content-type:".length()).trim();
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Every class of this package named *Routes that implements Routes. */
    private static List<Routes> discoverRoutes() {
        List<Routes> found = new ArrayList<>();
        try {
            ClassLoader loader = BackendStandIn.class.getClassLoader();
            Enumeration<URL> dirs = loader.getResources("server");
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                String[] names = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)).list();
                if (names == null) {
                    continue;
                }
                java.util.Arrays.sort(names);
                for (String name : names) {
                    if (name.endsWith("Routes.class") && !name.contains("$") && !name.equals("Routes.class")) {
                        Class<?> type = loader.loadClass("server." + name.substring(0, name.length() - ".class".length()));
                        // the class path may list the same folder twice: one part for each class
                        if (Routes.class.isAssignableFrom(type) && !type.isInterface() && found.stream().noneMatch(type::isInstance)) {
                            found.add((Routes) type.getDeclaredConstructor().newInstance());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the routes", e);
        }
        return found;
    }

    /** Runs the server alone on the given port (0: a free one) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        BackendStandIn server = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
