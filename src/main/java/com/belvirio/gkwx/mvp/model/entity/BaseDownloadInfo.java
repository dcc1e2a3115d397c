/*
 * Pairs a DownloadInfo record with the SDK Downloader that works on it, so both travel as one
 * object. Either one can be replaced through its setter.
 */
package com.belvirio.gkwx.mvp.model.entity;

import com.bokecc.sdk.mobile.download.Downloader;

public class BaseDownloadInfo {
    private Downloader downloader;
    private DownloadInfo downloadInfo;

    /**
     * Leaves downloader null, so getDownloader returns null until setDownloader is called.
     */
    public BaseDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public BaseDownloadInfo(DownloadInfo downloadInfo,Downloader downloader) {
        this.downloader = downloader;
        this.downloadInfo = downloadInfo;
    }

    public Downloader getDownloader() {
        return downloader;
    }

    public void setDownloader(Downloader downloader) {
        this.downloader = downloader;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
