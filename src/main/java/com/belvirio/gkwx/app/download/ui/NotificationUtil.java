/*
 * Keeps one notification builder per id in a static map, plus one shared NotificationManager.
 * createProgressNotification must run first: it sets the manager, creates the low-importance
 * channel on Android O and later, posts an ongoing bar at 0 and stores the builder.
 * updateNotification reuses that builder to redraw the bar. cancelNotification drops both the
 * builder and the notification.
 */
package com.belvirio.gkwx.app.download.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

/**
 * 下载进度通知：按 id 创建、更新（百分比）、取消。
 */
public class NotificationUtil {

    private static final String CHANNEL_ID = "download";
    private static final SparseArray<NotificationCompat.Builder> BUILDERS = new SparseArray<>();
    /**
     * Set only by createProgressNotification, so update and cancel calls made before any create do
     * not reach the system.
     */
    private static NotificationManager manager;

    private NotificationUtil() {
    }

    public static void createProgressNotification(Context context, String title, String content, int icon, int id) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so this
            // runs on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        BUILDERS.put(id, builder);
        manager.notify(id, builder.build());
    }

    /** progress 为 0-100 的百分比。 */
    public static void updateNotification(int id, float progress) {
        NotificationCompat.Builder builder = BUILDERS.get(id);
        if (builder == null || manager == null) return;
        // The percent is clamped to 0..100 and truncated, so 57.9 shows as 57%.
        int p = (int) Math.max(0, Math.min(100, progress));
        builder.setProgress(100, p, false).setSubText(p + "%");
        manager.notify(id, builder.build());
    }

    public static void cancelNotification(int id) {
        // After removal, later updates for this id find no builder and return without posting.
        BUILDERS.remove(id);
        if (manager != null) manager.cancel(id);
    }
}
