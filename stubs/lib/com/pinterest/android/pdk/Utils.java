// Stand-in for com.pinterest.android.pdk.Utils (Pinterest PDK, not published): the PDK's date format and error log.
package com.pinterest.android.pdk;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Utils {

    public static final DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    private Utils() {
    }

    public static void loge(String format, Object... args) {
        Log.e("PDK", String.format(format, args));
    }
}
