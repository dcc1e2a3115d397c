// Stand-in for Vitamio (io.vov.vitamio.utils.StringUtils): string checks, joining and "mm:ss" times.
package io.vov.vitamio.utils;

import java.util.Locale;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static String join(Object[] elements, CharSequence separator) {
        if (elements == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) sb.append(separator);
            if (elements[i] != null) sb.append(elements[i]);
        }
        return sb.toString();
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on. */
    public static String generateTime(long time) {
        long totalSeconds = Math.max(0, time / 1000);
        long seconds = totalSeconds % 60, minutes = (totalSeconds / 60) % 60, hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
