/*
 * Posts a reminder notification each time an alarm broadcast arrives and, when the intent carries
 * a nonzero interval, schedules the next alarm first. Tapping the notification opens the
 * wrong-topic review list on top of its declared parent activities.
 */
package com.belvirio.gkwx.app.AlarmClock;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicReviewListActivity;

public class LoongggAlarmReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "wrong_topic_review";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 设置了重复间隔时，重新安排下一次闹钟
        long repeatTime = intent.getLongExtra("intervalMillis",0);
        // Zero is the default when the extra is absent, so a one-shot alarm is not rescheduled.
        // The same intent is passed on, so the interval extra carries over to every later alarm.
        if(repeatTime!=0){
            AlarmManagerUtil.setAlarmTime(context, System.currentTimeMillis()+repeatTime, intent);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(context.getString(R.string.wrong_question_review))
                        .setContentText(context.getString(R.string.review_hint));
        Intent resultIntent = new Intent(context, WrongTopicReviewListActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared in the manifest, so Back from the review list
        // returns through them instead of leaving the app.
        stackBuilder.addParentStack(WrongTopicReviewListActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across alarms. Recent
        // Android versions require an explicit mutability flag such as FLAG_IMMUTABLE.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O, a notification posted to a channel that does not exist is not shown.
        // Creating a channel that already exists with the same values does nothing, so doing it on
        // every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.wrong_question_review),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // mId allows you to update the notification later on.
        mNotificationManager.notify(10, mBuilder.build());
    }

}
