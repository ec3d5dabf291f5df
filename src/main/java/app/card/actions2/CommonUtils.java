/*
 * Static helpers for networking, images and text. newRequestQueue builds and starts a Volley queue
 * that caches to disk, and parseCacheEntry with parseHttpDate turns response headers into cache
 * lifetimes. getOrientation and getImageType use the same pattern: mark the stream, let each Glide
 * header parser try in list order, and reset after every attempt so the next parser reads from the
 * start. The other methods are independent conversions and checks with no shared state.
 */
package app.card.actions2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import app.logging.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.cookie.DateParseException;
import org.apache.http.impl.cookie.DateUtils;
import org.apache.http.protocol.HTTP;

public class CommonUtils {

    /**
     * Sentinel width or height meaning no fixed size; isSmallEnough rejects it in either
     * dimension.
     */
    private static final int SIZE_ORIGINAL = Integer.MIN_VALUE;
    /**
     * Inclusive upper bounds that isSmallEnough applies to width and height.
     */
    private static final int SMALL_STRIDE_WIDTH = 512;
    private static final int SMALL_STRIDE_HEIGHT = 384;
    private static final int UNKNOWN_ORIENTATION = -1;
    /**
     * Read limit passed to mark(): a parser may consume up to 5,242,880 bytes and reset() can
     * still rewind to the mark.
     */
    private static final int MARK_POSITION = 5 * 1024 * 1024;

    public static RequestQueue newRequestQueue(Context context) {
        // Responses are cached in a "volley" subdirectory of the app cache directory, capped at 5
        // MiB by the DiskBasedCache created below.
        File cacheDir = new File(context.getCacheDir(), "volley");

        try {
            String packageName = context.getPackageName();
            int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignore) {

        }

        // HurlStack sends requests over HttpURLConnection, and BasicNetwork wraps it to produce
        // NetworkResponse objects for the queue.
        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir, 5 * 1024 * 1024), network);

        // The queue is started before it is returned, so callers can add requests right away.
        queue.start();
        return queue;
    }

    /**
     * Scales by the current display density; for example, 10 dp at density 2.0 gives 20.0 px.
     */
    public static float dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false, and does
     * nothing otherwise.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Reads the whole stream as text in the platform default charset. readLine strips line breaks
     * and nothing is added between lines, so "a\nb" becomes "ab". Returns null if reading fails,
     * and does not close the stream.
     */
    public static String streamToString(InputStream is) {
        String line;
        BufferedReader rd;
        StringBuilder total;
        try {
            rd = new BufferedReader(new InputStreamReader(is));
            total = new StringBuilder();
            while ((line = rd.readLine()) != null) {
                total.append(line);
            }
            return total.toString();

        } catch (IOException e) {
            Logger2.error("error converting input stream to string", e);
            return null;
        }
    }

    /**
     * A null process is ignored, and any exception thrown by destroy is logged rather than
     * propagated.
     */
    public static void destroyProcess(Process p) {
        if (p != null) {
            try {
                p.destroy();
            } catch (Exception e) {
                Logger2.error("progress destroy error", e);
            }
        }
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri
                .getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Both dimensions must be known and within 512 by 384. For example, 512x384 passes, 513x100
     * fails, and SIZE_ORIGINAL in either dimension fails.
     */
    public static boolean isSmallEnough(int outWidth, int outHeight) {
        return outWidth != SIZE_ORIGINAL
                && outHeight != SIZE_ORIGINAL
                && outWidth <= SMALL_STRIDE_WIDTH
                && outHeight <= SMALL_STRIDE_HEIGHT;
    }

    public static int getOrientation(List<ImageHeaderParser> imageHeaderParsers,
                                     InputStream is,
                                     ArrayPool byteArrayPool) throws IOException {
        if (is == null) return UNKNOWN_ORIENTATION;

        // Streams that cannot rewind are wrapped so the mark and reset below work; the wrapper
        // takes its buffers from the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Marks the start of the data so every parser begins reading at the image header.
        is.mark(MARK_POSITION);
        final int size = imageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);

                // The first parser that gives a known orientation wins, and later parsers are not
                // consulted.
                if (orientation != UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                // Runs even if a parser throws, so the stream is rewound before the next parser
                // runs or before the exception leaves.
                is.reset();
            }
        }

        return UNKNOWN_ORIENTATION;
    }

    /**
     * Detects the image format with the same mark, try each parser, reset loop as getOrientation,
     * returning the first answer that is not UNKNOWN; a null stream gives UNKNOWN.
     */
    public static ImageType getImageType(List<ImageHeaderParser> imageHeaderParsers,
                                         InputStream is,
                                         ArrayPool byteArrayPool) throws IOException {
        if (is == null) return ImageType.UNKNOWN;

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(MARK_POSITION);
        final int size = imageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = imageHeaderParsers.get(i);
            try {
                ImageType type = parser.getType(is);

                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }

        return ImageType.UNKNOWN;
    }

    /**
     * Extracts a cache entry from a network response.
     *
     * @param response The network response to parse headers from
     * @return a cache entry for the given response, or null if the response is not cacheable.
     */
    public static Cache.Entry parseCacheEntry(NetworkResponse response) {
        // Expiry times are measured from the local clock at parse time, not from the server's
        // Date.
        long now = System.currentTimeMillis();

        Map<String, String> headers = response.headers;

        // Zero means the header was absent or could not be parsed. With no usable header, both
        // expiry times stay zero, which is earlier than any current time.
        long serverDate = 0;
        long lastModified = 0;
        long serverExpires = 0;
        long softExpire = 0;
        long finalExpire = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String serverEtag = null;
        String headerValue;

        headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = parseHttpDate(headerValue);
        }

        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            String[] tokens = headerValue.split(",");
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                // A no-cache or no-store token anywhere in the header makes the whole response
                // uncacheable, even after a max-age token.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        // A malformed number is ignored, so maxAge keeps its earlier value: zero
                        // unless a previous max-age token set it.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception ignored) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // The offset 23 is the length of "stale-while-revalidate=", so only the
                        // number is parsed.
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception ignored) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    // Removes the stale-while-revalidate grace period when finalExpire is computed
                    // below.
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");
        if (headerValue != null) {
            serverExpires = parseHttpDate(headerValue);
        }

        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            lastModified = parseHttpDate(headerValue);
        }

        serverEtag = headers.get("ETag");

        // Cache-Control takes precedence over an Expires header, even if both exist and Expires
        // is more restrictive.
        if (hasCacheControl) {
            // Seconds become milliseconds: max-age=60 with stale-while-revalidate=30 gives
            // softExpire = now + 60000 and finalExpire = now + 90000, while must-revalidate makes
            // both now + 60000. Cache-Control without max-age gives softExpire = now.
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate
                    ? softExpire
                    : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            // Expires is used only when Date parsed and Expires is not earlier than it. The
            // server-side gap is added to the local time: Expires 300 s after Date gives now +
            // 300000 for both times.
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }

        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;

        entry.responseHeaders = headers;

        return entry;
    }

    /**
     * Parse date in RFC1123 format, and return its value in epoch
     */
    public static long parseHttpDate(String dateStr) {
        try {
            // Returns 0 when the text cannot be parsed, and parseCacheEntry treats 0 as no date.
            return DateUtils.parseDate(dateStr).getTime();
        } catch (DateParseException d) {
            return 0;
        }
    }

    /**
     * Parse charset from Content-type header.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        // Only parameters after the first ';' are scanned, so "text/html; charset=UTF-8" gives
        // "UTF-8". The name must be exactly "charset", and a parameter without exactly one '=' is
        // skipped. The default is returned when the header is absent or nothing matches.
        String contentType = headers.get(HTTP.CONTENT_TYPE);
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }

        return defaultCharset;
    }
}
