/*
 * Fluent holder for settings: each setter stores one value and returns the same builder. build
 * wraps the builder in a DownloadTask, which reads these package-private fields.
 */
package com.belvirio.gkwx.app.download;

import android.content.Context;

/**
 * 下载参数：地址、保存目录、文件名、分段（线程）数。
 */
public class DownloadBuilder {

    final Context context;
    String url;
    String path;
    String name;
    int childTaskCount = 1;

    DownloadBuilder(Context context) {
        // Prefers the application context, so a running task does not keep an Activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public DownloadBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** 保存目录。 */
    public DownloadBuilder path(String path) {
        this.path = path;
        return this;
    }

    /** 文件名；为空时取地址的最后一段。 */
    public DownloadBuilder name(String name) {
        this.name = name;
        return this;
    }

    /** 分几段同时下载（服务器支持断点续传时生效），至少 1。 */
    public DownloadBuilder childTaskCount(int count) {
        // A count of 0 or less becomes 1.
        this.childTaskCount = Math.max(1, count);
        return this;
    }

    public DownloadTask build() {
        return new DownloadTask(this);
    }
}
