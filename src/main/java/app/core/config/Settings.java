/*
 * Wraps one SharedPreferences file behind static helpers, each of which goes through the one
 * Settings object held in instance.
 */
package app.core.config;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class Settings {

    /**
     * Nothing in this class assigns it, so it must be set before any static helper runs, or
     * getInstance throws.
     */
    public static Settings instance;

    public final SharedPreferences preferences;

    public Settings(Context context, int mode) {
        // The file name is the package name plus _preferences, so a package app.demo opens
        // app.demo_preferences.
        this.preferences = context.getSharedPreferences(
                context.getPackageName() + "_preferences", mode);
    }

    public static Settings getInstance() {
        if (instance == null) throw new RuntimeException("Call init(Settings settings) in Application onAttach()");
        return instance;
    }

    public static SharedPreferences sharedPreferences() {
        return getInstance().preferences;
    }

    public static Settings putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, and returning the
        // instance lets puts be chained.
        sharedPreferences().edit().putInt(key, value).apply();
        return getInstance();
    }

    public static Settings putString(String key, String value) {
        sharedPreferences().edit().putString(key, value).apply();
        return getInstance();
    }

    public static Settings putLong(String key, long value) {
        sharedPreferences().edit().putLong(key, value).apply();
        return getInstance();
    }

    public static String getString(String key, String defValue) {
        return sharedPreferences().getString(key, defValue);
    }

}
