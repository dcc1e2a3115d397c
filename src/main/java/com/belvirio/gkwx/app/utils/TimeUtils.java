/*
 * Formats timestamps and durations into display strings. getTime chooses between a clock time and
 * a month-day form. It renders the timestamp as yyyy-MM-dd and asks IsToday, which parses that
 * back with a per-thread formatter and compares year and day of year against the current clock.
 * The static duration helpers take milliseconds, except formatRecordTime(long, long), which takes
 * start and end times. They differ in padding and units.
 */
package com.belvirio.gkwx.app.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * SimpleDateFormat keeps mutable state while parsing, so each thread gets its own instance.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    private TimeUtils(Context context) {
        this.context = context;
    }

    /**
     * The first call's context is kept; later calls return that instance whatever context they
     * pass.
     */
    public static TimeUtils getInstance(Context context) {

        if (spUtils == null) {
            spUtils = new TimeUtils(context);
        }

        return spUtils;
    }

    private static TimeUtils spUtils;
    private Context context;

    /**
     * 采用2种方式返回时间值，今天内返回类似(16:20)格式时间，否则返回(8月10号)时间
     *
     * @param time
     * @return
     */
    public String getTime(long time) {
        String str = "";
        String result = "";
        try {
            str = getDate(time, "yyyy-MM-dd");
            if (IsToday(str)) {
                result = getDate(time, "HH:mm");
            } else {
                // Example output "08月10日"; only month and day show, so the same date in another
                // year looks identical.
                result = getDate(time, "MM月dd日");
            }
            return result;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;

    }


    public String getDate(Long time, String pattern) {
        // Built fresh on each call, with the default locale and time zone.
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        Date d = new Date(time);
        return f.format(d);
    }

    /**
     * 将毫秒转化为（00:00）的格式
     *
     * @param time
     * @return
     */
    public static String formatTime(int time) {
        StringBuffer sb = new StringBuffer();
        int total = 0;
        int h = 0;
        int m = 0;
        int s = 0;
        // Example: 3725000 ms gives total 3725, h 1, remainder 125, m 2, s 5, so the result is
        // "1:2:5"; fields are never zero-padded.
        total = time / 1000;

        h = total / 60 / 60;
        total = total - h * 60 * 60;
        m = total / 60;
        s = total - m * 60;

        if (h >= 1) {

            if (m >= 1) {
                sb.append(h + ":" + m + ":" + s);
            } else {
                // With h of 1 and m of 0 this yields "1:0:5" rather than omitting the minutes.
                sb.append(h + ":0:" + s);
            }
        } else {

            if (m >= 1) {
                sb.append(m + ":" + s);
            } else {
                sb.append("0:" + s);
            }
        }
        return sb.toString();
    }

    /**
     * 将时间转换成音频长度的 形式
     *
     * @param s
     * @param e
     * @return
     */
    public static String formatRecordTime(long s, long e) {
        String hour = "", min, sec;
        // Integer division drops fractions, so the span is counted in whole seconds.
        int time = (int) ((e - s) / 1000);
        hour = hour + time / 3600;
        min = (time % 3600) / 60 + "";
        sec = (time % 3600) % 60 + "";
        if (hour.length() < 2)
            hour = "0" + hour;
        if (min.length() < 2)
            min = "0" + min;
        if (sec.length() < 2)
            sec = "0" + sec;
        // Example: a span of 65000 ms gives "01:05", and 3725000 ms gives "01:02:05"; the hour
        // part appears only when it is nonzero.
        return (hour.equals("00") ? "" : (hour + ":")) + min + ":" + sec;
    }

    /**
     * 在能经度使用ms计算时间还有可能超过一个小时，这里将其转化为以秒数为
     * 单位的格式（eg：12s）
     *
     * @param time
     * @return
     */
    public static String formatRecordTime(long time) {
        return time / 1000 + "s";
    }


    public static boolean IsToday(String temp) throws ParseException {
        boolean result = false;
        Date currentDate = new Date(System.currentTimeMillis());
        Calendar pre = Calendar.getInstance();
        pre.setTime(currentDate);
        Calendar cal = Calendar.getInstance();
        Date date = getDateFormat().parse(temp);
        cal.setTime(date);
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            // Same day means equal year and equal day of year, both in the default time zone.
            return cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR) == 0;
        }
        return result;
    }

    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }


    /**
     * 将毫秒数换成分钟和秒的形式
     *
     * @param time
     * @return
     */
    public static String getFormatTime(long time) {
        long s = time / 1000;
        // Minutes do not wrap into hours: 3725000 ms gives s 3725 and then "62:05".
        return getFillZero(s / 60) + ":" + getFillZero(s % 60);
    }

    public static String getFillZero(long num) {
        if (num < 10) {
            return "0" + num;
        }
        return String.valueOf(num);
    }


}
