/*
 * Keeps FM audio download records, keyed by FM id, in a static list stored by DataHelper under the
 * "fm" key. init replaces the field with the stored list each time, and the three status queries
 * call it first, while lookups and mutators load only when the field is null. The add, remove and
 * update methods lock the list, edit it, and save the whole list from a finally block. The status
 * queries iterate without locking. updateDownloadInfoList rebuilds the records from
 * FMDownloadController's downloading list followed by its downloaded list.
 */
package com.belvirio.gkwx.app.data;

import android.os.Environment;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.download.Downloader;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.FMDownload.FMDownloadController;
import com.belvirio.gkwx.app.FMDownload.FMDownloadInfo;
import com.belvirio.gkwx.app.FMDownload.FMDownloaderWrapper;
import com.belvirio.gkwx.app.utils.SDCardUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * FM播放缓存数据
 */
public class FMDownloadData {

    private static List<FMDownloadInfo> downloadInfoList;

    private final static String TAG = "DownloadSpUtils";
    private final static String FM = "fm";

    /**
     * Each call assigns a new list object from storage, so a list returned earlier by
     * getFMDownloadInfoList, or a lock taken on it, no longer tracks the field. With nothing
     * stored, an empty list is used and the FMGKDownload folder on external storage is emptied.
     */
    public static synchronized void init() {
        downloadInfoList = (List<FMDownloadInfo>) DataHelper.getDeviceData(UiUtils.getContext(), FM);
        if (downloadInfoList != null) {
            LogUtils.debugInfo(TAG, "PlayVideoUtils初始化成功！");
        } else {
            downloadInfoList = new ArrayList<>();
            // 没有下载记录时，删除本地残留的缓存文件
            String path = Environment.getExternalStorageDirectory() + "/FMGKDownload/";
            SDCardUtils.deleteAllFiles(new File(path));
        }
    }

    public static List<FMDownloadInfo> getFMDownloadInfoList() {
        init();
        return downloadInfoList;
    }

    /**
     * Reloads, then keeps records in Downloader.DOWNLOAD or Downloader.PAUSE status; the loop
     * takes no lock on the list.
     */
    public static List<FMDownloadInfo> getDownloadingList() {
        init();
        List<FMDownloadInfo> downloadInfos = new ArrayList<>();
        for (FMDownloadInfo downloadInfo : downloadInfoList) {
            if (downloadInfo.getStatus() == Downloader.DOWNLOAD
                    || downloadInfo.getStatus() == Downloader.PAUSE) {
                downloadInfos.add(downloadInfo);
            }
        }
        return downloadInfos;
    }

    /**
     * Only records in Downloader.WAIT status, collected into a new list.
     */
    public static List<FMDownloadInfo> getDownloadWaitList() {
        init();
        List<FMDownloadInfo> downloadInfos = new ArrayList<>();
        for (FMDownloadInfo downloadInfo : downloadInfoList) {
            if (downloadInfo.getStatus() == Downloader.WAIT) {
                downloadInfos.add(downloadInfo);
            }
        }
        return downloadInfos;
    }

    /**
     * Only records in Downloader.FINISH status, collected into a new list.
     */
    public static List<FMDownloadInfo> getDownloadedList() {

        init();
        List<FMDownloadInfo> downloadInfos = new ArrayList<>();
        for (FMDownloadInfo downloadInfo : downloadInfoList) {
            if (downloadInfo.getStatus() == Downloader.FINISH) {
                downloadInfos.add(downloadInfo);
            }
        }
        return downloadInfos;
    }

    public static void saveData() {
        // Loads first when nothing has been loaded, so storage never receives a null list from
        // here.
        if (null == downloadInfoList) {
            init();
        }
        DataHelper.saveDeviceData(UiUtils.getContext(), FM, downloadInfoList);
        LogUtils.debugInfo(TAG, WEApplication.getContext().getString(R.string.save_success));
    }

    /**
     * Removes the stored entry, then replaces the field with a new empty list; failures are only
     * logged.
     */
    public static void clear() {
        try {
            DataHelper.removeSF(UiUtils.getContext(), FM);
            downloadInfoList = new ArrayList<>();
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        }
    }

    /**
     * True when any record's FM id equals the argument; a null argument throws.
     */
    public static boolean hasDownloadInfo(String fmId) {
        if (downloadInfoList == null) {
            init();
        }
        boolean ret = false;
        for (FMDownloadInfo fmDownloadInfo : downloadInfoList) {
            if (fmId.equals(fmDownloadInfo.getFmId())) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    public static boolean hasDownloading(String fmId) {

        // Fetches the record twice; true only when it exists and its status equals the literal
        // 200.
        return null != getDownloadInfo(fmId) && 200 == getDownloadInfo(fmId).getStatus();
    }

    public static FMDownloadInfo getDownloadInfo(String fmId) {
        if (downloadInfoList == null) {
            init();
        }
        // Returns the first record with that FM id, or null.
        for (FMDownloadInfo fmDownloadInfo : downloadInfoList) {
            if (fmId.equals(fmDownloadInfo.getFmId())) {
                return fmDownloadInfo;
            }
        }
        return null;
    }

    public static FMDownloadInfo getDownloadInfoById(String fmId) {
        if (null == downloadInfoList) {
            init();
        }
        for (FMDownloadInfo downloadInfo : downloadInfoList) {
            // Compares against the string form of the FM id, so a record with a null id is
            // compared as "null".
            if (fmId.equals("" + downloadInfo.getFmId())) {
                return downloadInfo;
            }
        }
        return null;
    }

    /**
     * Takes the class lock, which init also holds, so a reload cannot swap the field while an add
     * runs. A duplicate FM id returns early, but the finally block still saves.
     */
    public static synchronized void addFMDownloadInfo(FMDownloadInfo fmDownloadInfo) {
        try {
            if (downloadInfoList == null) {
                init();
            }
            synchronized (downloadInfoList) {
                for (FMDownloadInfo info : downloadInfoList) {

                    if (fmDownloadInfo.getFmId().equals(info.getFmId())) {
                        // 已存在
                        return;
                    }
                }
                // 不存在，添加
                downloadInfoList.add(fmDownloadInfo);
                LogUtils.debugInfo(TAG, WEApplication.getContext().getString(R.string.add_success));
            }
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        } finally {
            saveData();
        }
    }

    public static void removeDownloadInfo(String fmId) {
        try {
            if (downloadInfoList == null) {
                init();
            }
            synchronized (downloadInfoList) {
                // Only the first matching record is removed; the list is saved whether or not
                // anything matched.
                for (int i = 0; i < downloadInfoList.size(); i++) {
                    if (fmId.equals(downloadInfoList.get(i).getFmId())) {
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

    public static void updateDownloadInfo(FMDownloadInfo fmDownloadInfo) {
        try {
            if (downloadInfoList == null) {
                init();
            }
            // A null record or empty FM id changes nothing, though the list is still saved.
            if (null != fmDownloadInfo && !TextUtils.isEmpty(fmDownloadInfo.getFmId())) {
                synchronized (downloadInfoList) {
                    for (int i = 0; i < downloadInfoList.size(); i++) {
                        if (downloadInfoList.size() >= i && null != downloadInfoList.get(i) && fmDownloadInfo.getFmId().equals(downloadInfoList.get(i).getFmId())) {
                            // The caller's object replaces every stored record with the same FM
                            // id.
                            downloadInfoList.set(i, fmDownloadInfo);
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
            // The field is not loaded first; a null field throws here, the exception is logged,
            // and saveData then stores the persisted records. Downloading entries come first, then
            // downloaded ones.
            downloadInfoList.clear();
            for (FMDownloaderWrapper wrapper : FMDownloadController.fmDownloadingList) {
                downloadInfoList.add(wrapper.getFmDownloadInfo());
            }
            for (FMDownloaderWrapper wrapper : FMDownloadController.fmDownloadedList) {
                downloadInfoList.add(wrapper.getFmDownloadInfo());
            }
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
        } finally {
            saveData();
        }
    }
}
