// Stand-in for Tray (net.grandcentrix.tray.AppPreferences): the app's key-value preferences, kept in a
// SharedPreferences file ("tray") readable from every process of the app.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.ItemNotFoundException;

public class AppPreferences {
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        // MODE_MULTI_PROCESS rereads the file only on later getSharedPreferences calls, and this
        // object keeps its first instance, so writes from another process may stay unseen, unlike
        // Tray's shared store.
        prefs = context.getApplicationContext().getSharedPreferences("tray", Context.MODE_MULTI_PROCESS);
    }

    public boolean put(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean put(String key, boolean value) {
        return prefs.edit().putString(key, String.valueOf(value)).commit();
    }

    public boolean put(String key, int value) {
        return prefs.edit().putString(key, String.valueOf(value)).commit();
    }

    public boolean put(String key, long value) {
        return prefs.edit().putString(key, String.valueOf(value)).commit();
    }

    public String getString(String key) throws ItemNotFoundException {
        if (!prefs.contains(key)) throw new ItemNotFoundException("no value for key " + key);
        return prefs.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) throws ItemNotFoundException {
        return Boolean.parseBoolean(getString(key));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String v = prefs.getString(key, null);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public boolean remove(String key) {
        return prefs.edit().remove(key).commit();
    }
}
