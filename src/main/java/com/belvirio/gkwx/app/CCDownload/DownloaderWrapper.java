/*
 * Wraps one video download record in a bokecc Downloader and keeps the record's status and byte
 * counts in step with the SDK, so callers can read progress, speed and state from the record
 * alone. The constructor picks one of two credential pairs from the record's type, builds the
 * downloader and starts it at once if the saved status is DOWNLOAD. SDK callbacks write progress
 * into the record and persist status changes through DataSet. An SDK error marks the record -1 and
 * arms a one-time credential switch, which the next start() carries out by rebuilding the
 * downloader with the other pair.
 */
package com.belvirio.gkwx.app.CCDownload;

import android.content.Context;
import android.text.format.Formatter;

import com.bokecc.sdk.mobile.download.DownloadListener;
import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.download.OnProcessDefinitionListener;
import com.bokecc.sdk.mobile.exception.HuodeException;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.WEApplication;

import java.util.HashMap;

public class DownloaderWrapper {
    Downloader downloader;
    DownloadInfo downloadInfo;
    /**
     * Byte count at the previous getSpeed call, seeded from the saved start so the first reading
     * counts only new bytes.
     */
    long lastStart;

    // CC 下载才有
    private boolean switchKeyOnRetry = false; // 网络异常重试时，切换一次key
    private boolean useFirstKey; // 是否使用第一个key

    public DownloaderWrapper(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        // A null record leaves the wrapper without a downloader, so only getDownloadInfo can be
        // used on it.
        if (downloadInfo == null) return;
        lastStart = downloadInfo.getStart();

        // Type "1" selects the first credential pair; any other value, including null, selects the
        // second.
        useFirstKey = "1".equals(downloadInfo.getType());

        initDownloader();


        if (downloadInfo.getStatus() == Downloader.DOWNLOAD) {
            downloader.start();
        }
    }

    /**
     * Builds a fresh Downloader for the current key choice and registers its listeners; start()
     * calls it again after a key switch, replacing the previous instance.
     */
    private void initDownloader() {
        String userId, apiKey;
        if (useFirstKey) {
            userId = "YOUR_CC_USER_ID_1";
            apiKey = "YOUR_CC_API_KEY_1";
        } else {
            userId = "YOUR_CC_USER_ID_2";
            apiKey = "YOUR_CC_API_KEY_2";
        }

        // The saved file is named title-videoId under GKDownload on the SD card, e.g. title
        // "Lesson" with id "abc" gives "Lesson-abc".
        String fileName = downloadInfo.getTitle() + "-" + downloadInfo.getVideoId();
        String downloadDir = DeviceUtils.getSDCardPath() + "/GKDownload/";
        downloader = new Downloader(downloadDir, fileName, downloadInfo.getVideoId(), userId, apiKey, "");

        downloader.setDownloadDefinition(downloadInfo.getDefinition()); //选择下载的清晰度
        downloader.getDefinitionMap();//获取清晰度列表

        downloader.setHttps(true);//开启https
        downloader.setReconnectLimit(3);//断线重试次数
        downloader.setTimeOut(1000 * 20);//连接超时时间
        downloader.setDownloadRetryPeriod(2 * 1000);//设置重试时间
        downloader.setOnProcessDefinitionListener(new OnProcessDefinitionListener() {
            @Override
            public void onProcessDefinition(HashMap<Integer, String> definition) {

            }

            @Override
            public void onProcessException(HuodeException exception) {

            }
        });
        downloader.setDownloadListener(new DownloadListener() {
            // Time of the last storage check; starting at 0 makes the first progress callback
            // check at once.
            long time = 0;

            @Override
            public void handleProcess(long finished, long total, String percent) {
                downloadInfo.setStart(finished).setEnd(total); // 更新进度
                // Losing the network pauses the SDK downloader directly, and the record's status
                // is not changed here.
                if (DeviceUtils.netIsConnected(UiUtils.getContext()) == false) {
                    UiUtils.makeText(WEApplication.getContext().getString(R.string.no_network_pause_donwloaded));
                    downloader.pause();
                } else {
                    // Storage is read at most once per 2000 ms; a reading of 200000000 or less
                    // pauses through the wrapper, which marks the record PAUSE only where the user
                    // check allows.
                    if (System.currentTimeMillis() - time > 2000) {
                        time = System.currentTimeMillis();
                        if (DeviceUtils.readSDCard() <= 200000000L) {
                            UiUtils.makeText(WEApplication.getContext().getString(R.string.no_space_pause_donwloaded));
                            DownloaderWrapper.this.pause();
                        }
                    }
                }
            }

            @Override
            public void handleException(HuodeException exception, int errorStatus) {
                // -1 is outside the SDK's status codes, so handleStatus ignores later reports
                // until start() or resume() sets DOWNLOAD again.
                downloadInfo.setStatus(-1); // 标记为错误状态
                DataSet.updateDownloadInfo(downloadInfo);

                // The next start() uses this flag to flip to the other credential pair.
                switchKeyOnRetry = true;
            }

            @Override
            public void handleStatus(String videoId, int videoStatus) {
                // videoStatus: 视频下载状态: 0正在解析视频,100等待下载，200正在下载，300暂停下载，400已下载
                if (downloadInfo.getStatus() == -1) return;
                // Repeated reports of the current status are skipped, so the record is not
                // rewritten.
                if (videoStatus == downloadInfo.getStatus()) return;

                downloadInfo.setStatus(videoStatus);
                DataSet.updateDownloadInfo(downloadInfo);
            }

            @Override
            public void handleCancel(String videoId) {
                DataSet.updateDownloadInfo(downloadInfo);
            }

            @Override
            public void getFormat(String format) {
            }
        });
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public int getStatus() {
        return downloadInfo.getStatus();
    }

    public String getDownloadProgressText(Context context) {
        return String.format("%s/%s", Formatter.formatFileSize(context, downloadInfo.getStart()), Formatter.formatFileSize(context, downloadInfo.getEnd()));
    }


    public long getDownloadProgressBar() {
        // Whole percent: start 50 of end 200 gives 25, and end 0 (size not yet known) gives 0
        // instead of dividing by zero.
        return downloadInfo.getEnd() == 0 ? 0 : (downloadInfo.getStart() * 100) / downloadInfo.getEnd();
    }

    public String getSpeed(Context context) {
        // Counts the bytes since the previous call, so the "/s" label is a true rate only when
        // polled once a second; e.g. 4,000,000 then 5,000,000 bytes shows about one megabyte.
        String speed = Formatter.formatFileSize(context, downloadInfo.getStart() - lastStart) + "/s";
        lastStart = downloadInfo.getStart();

        return speed;
    }


    public void start() {
        // A pending switch flips the key and stores it in type as "1" or "2", so a later reload
        // picks the same pair. It then rebuilds the downloader before starting.
        if (switchKeyOnRetry) {
            switchKeyOnRetry = false;
            useFirstKey = !useFirstKey;
            downloadInfo.setType(useFirstKey ? "1" : "2");
            initDownloader();
        }
        downloader.start();
        // The status is set here, so the record reads DOWNLOAD before the SDK reports anything.
        downloadInfo.setStatus(Downloader.DOWNLOAD);
    }

    public void resume() {
        downloader.resume();
        downloadInfo.setStatus(Downloader.DOWNLOAD);
    }

    public void setToWait() {
        downloader.setToWaitStatus();
        downloadInfo.setStatus(Downloader.WAIT);
    }

    public void pause() {
        downloader.pause();
        // The record is marked PAUSE only for users Api.isUserInList accepts; otherwise only the
        // SDK downloader pauses.
        if (Api.isUserInList(downloadInfo.getUserId())) {
            downloadInfo.setStatus(Downloader.PAUSE);
        }
    }

    public void cancel() {
        downloader.cancel();
        if (Api.isUserInList(downloadInfo.getUserId())) {
            downloadInfo.setStatus(Downloader.PAUSE);
        }
    }

    /**
     * Unlike cancel(), this leaves the record's status untouched.
     */
    public void delete() {
        downloader.cancel();
    }
}
