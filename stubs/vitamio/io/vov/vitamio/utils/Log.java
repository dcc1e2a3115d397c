// Stand-in for Vitamio (io.vov.vitamio.utils.Log): logs a message and its arguments under the tag
// "Vitamio"; a Throwable as the last argument is logged with its stack trace.
package io.vov.vitamio.utils;

public class Log {
    private static final String TAG = "Vitamio";

    public static void i(String msg, Object... args) {
        android.util.Log.i(TAG, text(msg, args), error(args));
    }

    public static void d(String msg, Object... args) {
        android.util.Log.d(TAG, text(msg, args), error(args));
    }

    public static void e(String msg, Object... args) {
        android.util.Log.e(TAG, text(msg, args), error(args));
    }

    public static void w(String msg, Object... args) {
        android.util.Log.w(TAG, text(msg, args), error(args));
    }

    private static String text(String msg, Object[] args) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        for (Object a : args) if (!(a instanceof Throwable)) sb.append(' ').append(a);
        return sb.toString();
    }

    private static Throwable error(Object[] args) {
        return args.length > 0 && args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
    }
}
