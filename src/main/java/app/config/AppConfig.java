/*
 * Holds the static debugMode flag, a Boolean that stays null until it is set.
 */
package app.config;

/**
 * Build-wide settings the application sets at start-up.
 */
public class AppConfig {
    public static Boolean debugMode;
}
