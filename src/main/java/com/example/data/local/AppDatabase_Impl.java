/*
 * Builds the SQLite layer for AppDatabase: an open helper whose delegate creates, drops and opens
 * the heroes and configs tables at schema version 1, an invalidation tracker over both tables, and
 * DAOs made on first use. Room calls createOpenHelper and createInvalidationTracker while it
 * builds the database. The delegate's onCreate and onOpen then pass each event to the callbacks
 * added on the builder, such as ConfigRefreshWorker from App.
 */
package com.example.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.client.data.storage.contract.HeroDao_Impl;
import app.storage.dao.ConfigDaoImpl;

/** What Room's annotation processor would generate for AppDatabase: schema, callbacks and DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile HeroDao_Impl heroDao;
    private volatile ConfigDaoImpl configDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room writes this identity hash into the database and checks it on each open, and a
        // mismatch at the same version makes the open fail.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `heroes` (`hero_id` TEXT NOT NULL, `hero_portrait_url` TEXT, `hero_type` TEXT, `hero_type_id` INTEGER NOT NULL, PRIMARY KEY(`hero_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`config_id` TEXT NOT NULL, `config_name` TEXT, `config_index` INTEGER NOT NULL, `config_type` TEXT, `config_content` TEXT, PRIMARY KEY(`config_id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `heroes`");
                db.execSQL("DROP TABLE IF EXISTS `configs`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when the builder got no callbacks. onCreate runs only when
                // the database file is first created, not on later opens.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so they
                // are ready when any callback runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        }, "config-editor-1", "config-editor-1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "heroes", "configs");
    }

    @Override
    public void clearAllTables() {
        // Both deletes share one transaction. If either throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls both back.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `heroes`");
            db.execSQL("DELETE FROM `configs`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public HeroDao_Impl heroDao() {
        // With double-checked locking, the volatile field lets the unlocked first check see only a
        // fully built DAO. The second check under the lock stops two threads from each building
        // one.
        if (heroDao == null) {
            synchronized (this) {
                if (heroDao == null) heroDao = new HeroDao_Impl(this);
            }
        }
        return heroDao;
    }

    @Override
    public ConfigDaoImpl configDao() {
        if (configDao == null) {
            synchronized (this) {
                if (configDao == null) configDao = new ConfigDaoImpl(this);
            }
        }
        return configDao;
    }
}
