package com.belvirio.gkwx.app.utils;

import android.content.Context;
import android.os.Build;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception, with the device and the time, to a file under the app's external
 * files folder "crash/", then hands it on to the handler that was there before.
 */
public class CrashUtils {
    private static boolean sInitialized;

    private CrashUtils() {
    }

    public static synchronized void init() {
        if (sInitialized) return;
        sInitialized = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                writeCrash(throwable);
                if (previous != null) previous.uncaughtException(thread, throwable);
            }
        });
    }

    private static void writeCrash(Throwable throwable) {
        Context context = BaseApplication.getContext();
        if (context == null) return;
        File dir = new File(context.getExternalFilesDir(null), "crash");
        if (!dir.exists() && !dir.mkdirs()) return;
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".txt")))) {
            out.println("time: " + time);
            out.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            throwable.printStackTrace(out);
        } catch (Exception e) {
            // nowhere to write: the crash still reaches the previous handler
        }
    }
}
