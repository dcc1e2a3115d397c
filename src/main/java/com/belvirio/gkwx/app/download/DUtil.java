/*
 * Only creates a new DownloadBuilder on each call. Nothing is shared between builders.
 */
package com.belvirio.gkwx.app.download;

import android.content.Context;

/**
 * 文件下载入口：DUtil.init(context).url(..).path(..).name(..).childTaskCount(n).build().start(callback)。
 */
public class DUtil {

    private DUtil() {
    }

    public static DownloadBuilder init(Context context) {
        return new DownloadBuilder(context);
    }
}
