// Stand-in for Vitamio (io.vov.vitamio.utils.StringUtils): emptiness checks (texts, collections, maps,
// arrays, null), joining and "mm:ss" times.
package io.vov.vitamio.utils;

import java.util.Locale;

public class StringUtils {
    /** Null, or an empty text, collection, map or array. */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof java.util.Collection) return ((java.util.Collection<?>) o).isEmpty();
        if (o instanceof java.util.Map) return ((java.util.Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return java.lang.reflect.Array.getLength(o) == 0;
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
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
