/*
 * Download stages with fixed integer codes for the database. valueOf(int) maps a stored code back,
 * and an unknown code reads as STOPPED, so an unexpected value shows as paused instead of
 * throwing.
 */
package com.belvirio.gkwx.app.downloadFile;

/**
 * 资料下载的状态；存库时用 value。
 */
public enum DownloadFileState {
    WAITING(0), STARTED(1), FINISHED(2), STOPPED(3), ERROR(4);

    private final int value;

    DownloadFileState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static DownloadFileState valueOf(int value) {
        for (DownloadFileState state : values()) {
            if (state.value == value) return state;
        }
        return STOPPED;
    }
}
