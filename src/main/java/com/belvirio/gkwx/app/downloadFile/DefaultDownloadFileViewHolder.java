/*
 * Holds one download's view and its latest DownloadFileInfo, and receives that download's stage
 * callbacks. Each stage method is an empty hook, so a subclass overrides only the stages it shows,
 * while update swaps in the record that is being downloaded.
 */
package com.belvirio.gkwx.app.downloadFile;

import android.view.View;

import org.xutils.common.Callback;

import java.io.File;

/**
 * 一个下载任务的显示与回调接收者：DownloadFileManager 把任务的各个阶段转给它（在主线程）。
 * 默认只记下最新的任务信息；调用方覆写需要的阶段。
 */
public class DefaultDownloadFileViewHolder {

    protected View view;
    protected DownloadFileInfo downloadInfo;

    public DefaultDownloadFileViewHolder(View view, DownloadFileInfo downloadInfo) {
        this.view = view;
        this.downloadInfo = downloadInfo;
    }

    public DownloadFileInfo getDownloadInfo() {
        return downloadInfo;
    }

    /**
     * Called before a download starts, or when this holder takes over a running one, so
     * getDownloadInfo returns the manager's shared record.
     */
    public void update(DownloadFileInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void onWaiting() {
    }

    public void onStarted() {
    }

    /** total、current 为字节数。 */
    public void onLoading(long total, long current) {
    }

    public void onSuccess(File result) {
    }

    public void onError(Throwable ex, boolean isCallbackError) {
    }

    public void onCancelled(Callback.CancelledException cex) {
    }
}
