/*
 * Values under 1024 give whole bytes, for example 500B. Larger values are divided by 1024 until
 * below 1024 or at TB, so 1536 gives 1.50KB and 5000000 gives 4.77MB.
 */
package com.belvirio.gkwx.app.download.Utils;

import java.util.Locale;

/**
 * 下载用的小工具。
 */
public class Utils {

    private Utils() {
    }

    /** 字节数转成 "12.34MB" 这样的文字（B、KB、MB、GB，保留两位小数）。 */
    public static String formatSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
