// Stand-in for MVPArms (com.jess.arms): tagged debug and warning logs, switched off by isLog = false.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";
    public static boolean isLog = true;

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        if (isLog) Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void debugInfo(String tag, String msg) {
        if (isLog) Log.d(tag, String.valueOf(msg));
    }

    public static void warnInfo(String msg) {
        if (isLog) Log.w(DEFAULT_TAG, String.valueOf(msg));
    }
}
