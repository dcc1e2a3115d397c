package com.belvirio.gkwx.app.download.callback;

import java.io.File;

/**
 * Download callback with empty steps: callers override the ones they need.
 */
public class SimpleDownloadCallback {

    public void onStart(long fileSize, long downloadedSize, float percent) {
    }

    public void onProgress(long fileSize, long downloadedSize, float percent) {
    }

    public void onFinish(File file) {
    }

    public void onError(String error) {
    }

    public void onPause() {
    }

    public void onWait() {
    }
}
