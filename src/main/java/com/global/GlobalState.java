/*
 * Holds one process-wide flag that starts false; nothing here resets it.
 */
package com.global;

/**
 * State of the running app that screens and services read: whether the home screen has been
 * opened in this process.
 */
public final class GlobalState {

    public static Boolean isHomeOpened = Boolean.FALSE;

    private GlobalState() {
    }
}
