/*
 * Drives queued video downloads from a background HandlerThread: each start command may enqueue a
 * DownloadInfo and then restarts a tick that calls DownloadController.update once a second. The
 * tick stops rescheduling itself once no entry in DownloadController.downloadingList has status
 * 100 or 200. When the service is destroyed, entries with status 400 are dropped and the rest are
 * paused.
 */
package com.belvirio.gkwx.mvp.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;

/**
 * 课程视频下载服务：每秒走一步 DownloadController.update()（同时最多 3 个，每步最多开始一个等待中的任务），
 * 直到没有等待中或下载中的任务。目录页单个下载可带 "bean"(DownloadInfo) 加入队列。
 * 服务停止时暂停未完成的下载（首页退出时选择不在后台下载）。
 */
public class VideoDownloadService extends Service {
    private static final long TICK_MS = 1000;

    private HandlerThread thread;
    private Handler handler;

    /**
     * Runs on the worker thread; rescheduling only while hasPending is true is what ends the loop.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            DownloadController.update();
            if (hasPending()) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    /**
     * 有新任务入队后调用：服务未运行时启动，已运行时继续调度
     */
    public static void ensureRunning(Context context) {
        // Every call reaches onStartCommand, whether or not the service was already running.
        context.startService(new Intent(context, VideoDownloadService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread("video-download");
        thread.start();
        // The handler uses the worker thread's looper, so update and hasPending run off the main
        // thread.
        handler = new Handler(thread.getLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getSerializableExtra("bean") instanceof DownloadInfo) {
            DownloadController.insertDownloadInfo((DownloadInfo) intent.getSerializableExtra("bean"));
        }
        // Removing the tick before posting keeps repeated start commands from running several tick
        // chains at once.
        handler.removeCallbacks(tick);
        handler.post(tick);
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    private static boolean hasPending() {
        // Holds the shared list's lock while scanning it.
        synchronized (DownloadController.downloadingList) {
            for (DownloaderWrapper wrapper : DownloadController.downloadingList) {
                if (wrapper.getStatus() == 100 || wrapper.getStatus() == 200) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Ticks stop and the worker thread quits before the list is edited and pauseAll runs.
        handler.removeCallbacks(tick);
        thread.quit();
        synchronized (DownloadController.downloadingList) {
            // 刚下载完、还没被下一步移出队列的不算未完成，不暂停（暂停会把已下载标成 300）
            DownloadController.downloadingList.removeIf(w -> w.getStatus() == 400);
        }
        DownloadController.pauseAll();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
