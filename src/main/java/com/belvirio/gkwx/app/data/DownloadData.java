/*
 * Keeps the video download records in one static list that mirrors what DataHelper stores under
 * the "video" key. init reloads that list from storage, and the three status queries call it first
 * so they filter fresh data, while lookups and mutators load only when the field is still null.
 * The add, remove and update methods edit the list while holding its lock and then write the whole
 * list back through saveData from a finally block, so storage is rewritten even when the edit
 * threw. updateDownloadInfoList rebuilds the records from DownloadController's wrapper list.
 */
package com.belvirio.gkwx.app.data;

import android.os.Environment;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.download.Downloader;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloadController;
import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;
import com.belvirio.gkwx.app.utils.SDCardUtils;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频下载缓存数据
 */
public class DownloadData {

    /**
     * Shared in-memory copy of the stored video download records. Every init() call reloads its
     * contents from storage, so do not keep a long-lived reference to it.
     */
    private static List<DownloadInfo> downloadInfoList;

    private static final String TAG = "DownloadSpUtils";
    private static final String VIDEO = "video";

    /**
     * Holds the class lock so two reloads cannot interleave. When nothing is stored, an empty list
     * is used and everything under GKDownload on external storage is deleted, so no files stay
     * behind without a record. After the first load the same list object is kept and refilled in
     * place, so locks and references taken on it earlier keep seeing the current records.
     */
    public static synchronized void init() {
        List<DownloadInfo> stored = (List<DownloadInfo>) DataHelper.getDeviceData(UiUtils.getContext(), VIDEO);
        if (stored != null) {
            LogUtils.debugInfo(TAG, "PlayVideoUtils init success！");
        } else {
            stored = new ArrayList<>();
            // 没有下载记录时，删除本地残留的缓存文件
            String path = Environment.getExternalStorageDirectory() +"/GKDownload/";
            SDCardUtils.deleteAllFiles(new File(path));
        }
        if (downloadInfoList == null) {
            downloadInfoList = stored;
        } else if (downloadInfoList != stored) {
            synchronized (downloadInfoList) {
                downloadInfoList.clear();
                downloadInfoList.addAll(stored);
            }
        }
    }

    /**
     * Reloads, then returns the shared list itself rather than a copy, so later reloads and edits
     * show through it.
     */
    public static List<DownloadInfo> getDownloadInfoList() {
        init();
        return downloadInfoList;
    }

    /**
     * 全部正在下载的任务
     */
    public static List<DownloadInfo> getDownloadingList() {
        // Keeps records in Downloader.DOWNLOAD or Downloader.PAUSE status; the lock on the shared
        // list stops a mutator from changing it during the loop.
        init();
        List<DownloadInfo> downloadInfos = new ArrayList<>();
        synchronized (downloadInfoList) {
            for (DownloadInfo downloadInfo : downloadInfoList) {
                if (downloadInfo.getStatus() == Downloader.DOWNLOAD
                        || downloadInfo.getStatus() == Downloader.PAUSE) {
                    downloadInfos.add(downloadInfo);
                }
            }
        }
        return downloadInfos;
    }

    /**
     * 全部等待下载的任务
     */
    public static List<DownloadInfo> getDownloadWaitList() {
        // Only Downloader.WAIT records go into the fresh result list, so removing from the result
        // leaves the records themselves untouched.
        init();
        List<DownloadInfo> downloadInfos = new ArrayList<>();
        synchronized (downloadInfoList) {
            for(DownloadInfo downloadInfo:downloadInfoList) {
                if(downloadInfo.getStatus() == Downloader.WAIT) {
                    downloadInfos.add(downloadInfo);
                }
            }
        }
        return downloadInfos;
    }

    /**
     * 全部已下载任务
     */
    public static List<DownloadInfo> getDownloadedList() {

        // Only Downloader.FINISH records are returned, in list order.
        init();
        List<DownloadInfo> downloadInfos = new ArrayList<>();
        synchronized (downloadInfoList) {
            for (DownloadInfo downloadInfo : downloadInfoList) {
                if (downloadInfo.getStatus() == Downloader.FINISH) {
                    downloadInfos.add(downloadInfo);
                }
            }
        }
        return downloadInfos;
    }

    /**
     * Loads first when nothing has been loaded, so a save before any read writes the persisted
     * records or an empty list rather than null.
     */
    public static void saveData() {
        if (null == downloadInfoList) {
            init();
        }
        DataHelper.saveDeviceData(UiUtils.getContext(), VIDEO, downloadInfoList);
        LogUtils.debugInfo(TAG, WEApplication.getContext().getString(R.string.save_success));
    }

    /**
     * Storage is dropped first, then the field gets a new empty list; any list obtained earlier
     * keeps its old contents. A failure is only logged.
     */
    public static void clear() {
        try {
            DataHelper.removeSF(UiUtils.getContext(), VIDEO);
            downloadInfoList = new ArrayList<>();
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        }
    }

    /**
     * 是否已存在这个下载项
     */
    public static boolean hasDownloadInfo(String videoId) {
        // Linear scan by video id; a null argument makes equals throw.
        if (downloadInfoList == null) {
            init();
        }
        boolean ret = false;
        for (DownloadInfo info : downloadInfoList) {
            if (videoId.equals(info.getVideoId())) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * 是否有下载中的任务
     */
    public static boolean hasDownloading(String videoId) {

        // Looks the record up twice and is true only when it exists and its status equals the
        // literal 200.
        return null != getDownloadInfo(videoId) && 200 == getDownloadInfo(videoId).getStatus();
    }

    /**
     * 根据视频id获取下载信息
     */
    public static DownloadInfo getDownloadInfo(String videoId) {
        if (downloadInfoList == null) {
            init();
        }
        DownloadInfo downInfo = null;
        for (DownloadInfo info : downloadInfoList) {
            // Null records and records without a video id are skipped; the first match wins and
            // null means no match.
            if (info != null && info.getVideoId() != null) {
                if (videoId.equals(info.getVideoId())) {
                    downInfo = info;
                    break;
                }

            }
        }
        return downInfo;
    }

    /**
     * 根据章节id获取下载信息
     */
    public static DownloadInfo getDownloadInfoById(String sectionId) {
        if (null == downloadInfoList) {
            init();
        }
        if (null == downloadInfoList) {
            return null;
        }
        for (DownloadInfo downloadInfo : downloadInfoList) {
            // The section id is compared through its string form, so a section id of 12 matches
            // the argument "12".
            if (sectionId.equals("" + downloadInfo.getSection_id())) {
                return downloadInfo;
            }
        }
        return null;
    }

    /**
     * A record whose video id is already present makes this return early from inside the try, yet
     * the finally block still runs saveData. A null record or video id throws inside the try; that
     * is logged and the list is saved unchanged.
     */
    public static void addDownloadInfo(DownloadInfo downloadInfo) {
        try {
            if (downloadInfoList == null) {
                init();
            }
            synchronized (downloadInfoList) {
                for (DownloadInfo info : downloadInfoList) {

                    if (downloadInfo.getVideoId().equals(info.getVideoId())) {
                        // 已存在
                        return;
                    }
                }
                // 不存在，添加
                downloadInfoList.add(downloadInfo);
                LogUtils.debugInfo(TAG, WEApplication.getContext().getString(R.string.add_success));
            }
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        } finally {
            saveData();
        }
    }

    /**
     * Removes only the first record with that video id, then stops; the list is saved whether or
     * not anything matched.
     */
    public static void removeDownloadInfo(String videoId) {
        try {
            if (downloadInfoList == null) {
                init();
            }
            synchronized (downloadInfoList) {
                for (int i = 0; i < downloadInfoList.size(); i++) {
                    if (videoId.equals(downloadInfoList.get(i).getVideoId())) {
                        downloadInfoList.remove(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        } finally {
            saveData();
        }
    }

    /**
     * 更新信息
     */
    public static void updateDownloadInfo(DownloadInfo downloadInfo) {
        try {
            if (downloadInfoList == null) {
                init();
            }
            // A null record or one with an empty video id changes nothing, though the finally
            // block still saves.
            if (null != downloadInfo && !TextUtils.isEmpty(downloadInfo.getVideoId())) {
                synchronized (downloadInfoList) {
                    for (int i = 0; i < downloadInfoList.size(); i++) {
                        if (downloadInfoList.size() >= i && null != downloadInfoList.get(i) && downloadInfo.getVideoId().equals(downloadInfoList.get(i).getVideoId())) {
                            // Puts the caller's object in place of the stored one instead of
                            // copying fields, and keeps scanning, so every record with that id is
                            // replaced.
                            downloadInfoList.set(i, downloadInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        } finally {
            saveData();
        }
    }

    /**
     * 更新下载队列
     */
    public static void updateDownloadInfoList() {
        try {
            // The field is not loaded first; if it is still null this throws, the exception is
            // logged, and saveData then loads and stores the persisted records. Records absent
            // from DownloadController.downloadAllList are dropped, and the rest follow that list's
            // order.
            downloadInfoList.clear();
            for (DownloaderWrapper wrapper : DownloadController.downloadAllList) {
                downloadInfoList.add(wrapper.getDownloadInfo());
            }
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        } finally {
            saveData();
        }
    }
}
