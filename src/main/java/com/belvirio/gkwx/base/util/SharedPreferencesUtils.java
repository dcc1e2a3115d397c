package com.belvirio.gkwx.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file of the app. getInstance opens it (making it on first use); the last
 * file opened is the shared instance.
 */
public class SharedPreferencesUtils {
    private static SharedPreferencesUtils sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreferencesUtils(String name, Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtils getInstance(String name, Context context) {
        sInstance = new SharedPreferencesUtils(name, context);
        return sInstance;
    }
}
