/*
 * Reads and writes ints and strings in the app's private "settings" preferences file, reached
 * through SopApplication's context on every call.
 */
package com.client.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.sopcast.android.SopApplication;

public class PreferenceHelper {
    /**
     * This needs SopApplication.onCreate to have run first, because getContext reads the static
     * instance.
     */
    private static SharedPreferences preferences() {
        return SopApplication.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static int get(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void put(String key, int value) {
        // commit writes synchronously, so the next get sees the new value at once.
        preferences().edit().putInt(key, value).commit();
    }

    public static void put(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }
}
