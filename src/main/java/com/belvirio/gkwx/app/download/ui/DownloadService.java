/*
 * A start-only service. onStartCommand does no work and returns START_NOT_STICKY, so the system
 * does not restart it after killing it. onBind returns null, so it cannot be bound.
 */
package com.belvirio.gkwx.app.download.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 文件下载（DUtil）的后台服务：应用初始化时启动，下载任务进行时应用在后台也是一个运行中的服务进程；
 * 任务本身在 DownloadTask 的线程池里执行，进度通知由 NotificationUtil 显示。
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
