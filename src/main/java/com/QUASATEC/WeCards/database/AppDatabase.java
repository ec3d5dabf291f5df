/*
 * Room database for the card data, reached through a lazily built process-wide instance that
 * carries the single version 1 to 2 migration.
 */
package com.QUASATEC.WeCards.database;

import android.content.Context;

import app.data.dao.CardDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    /**
     * Upgrading from version 1 drops Kin outright and recreates it, so any Kin rows stored before
     * are lost. The other tables keep their rows and each gain one nullable TEXT column, which
     * Room then checks against the entity schema.
     */
    public static final Migration migration12 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE Kin");


            database.execSQL("CREATE TABLE 'Kin'(\n" +
                    "  'primaryId' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "  'userId' TEXT,\n" +
                    "  'name' TEXT,\n" +
                    "  'photo' TEXT,\n" +
                    "  'cardKinId' TEXT,\n" +
                    "  'cardId' TEXT,\n" +
                    "  'countryCode' TEXT,\n" +
                    "  'phoneNumber' TEXT,\n" +
                    "  'type' TEXT,\n" +
                    "  'isInvited' TEXT,\n" +
                    "  'isJoined' TEXT\n" +
                    ")");

            database.execSQL("ALTER TABLE Card ADD COLUMN membershipId TEXT");
            database.execSQL("ALTER TABLE Phone ADD COLUMN categoryStatus TEXT");
            database.execSQL("ALTER TABLE Email ADD COLUMN categoryStatus TEXT");
            database.execSQL("ALTER TABLE Website ADD COLUMN categoryStatus TEXT");
            database.execSQL("ALTER TABLE Address ADD COLUMN categoryStatus TEXT");
        }
    };

    public static AppDatabase getInstance(Context context) {
        // Double-checked: the unlocked test skips the lock once the database exists, and the
        // second test inside the lock stops two threads from each building a database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to the caller's
                    // activity or service.
                    Context appCon = context.getApplicationContext();
                    // allowMainThreadQueries lets DAO calls such as card lookups run on whatever
                    // thread calls them.
                    instance = Room.databaseBuilder(appCon, AppDatabase.class, "wecards.db")
                            .allowMainThreadQueries()
                            .addMigrations(migration12)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract CardDao getCardDao();
}
