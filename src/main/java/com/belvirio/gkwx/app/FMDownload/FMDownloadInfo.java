/*
 * A serializable record for one audio download, holding its identity, display fields, byte
 * progress and a status taken from the SDK Downloader constants. The wrappers write start, end and
 * status into it, and getStatusInfo turns the status into a localized label.
 */
package com.belvirio.gkwx.app.FMDownload;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.download.Downloader;
import com.belvirio.gkwx.R;

import common.WEApplication;

import java.io.Serializable;

public class FMDownloadInfo implements Serializable {
    private String fmId;
    private String fm_url;
    private String fm_title;
    private String fm_icon;
    private String fm_name;
    private int progress;
    private String progressText;

    private int status;   // 下载状态：正在解析视频,等待下载，正在下载，暂停下载，已下载

    /**
     * Bytes received so far and the total size, as set by the wrapper's progress callback.
     */
    private long start;
    private long end;

    /**
     * Type "1" makes FMDownloaderWrapper use the first credential pair; any other value uses the
     * second.
     */
    private String type;

    public FMDownloadInfo(String fmId, String fm_url, String fm_title, String fm_icon, String fm_name, int progress, String progressText, int status, long start, long end, String type) {
        this.fmId = fmId;
        this.fm_url = fm_url;
        this.fm_title = fm_title;
        this.fm_icon = fm_icon;
        this.fm_name = fm_name;
        this.progress = progress;
        this.progressText = progressText;
        this.status = status;
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFmId() {
        return fmId;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    public String getFm_url() {
        return fm_url;
    }

    public void setFm_url(String fm_url) {
        this.fm_url = fm_url;
    }

    public String getFm_title() {
        return fm_title;
    }

    public void setFm_title(String fm_title) {
        this.fm_title = fm_title;
    }

    public String getFm_icon() {
        return fm_icon;
    }

    public void setFm_icon(String fm_icon) {
        this.fm_icon = fm_icon;
    }

    public String getFm_name() {
        return fm_name;
    }

    public void setFm_name(String fm_name) {
        this.fm_name = fm_name;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProgressText() {
        // An empty or null text is replaced by "0M / 0M" and stored, so later calls return that
        // same string.
        if(TextUtils.isEmpty(progressText)){
            progressText = "0M / 0M";
        }

        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }


    /**
     * Maps WAIT, DOWNLOAD, PAUSE and FINISH to their string resources. Any other code, such as an
     * SDK error status stored by the wrapper, shows the error text.
     */
    public String getStatusInfo() {
        String statusInfo;
        switch (status) {
            case Downloader.WAIT:
                statusInfo = WEApplication.getContext().getString(R.string.in_preparation);
                break;
            case Downloader.DOWNLOAD:
                statusInfo = WEApplication.getContext().getString(R.string.downloads);
                break;
            case Downloader.PAUSE:
                statusInfo = WEApplication.getContext().getString(R.string.suspended);
                break;
            case Downloader.FINISH:
                statusInfo = WEApplication.getContext().getString(R.string.completed);
                break;
            default:
                statusInfo = WEApplication.getContext().getString(R.string.error);
                break;
        }

        return statusInfo;
    }

    public long getStart() {
        return start;
    }

    /**
     * Returns this so the progress callback can chain setStart(finished).setEnd(total).
     */
    public FMDownloadInfo setStart(long start) {
        this.start = start;
        return this;
    }

    public long getEnd() {
        return end;
    }

    /**
     * Returns this for chaining, like setStart.
     */
    public FMDownloadInfo setEnd(long end) {
        this.end = end;
        return this;
    }

}
