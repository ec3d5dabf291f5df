/*
 * Hands WebView's constructor a replacement context on API levels 21 and 22 only. On every other
 * level the given context passes through unchanged.
 */
package com.belrovio.customviews;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that Android 5.0/5.1 can inflate: there it is built on a context with a fresh
 * configuration, since those WebView versions crash on the app's appcompat resources.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(fixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    /**
     * This method is static because it has to run inside the super(...) argument, before the
     * instance exists.
     */
    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            // The new context carries an empty Configuration rather than the caller's.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
