/*
 * Schedules reminder broadcasts to LoongggAlarmReceiver, one PendingIntent per id. setAlarm works
 * out the first trigger with nextTrigger, packs the id, text, repeat interval and sound mode into
 * the intent, and passes it to setAlarmTime, which registers a wake-up alarm at an absolute
 * wall-clock time. setAlarmTime can also be called directly with an intent that carries its id.
 * cancelAlarm removes whatever is scheduled under an id.
 */
package com.belvirio.gkwx.app.AlarmClock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * 提醒闹钟：按 id 设置一次性、每天或每周某天的提醒，到点由 LoongggAlarmReceiver 发通知，
 * 并按 intent 里的 "intervalMillis" 接着排下一次。
 */
public class AlarmManagerUtil {

    public static final String ALARM_ACTION = "com.belvirio.gkwx.alarm.clock";
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    public static final long WEEK_MILLIS = 7 * DAY_MILLIS;

    private AlarmManagerUtil() {
    }

    private static PendingIntent pendingIntent(Context context, int id, Intent intent, int flags) {
        // Every flag set gets FLAG_IMMUTABLE added, because current Android requires an explicit
        // mutability flag. The id is the request code, so it is what keeps alarms apart.
        return PendingIntent.getBroadcast(context, id, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    private static Intent alarmIntent(Context context) {
        Intent intent = new Intent(context, LoongggAlarmReceiver.class);
        intent.setAction(ALARM_ACTION);
        return intent;
    }

    /** 按 intent 里的 "id" 在 timeInMillis 重新排一次（重复提醒的下一次）。 */
    public static void setAlarmTime(Context context, long timeInMillis, Intent intent) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An intent without an id falls back to 0 and so shares the id-0 slot.
        int id = intent.getIntExtra("id", 0);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per id and replaces its extras.
        // AlarmManager.set with an equal PendingIntent replaces the earlier alarm, so a second
        // setAlarm with the same id overrides the first.
        PendingIntent sender = pendingIntent(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.set(AlarmManager.RTC_WAKEUP, timeInMillis, sender);
    }

    public static void cancelAlarm(Context context, int id) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This intent has no extras, but PendingIntent matching ignores extras, so the action,
        // receiver and id are enough to find the alarm that setAlarm created.
        PendingIntent pi = pendingIntent(context, id, alarmIntent(context), PendingIntent.FLAG_CANCEL_CURRENT);
        am.cancel(pi);
        // The PendingIntent is also cancelled itself, so the system drops it as well as the alarm.
        pi.cancel();
    }

    /**
     * @param flag            0 一次性，1 每天，2 每周
     * @param hour            时
     * @param minute          分
     * @param id              闹钟编号（同编号的会被替换）
     * @param week            每周提醒时的星期几，1 为周一 … 7 为周日；其他 flag 时忽略
     * @param tips            提醒文字
     * @param soundOrVibrator 提醒方式，原样带给接收者
     */
    public static void setAlarm(Context context, int flag, int hour, int minute, int id, int week,
                                String tips, int soundOrVibrator) {
        // Flag 1 gives one day, flag 2 gives seven days, and any other flag gives 0, meaning no
        // repeat.
        long intervalMillis = flag == 1 ? DAY_MILLIS : flag == 2 ? WEEK_MILLIS : 0;
        long triggerAt = nextTrigger(System.currentTimeMillis(), flag, hour, minute, week);
        Intent intent = alarmIntent(context);
        intent.putExtra("id", id);
        intent.putExtra("msg", tips);
        intent.putExtra("intervalMillis", intervalMillis);
        intent.putExtra("soundOrVibrator", soundOrVibrator);
        setAlarmTime(context, triggerAt, intent);
    }

    /** 从 now 起下一次 hour:minute（每周时落在星期 week）的时刻。 */
    static long nextTrigger(long now, int flag, int hour, int minute, int week) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (flag == 2) {
            // Calendar: 周日 = 1, 周一 = 2 …
            int target = week == 7 ? Calendar.SUNDAY : week + 1;
            // Counts days forward to the target weekday, in the range 0..6. On a Wednesday (4)
            // with target Monday (2), (2 - 4 + 7) % 7 = 5.
            int diff = (target - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, diff);
            // When it is already the target weekday and the time has passed, diff is 0 and the
            // time is in the past, so the alarm moves a full week ahead. For example, 09:00
            // Wednesday asked at 10:00 Wednesday goes to next Wednesday.
            if (calendar.getTimeInMillis() <= now) calendar.add(Calendar.DAY_OF_MONTH, 7);
        } else if (calendar.getTimeInMillis() <= now) {
            // For flags 0 and 1, a time that has passed or equals now moves to tomorrow. For
            // example, 08:00 asked at 10:00 fires at 08:00 the next day.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }
}
