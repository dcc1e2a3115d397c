// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: a download's progress, status, errors and cancellation.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.HuodeException;

public interface DownloadListener {
    void handleProcess(long finished, long total, String percent);

    void handleException(HuodeException exception, int errorStatus);

    /** 100 waiting, 200 downloading, 300 paused, 400 finished. */
    void handleStatus(String videoId, int status);

    void handleCancel(String videoId);

    void getFormat(String format);
}
