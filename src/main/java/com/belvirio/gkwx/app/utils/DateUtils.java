/*
 * Date helpers built around a server-clock offset. setDate stores server time minus local time in
 * timed, getServerDate adds that offset to the local clock, and getDate and both week lists format
 * the adjusted time. The rest are independent helpers: parsing and formatting timestamps, last day
 * of a month, bytes to MB, the channel name, a webview URL carrying the session token and user id,
 * recursive directory size, and an alarm start/stop pair. That pair must be given the same
 * receiver class and action to act on the same alarm.
 */
package com.belvirio.gkwx.app.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.umeng.analytics.AnalyticsConfig;

import common.Api;
import common.WEApplication;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Reassigned by the week-list methods on every loop pass, so it holds the last day they
     * computed.
     */
    private static Calendar calendar;
    /**
     * Server time minus local time in milliseconds, set by setDate; it stays null until then, and
     * getServerDate falls back to the local clock.
     */
    private static BigDecimal timed;

    /**
     * Covers seven days, from three days before the server-adjusted today to three days after, and
     * returns 14 strings. The first seven are the one-character weekday names and the last seven
     * are the matching yyyy-MM-dd dates in the same order, so index k and index k+7 describe the
     * same day.
     */
    public static ArrayList<String> getTwoWeeksDate() {
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<String> weekdays = new ArrayList<>();
        for (int i = -3; i < 4; i++) {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(getServerDate());
            calendar.add(Calendar.DATE, i);
            dates.add(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    weekdays.add("日");
                    break;
                case Calendar.MONDAY:
                    weekdays.add("一");
                    break;
                case Calendar.TUESDAY:
                    weekdays.add("二");
                    break;
                case Calendar.WEDNESDAY:
                    weekdays.add("三");
                    break;
                case Calendar.THURSDAY:
                    weekdays.add("四");
                    break;
                case Calendar.FRIDAY:
                    weekdays.add("五");
                    break;
                case Calendar.SATURDAY:
                    weekdays.add("六");
                    break;
            }
        }


        weekdays.addAll(dates);
        return weekdays;
    }

    /**
     * Same layout as getTwoWeeksDate, but the seven days run from today to six days ahead; index 0
     * holds today's weekday and index 7 today's date.
     */
    public static ArrayList<String> getThreeWeeksDate() {
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<String> weekdays = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(getServerDate());
            calendar.add(Calendar.DATE, i);
            dates.add(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    weekdays.add("日");
                    break;
                case Calendar.MONDAY:
                    weekdays.add("一");
                    break;
                case Calendar.TUESDAY:
                    weekdays.add("二");
                    break;
                case Calendar.WEDNESDAY:
                    weekdays.add("三");
                    break;
                case Calendar.THURSDAY:
                    weekdays.add("四");
                    break;
                case Calendar.FRIDAY:
                    weekdays.add("五");
                    break;
                case Calendar.SATURDAY:
                    weekdays.add("六");
                    break;
            }
        }
        weekdays.addAll(dates);
        return weekdays;
    }

    /**
     * Formats the server-adjusted current time with the given SimpleDateFormat pattern.
     */
    public static String getDate(String type) {
        try {
            return new SimpleDateFormat(type).format(getServerDate());
        } catch (Exception e) {
            return new SimpleDateFormat(type).format(System.currentTimeMillis());
        }
    }

    public static long getServerDate() {
        try {
            // Adds the stored offset to the local clock; before setDate is called timed is null,
            // the add throws, and the plain local time is returned instead.
            return timed.add(new BigDecimal(System.currentTimeMillis() + "")).longValue();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    public static void setDate(String s) {
        // s is a server timestamp in seconds, and appending "000" turns it into milliseconds. For
        // s = "1000" and a local clock of 999500, the offset is 1000000 - 999500 = 500, so later
        // server times read 500 ms ahead of the device. A non-numeric s throws
        // NumberFormatException and keeps the old offset.
        timed = new BigDecimal(s + "000").subtract(new BigDecimal(System.currentTimeMillis() + ""));
    }

    /**
     * 将字符串转为时间戳
     */
    public static long getStringToDate(String time) {
        // Expects the full yyyy-MM-dd HH:mm:ss form, read in the device's default time zone; the
        // result is epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            // An unparseable time gives 0, the value the caller takes for an empty one.
            return 0;
        }
        return date.getTime();
    }

    /**
     * 将时间戳转为字符串
     */
    public static String getDateToString(long time, String yyyyMMdd) {
        // time is epoch milliseconds; the second argument is the pattern itself, and the output
        // uses the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(yyyyMMdd);
        Date d = new Date(time);
        return sdf.format(d);
    }

    /**
     * 得到传入年月的最后一天
     *
     * @param year  年
     * @param month 月（从1开始）
     * @return 年-月-日 字符串
     */
    public static String getSupportEndDayofMonth(String year, String month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.valueOf(year)); // 年
        // Example: month "2" selects Calendar index 2, which is March, and stepping back one day
        // from its first day lands on the last day of February, 28 or 29 as the year decides.
        // Month "12" rolls over into January of the next year the same way, giving the last day of
        // December.
        cal.set(Calendar.MONTH, Integer.valueOf(month)); // 月，Calendar里的月从0开始，这里即下个月
        cal.set(Calendar.DATE, 1); // 日，设为一号
        // These time fields are set, but only the date survives the yyyy-MM-dd format below.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DATE, -1);
        Date time = cal.getTime();
        return getDateToString(time.getTime(), "yyyy-MM-dd");
    }

    /**
     * 字节数转为MB，保留指定小数位
     */
    public static double getM(long size, int decimal) {
        // Example: 1572864 bytes / 1024 / 1024 = 1.5 MB; with decimal 0, HALF_UP gives 2.0, and
        // with decimal 1 it stays 1.5.
        double MB = (double) size / 1024 / 1024;
        BigDecimal bd = new BigDecimal(MB);

        return bd.setScale(decimal, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getTestChannel() {
        return "csjgzb";
    }

    /**
     * 获取友盟渠道号
     */
    public static String getChannel(Context context) {
        return AnalyticsConfig.getChannel(context);
    }

    public static String gotoWebviewUrl(String url) {

        // Token and user id come from the SPUtils instance; the target url goes through Uri.encode
        // so its own ? and & stay inside the url parameter instead of splitting the outer query.
        return Api.WEBURLNEW + "?token=" + SPUtils.getInstance(WEApplication.getContext()).getAuth_token() + "&userId=" + SPUtils.getInstance(WEApplication.getContext()).getUserId() + "&url=" + Uri.encode(url);
    }

    /**
     * 取得文件夹大小
     *
     * @param f 文件夹
     */
    public static long getFileSize(File f) {
        long size = 0;
        // listFiles returns null for a plain file, a missing path or an unreadable directory, so
        // each of these counts as 0 rather than the file's length.
        File flist[] = f.listFiles();
        if (flist == null) {
            return 0;
        }
        if (flist != null) {
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    // Recurses into subdirectories, so the total is the sum of every regular
                    // file's length at any depth.
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        }
        return size;
    }

    /**
     * 开启轮询服务
     *
     * @param context       上下文
     * @param minute        轮询间隔（分钟）
     * @param AlarmReceiver 广播
     * @param alarm         广播频道
     */
    public static void startPollingService(Context context, int minute, Class<?> AlarmReceiver, String alarm) {
        int time;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver);
        intent.setAction(alarm);
        // Request code 0 plus the receiver class and action identify this PendingIntent; a second
        // call with the same pair replaces the pending alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        //判断传递过来的轮询时间是否符合要求，否则使用默认的30分钟
        switch (minute) {
            case 15:
            case 30:
            case 60:
                time = minute;
                break;
            default:
                time = 30;
        }
        // Example: minute 45 is not 15, 30 or 60 and becomes 30, so the alarm fires 30 * 60 * 1000
        // = 1800000 ms from now on the elapsed-realtime clock, which keeps counting through deep
        // sleep.
        long triggerAtTime = SystemClock.elapsedRealtime() + (time * 60 * 1000);

        // Each call schedules one exact one-shot alarm, not a repeating one; from API 23
        // setExactAndAllowWhileIdle lets the alarm fire while the device is in Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);

        }
    }

    public static void stopPollingService(Context context, Class<?> AlarmReceiver, String alarm) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver);
        intent.setAction(alarm);
        // Must match the class and action given to startPollingService, otherwise the cancel finds
        // no equal PendingIntent and the alarm stays set.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.cancel(pending);
    }

}
