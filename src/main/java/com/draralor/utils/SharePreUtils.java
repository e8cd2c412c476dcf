/*
 * Reads and writes strings in the private preferences file named "config", reached through the
 * application that BaseApp keeps, so BaseApp.onCreate must have run first.
 */
package com.draralor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.draralor.BaseApp;

/**
 * The app's SharedPreferences.
 */
public class SharePreUtils {
    private final SharedPreferences preferences;

    private SharePreUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharePreUtils getUtils() {
        // Each call wraps a new object around the same shared preferences file.
        return new SharePreUtils(BaseApp.getApp().getSharedPreferences("config", Context.MODE_PRIVATE));
    }

    /**
     * Null when the key is absent.
     */
    public String getStringCache(String key) {
        return preferences.getString(key, null);
    }

    public void putStringCache(String key, String value) {
        // apply returns at once and writes to disk in the background, while reads through the same
        // preferences already see the value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Removes the key whatever type of value it holds.
     */
    public void removeIntCache(String key) {
        preferences.edit().remove(key).apply();
    }
}
