/*
 * Binds one audio download record to a bokecc Downloader that writes to <fm_url>.mp3 under
 * FMGKDownload on the SD card, and mirrors the SDK's state into that record. The constructor picks
 * credentials from the record's type and sets https, three reconnects, a six-second timeout and a
 * two-second retry period. It starts at once if the saved status is DOWNLOAD. SDK callbacks copy
 * progress and status into the record and persist through FMDownloadData.updateDownloadInfoList.
 * The control methods call the SDK and then set the matching status locally, so
 * FMDownloadController sees the change before the SDK reports it.
 */
package com.belvirio.gkwx.app.FMDownload;

import android.content.Context;
import android.text.format.Formatter;

import com.bokecc.sdk.mobile.download.DownloadListener;
import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.exception.HuodeException;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.FMDownloadData;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.io.File;

public class FMDownloaderWrapper {
    Downloader downloader;
    FMDownloadInfo fmDownloadInfo;  //音频下载对象信息
    /**
     * Byte count at the previous getSpeed call, seeded from the saved progress.
     */
    long lastStart;

    public FMDownloaderWrapper(FMDownloadInfo fmDownloadInfo) {
        this.fmDownloadInfo = fmDownloadInfo;
        lastStart = fmDownloadInfo.getStart();

        // The target file is created before the downloader is built. Its name comes from fm_url,
        // while fmId is the id passed to the SDK.
        File destDir = DeviceUtils.createFile(DeviceUtils.getSDCardPath() + "/FMGKDownload/",fmDownloadInfo.getFm_url()+".mp3");
        String userId, apiKey;
        if ("1".equals(fmDownloadInfo.getType())) {
            userId = "YOUR_CC_USER_ID_1";
            apiKey = "YOUR_CC_API_KEY_1";
        } else {
            userId = "YOUR_CC_USER_ID_2";
            apiKey = "YOUR_CC_API_KEY_2";
        }
        downloader = new Downloader(destDir, fmDownloadInfo.getFmId() , userId, apiKey, "");
        downloader.setHttps(true);//开启https
        downloader.setReconnectLimit(3);//断线重试次数
        downloader.setTimeOut(1000 * 6);//连接超时时间6s
        downloader.setDownloadRetryPeriod(2 * 1000);//设置重试时间

        downloader.setDownloadListener(new DownloadListener() {
            // Time of the last storage check; starting at 0 makes the first progress callback
            // check.
            long time = 0;
            @Override
            public void handleProcess(long finished, long total, String percent) {
                fmDownloadInfo.setStart(finished).setEnd(total);
                if (DeviceUtils.netIsConnected(UiUtils.getContext()) == false) {
                    UiUtils.makeText(WEApplication.getContext().getString(R.string.no_network_pause_donwloaded));
                    // With no network the SDK downloader is paused directly, and the record's
                    // status is not changed here.
                    downloader.pause();
                } else {
                    // Storage is read at most every 2000 ms; a reading of 200000000 or less pauses
                    // through the wrapper, which also marks the record PAUSE.
                    if (System.currentTimeMillis() - time > 2000) {
                        time = System.currentTimeMillis();
                        if (DeviceUtils.readSDCard() <= 200000000L) {
                            UiUtils.makeText(WEApplication.getContext().getString(R.string.no_space_pause_donwloaded));
                            FMDownloaderWrapper.this.pause();
                        }
                    }
                }
            }
            @Override
            public void handleException(HuodeException exception, int errorStatus) {
                // The SDK's error code replaces the status, so getStatusInfo shows the error label
                // for any code other than WAIT, DOWNLOAD, PAUSE or FINISH.
                fmDownloadInfo.setStatus(errorStatus); // 更新状态
                FMDownloadData.updateDownloadInfoList();
            }
            @Override
            public void handleStatus(String videoId, int videoStatus) {
                // Every reported status is stored without filtering repeats, and the whole list is
                // persisted each time.
                fmDownloadInfo.setStatus(videoStatus);
                FMDownloadData.updateDownloadInfoList();
            }
            @Override
            public void handleCancel(String videoId) {
                FMDownloadData.updateDownloadInfoList();
            }
            @Override
            public void getFormat(String format) {

            }
        });

        // A record saved as DOWNLOAD restarts as soon as it is wrapped, for example during
        // FMDownloadController.init().
        if (fmDownloadInfo.getStatus() == Downloader.DOWNLOAD) {
            downloader.start();
        }

    }

    public FMDownloadInfo getFmDownloadInfo() {
        return fmDownloadInfo;
    }

    public int getStatus() {
        return fmDownloadInfo.getStatus();
    }

    public String getDownloadProgressText(Context context) {
        return String.format("%s/%s", Formatter.formatFileSize(context, fmDownloadInfo.getStart()), Formatter.formatFileSize(context, fmDownloadInfo.getEnd()));
    }


    public long getDownloadProgressBar() {
        // Whole percent: start 30 of end 120 gives 25, and end 0 gives 0 instead of dividing by
        // zero.
        return fmDownloadInfo.getEnd() == 0 ? 0 : (fmDownloadInfo.getStart() * 100) / fmDownloadInfo.getEnd();
    }

    public String getSpeed(Context context) {
        // Counts the bytes since the previous call and labels them per second, so it is a true
        // rate only when polled once a second.
        String speed = Formatter.formatFileSize(context, fmDownloadInfo.getStart() - lastStart) + "/s";
        lastStart = fmDownloadInfo.getStart();

        return speed;
    }


    public void start() {
        downloader.start();
        fmDownloadInfo.setStatus(Downloader.DOWNLOAD);
    }

    public void resume() {
        downloader.resume();
        fmDownloadInfo.setStatus(Downloader.DOWNLOAD);
    }

    public void setToWait() {
        downloader.setToWaitStatus();
        fmDownloadInfo.setStatus(Downloader.WAIT);
    }

    public void pause() {
        downloader.pause();
        fmDownloadInfo.setStatus(Downloader.PAUSE);
    }

    public void cancel() {
        downloader.cancel();
        // Cancelling marks the record PAUSE, since there is no separate cancelled status.
        fmDownloadInfo.setStatus(Downloader.PAUSE);
    }
}
