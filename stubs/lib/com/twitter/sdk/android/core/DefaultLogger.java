// Stand-in for com.twitter.sdk.android.core.DefaultLogger (Twitter Kit, not served by the registry): the log level Twitter Kit would log at.
package com.twitter.sdk.android.core;

public class DefaultLogger {

    public final int logLevel;

    /**
     * The level is only kept and nothing is ever logged, unlike Twitter Kit's logger.
     */
    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
