package com.example.app;

import android.app.Application;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.example.data.local.AppDatabase;

import app.client.language.config.LocaleConfig;
import app.concurrent.guard.ConfigRefreshWorker;
import app.core.config.Settings;
import app.network.AppExecutors;
import app.resources.ChangedOptionLog;

public class App extends Application {
    public static App instance;

    public final AppExecutors appExecutors = AppExecutors.Holder.INSTANCE;
    public AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Settings.instance = new ChangedOptionLog(this);
        LocaleConfig.instance = new LocaleConfig(this, "en");
        // No manifest merger here, so WorkManager's own initializer is absent: start it by hand.
        WorkManager.initialize(this, new Configuration.Builder().build());
        // The first open of a new database starts the config sync (ConfigRefreshWorker.onCreate).
        database = Room.databaseBuilder(this, AppDatabase.class, "config-editor.db")
                .addCallback(new ConfigRefreshWorker(this))
                .build();
    }
}
