/*
 * Holds one shared AppDatabase in static state, created lazily through double-checked locking on
 * the class.
 */
package app.data.dao;

import android.content.Context;

import com.QUASATEC.WeCards.database.AppDatabase;

public class DatabaseHolder {

    public volatile static DatabaseHolder instance;
    public static AppDatabase database;

    public DatabaseHolder(Context context) {
        database = AppDatabase.getInstance(context);
    }

    /**
     * Only the first call's context is used to create the database. Later calls ignore their
     * argument and return the stored instance.
     */
    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder(context);
                }
            }
        }
        return database;
    }
}
