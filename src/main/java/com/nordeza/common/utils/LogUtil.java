/*
 * Writes messages to Android's log at verbose, debug, info, warn and error level, splitting long
 * text into pieces of at most 2000 characters so each piece is logged on its own. Every level has
 * a one-argument form that uses the tag "LogUtil" and a two-argument form that does the splitting.
 * The five loops are identical apart from the Log method they call. Output is gated by the static
 * isPrintLog flag.
 */
package com.nordeza.common.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Read by all five level methods; no code in this class changes it after initialization.
     */
    private static boolean isPrintLog = true;
    /**
     * Piece size and step: the window [start, end) moves forward by this amount on each pass.
     */
    private static int LOG_MAXLENGTH = 2000;

    public static void v(String msg) {
        v("LogUtil", msg);
    }

    public static void v(String tag, String msg) {
        // msg must not be null, since its length is read on the first pass. With a 4500-character
        // msg, pass 0 logs characters 0–1999 under tag+"0" and pass 1 logs 2000–3999 under
        // tag+"1". Pass 2 finds 4500 not greater than 6000, so it logs 4000–4499 under tag+"2" and
        // stops. A message of exactly 2000 characters, or an empty one, is logged once under
        // tag+"0".
        if (isPrintLog) {
            // 用于记录循环中字符串截取的位置 下标
            int start = 0;
            // 用于记录循环中字符串截取的位置 上标
            int end = LOG_MAXLENGTH;
            // 最多分100段输出
            for (int i = 0; i < 100; i++) {
                // 剩下的文本还是大于规定长度则继续重复截取并输出
                if (msg.length() > end) {
                    String logContent = msg.substring(start, end);
                    start = end;
                    end = end + LOG_MAXLENGTH;
                    // Appending the pass index to the tag keeps the pieces of one message
                    // distinguishable and in order. After 100 passes the loop ends, so characters
                    // past 200000 are not logged.
                    Log.v(tag + i, logContent);
                } else {
                    String logContent = msg.substring(start, msg.length());
                    Log.v(tag + i, logContent);
                    break;
                }
            }
        }
    }

    public static void d(String msg) {
        d("LogUtil", msg);
    }

    public static void d(String tag, String msg) {
        if (isPrintLog) {
            // 用于记录循环中字符串截取的位置 下标
            int start = 0;
            // 用于记录循环中字符串截取的位置 上标
            int end = LOG_MAXLENGTH;
            // 最多分100段输出
            for (int i = 0; i < 100; i++) {
                // 剩下的文本还是大于规定长度则继续重复截取并输出
                if (msg.length() > end) {
                    String logContent = msg.substring(start, end);
                    start = end;
                    end = end + LOG_MAXLENGTH;
                    Log.d(tag + i, logContent);
                } else {
                    String logContent = msg.substring(start, msg.length());
                    Log.d(tag + i, logContent);
                    break;
                }
            }
        }
    }

    public static void i(String msg) {
        i("LogUtil", msg);
    }

    public static void i(String tag, String msg) {
        if (isPrintLog) {
            // 用于记录循环中字符串截取的位置 下标
            int start = 0;
            // 用于记录循环中字符串截取的位置 上标
            int end = LOG_MAXLENGTH;
            // 最多分100段输出
            for (int i = 0; i < 100; i++) {
                // 剩下的文本还是大于规定长度则继续重复截取并输出
                if (msg.length() > end) {
                    String logContent = msg.substring(start, end);
                    start = end;
                    end = end + LOG_MAXLENGTH;
                    Log.i(tag + i, logContent);
                } else {
                    String logContent = msg.substring(start, msg.length());
                    Log.i(tag + i, logContent);
                    break;
                }
            }
        }
    }

    public static void w(String msg) {
        w("LogUtil", msg);
    }

    public static void w(String tag, String msg) {
        if (isPrintLog) {
            // 用于记录循环中字符串截取的位置 下标
            int start = 0;
            // 用于记录循环中字符串截取的位置 上标
            int end = LOG_MAXLENGTH;
            // 最多分100段输出
            for (int i = 0; i < 100; i++) {
                // 剩下的文本还是大于规定长度则继续重复截取并输出
                if (msg.length() > end) {
                    String logContent = msg.substring(start, end);
                    start = end;
                    end = end + LOG_MAXLENGTH;
                    Log.w(tag + i, logContent);
                } else {
                    String logContent = msg.substring(start, msg.length());
                    Log.w(tag + i, logContent);
                    break;
                }
            }
        }
    }

    public static void e(String msg) {
        e("LogUtil", msg);
    }

    /**
     * Same splitting as v(); when called through e(String), the tags become "LogUtil0", "LogUtil1"
     * and so on.
     */
    public static void e(String tag, String msg) {
        if (isPrintLog) {
            // 用于记录循环中字符串截取的位置 下标
            int start = 0;
            // 用于记录循环中字符串截取的位置 上标
            int end = LOG_MAXLENGTH;
            // 最多分100段输出
            for (int i = 0; i < 100; i++) {
                // 剩下的文本还是大于规定长度则继续重复截取并输出
                if (msg.length() > end) {
                    String logContent = msg.substring(start, end);
                    start = end;
                    end = end + LOG_MAXLENGTH;
                    Log.e(tag + i, logContent);
                } else {
                    String logContent = msg.substring(start, msg.length());
                    Log.e(tag + i, logContent);
                    break;
                }
            }
        }
    }


}
