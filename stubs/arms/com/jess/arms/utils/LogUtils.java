// Stand-in for MVPArms (com.jess.arms): tagged debug and warning logs.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void warnInfo(String msg) {
        Log.w(DEFAULT_TAG, String.valueOf(msg));
    }
}
