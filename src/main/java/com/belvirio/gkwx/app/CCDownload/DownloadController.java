/*
 * Keeps a process-wide, static registry of video downloads in shared lists. init rebuilds the
 * lists from records persisted in DataSet, and records of finished downloads whose file is gone
 * are dropped. update is called repeatedly: it clears finished entries from the active list,
 * starts one waiting entry while fewer than three are running, and notifies registered observers.
 * User actions pause, resume or queue entries under the same three-download cap, and each state
 * change is written back with DataSet.updateDownloadInfo. Most methods lock on downloadingList;
 * the delete and lookup methods take no lock.
 */
package com.belvirio.gkwx.app.CCDownload;

import com.bokecc.sdk.mobile.download.Downloader;
import com.nordeza.common.utils.LogUtil;
import com.belvirio.gkwx.app.data.DataSet;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;

import common.Api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// 下载状态: -1 未下载, 100 等待, 200 下载中, 300 暂停, 400 已完成
public class DownloadController {
    /**
     * Entries not yet finished (waiting, downloading, paused or never started). This list is also
     * the monitor most methods synchronize on.
     */
    public static ArrayList<DownloaderWrapper> downloadingList = new ArrayList<>();
    /**
     * Filled only by init, with the waiting entries found at load time.
     */
    public static ArrayList<DownloadInfo> downloadedWaitList = new ArrayList<>();
    /**
     * Raw persisted records, replaced by init and sorted by section id. Id lookups scan this list,
     * not the wrappers.
     */
    public static List<DownloadInfo> list = new ArrayList<>();
    /**
     * Every wrapped entry for an allowed user, finished or not. Finished entries whose file was
     * missing at init are never added.
     */
    public static ArrayList<DownloaderWrapper> downloadAllList = new ArrayList<>();
    /**
     * While true, init returns at once, so background downloads keep their in-memory state.
     */
    private static boolean isBackDownload = false;

    public interface Observer{
        void update();
    }

    public static List<Observer> observers = new ArrayList<>();

    /**
     * Reloads all state from DataSet in two passes. The first pass wraps each allowed record. The
     * second pass copies the unfinished wrappers into downloadingList and the waiting ones into
     * downloadedWaitList.
     */
    public static void init() {
        if(isBackDownload){
            return;
        }
        synchronized (downloadingList) {
            list.clear();
            list = DataSet.getDownloadInfos();
            downloadingList.clear();
            // Observers are cleared too, so screens must attach again after any init.
            observers.clear();
            downloadAllList.clear();
            downloadedWaitList.clear();
            // String comparison of section ids is lexicographic: for example, "10" sorts before
            // "9".
            Comparator comp = new Comparator() {
                public int compare(Object arg0, Object arg1) {
                    DownloadInfo p1 = (DownloadInfo) arg0;
                    DownloadInfo p2 = (DownloadInfo) arg1;
                    return p1.getSection_id().compareTo(p2.getSection_id());
                }
            };
            Collections.sort(list, comp);
            for(DownloadInfo downloadInfo:list){
                LogUtil.e("deleteDownloadInfo-------> "+GsonUtils.toJson(downloadInfo));
                // Records of users that Api does not accept are not wrapped, but they stay in
                // list.
                if (!Api.isUserInList(downloadInfo.getUserId())) {
                    continue;
                }
                if(downloadInfo.getStatus()==Downloader.FINISH){
                    // The path is SD card root + "/GKDownload/" + title + "-" + videoId + ".pcm".
                    // For example, title "L1" and video "v9" give <sd>/GKDownload/L1-v9.pcm.
                    String filenamePlay = DeviceUtils.getSDCardPath() + "/GKDownload/" +
                            downloadInfo.getTitle() + "-"+downloadInfo.getVideoId()+".pcm";
                    if(!(DeviceUtils.fileIsExists(filenamePlay))){
                        // A finished record with no file on disk is deleted from storage instead
                        // of being shown.
                        DataSet.removeDownloadInfo(downloadInfo.getTitle(),downloadInfo.getVideoId());
                    }else{
                        downloadAllList.add(new DownloaderWrapper(downloadInfo));
                    }
                }else{
                    downloadAllList.add(new DownloaderWrapper(downloadInfo));
                }
            }
            for (DownloaderWrapper downloader : downloadAllList) {
                if (downloader.getStatus() != Downloader.FINISH){
                    downloadingList.add(downloader);
                    if(downloader.getStatus() == Downloader.WAIT){
                        downloadedWaitList.add(downloader.getDownloadInfo());
                    }
                }
            }
        }
    }

    /**
     * Returns early on null or on an info equal to one already wrapped. A new entry goes into both
     * the active and full lists but not the wait list, and it is persisted only after the lock is
     * released.
     */
    public static void insertDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        synchronized (downloadingList) {
            for (DownloaderWrapper existing : downloadAllList) {
                if (downloadInfo.equals(existing.getDownloadInfo())) {
                    return;
                }
            }
            DownloaderWrapper downloader = new DownloaderWrapper(downloadInfo);
            if(downloadingList!=null){
                downloadingList.add(downloader);
            }
            downloadAllList.add(downloader);
        }
        DataSet.addDownloadInfo(downloadInfo);
    }
    /**
     * Only persists the record; the in-memory lists are not touched.
     */
    public static void insertDownloadedInfo(DownloadInfo downloadedInfo) {
        DataSet.addDownloadedInfo(downloadedInfo);
    }
    /**
     * Returns the course's entries for allowed users whose .pcm file exists. Entries without a
     * file are left out whether finished or not; finished ones are also deleted.
     */
    public static List<DownloaderWrapper> getDownloadInfoByCourseId(String courseId) {
        List<DownloaderWrapper> newList = new ArrayList<>();
        if(downloadAllList==null){
            init();
        }
        // The loop walks a copy because deleteDownloadedInfo removes from downloadAllList.
        // Iterating the live list would throw ConcurrentModificationException.
        for (DownloaderWrapper downloader : new ArrayList<>(downloadAllList)) {
            if(courseId.equals(downloader.getDownloadInfo().getCourse_id())
                    && Api.isUserInList(downloader.getDownloadInfo().getUserId())){
                String filenamePlay = DeviceUtils.getSDCardPath() + "/GKDownload/" +
                        downloader.getDownloadInfo().getTitle() + "-"+downloader.getDownloadInfo().getVideoId()+".pcm";
                if(!(DeviceUtils.fileIsExists(filenamePlay))){
                    if(downloader.getDownloadInfo().getStatus()==Downloader.FINISH){
                        deleteDownloadedInfo(downloader.getDownloadInfo().getVideoId());
                    }
                }else{
                    newList.add(downloader);
                }
            }
        }
        return newList;
    }
    /**
     * Matches the argument against each record's section id in list and returns the first record
     * of an allowed user, or null.
     */
    public static DownloadInfo getDownloadInfoById(String videoId) {
        if(list==null){
            init();
        }
        if(list==null){
            return null;
        }
        for (DownloadInfo downloadInfo : list) {
            if(videoId.equals(downloadInfo.getSection_id()) && Api.isUserInList(downloadInfo.getUserId())){
                return downloadInfo;
            }
        }
        return null;
    }


    /**
     * Removes every wrapper with this video id from downloadAllList, cancels it and removes its
     * download record. downloadingList is not touched.
     */
    public static void deleteDownloadedInfo(String videoId) {
        for (Iterator<DownloaderWrapper> it = downloadAllList.iterator(); it.hasNext(); ) {
            DownloaderWrapper wrapper = it.next();
            if (videoId.equals(wrapper.getDownloadInfo().getVideoId())) {
                it.remove();
                wrapper.cancel();
                DataSet.removeDownloadInfo(wrapper.getDownloadInfo().getTitle(),wrapper.getDownloadInfo().getVideoId());
                LogUtilH.e("delete===title==" + wrapper.getDownloadInfo().getTitle());
            }
        }
    }


    /**
     * Also drops the wrapper from downloadingList, calls delete() rather than cancel(), and
     * removes it from the downloaded-record store.
     */
    public static void deleteDownloadAllInfoByVideoId(String videoId) {
        for (Iterator<DownloaderWrapper> it = downloadAllList.iterator(); it.hasNext(); ) {
            DownloaderWrapper wrapper = it.next();
            if (videoId.equals(wrapper.getDownloadInfo().getVideoId())) {
                downloadingList.remove(wrapper);
                it.remove();
                wrapper.delete();
                DataSet.removeDownloadedInfo(wrapper.getDownloadInfo().getTitle(),wrapper.getDownloadInfo().getVideoId());
            }
        }
    }

    /**
     * Deletes all of a course's entries from downloadAllList and the downloaded-record store.
     * Their wrappers stay in downloadingList.
     */
    public static void deleteDownloadAllInfoByCourseId(String courseId) {
        for (Iterator<DownloaderWrapper> it = downloadAllList.iterator(); it.hasNext(); ) {
            DownloaderWrapper wrapper = it.next();
            if (courseId.equals(wrapper.getDownloadInfo().getCourse_id())) {
                it.remove();
                wrapper.delete();
                DataSet.removeDownloadedInfo(wrapper.getDownloadInfo().getTitle(),wrapper.getDownloadInfo().getVideoId());
            }
        }
    }

    /**
     * One scheduling pass. It is a no-op without network, and observers are notified only when the
     * pass completes without an exception.
     */
    public static void update() {
        synchronized (downloadingList) {
            try{
                if (!DeviceUtils.netIsConnected(UiUtils.getContext())) {
                    return;
                }
                // When DeviceUtils.readSDCard returns 200000000 or less, every active download is
                // paused, a toast is shown, and no new download starts.
                if (DeviceUtils.readSDCard() <= 200000000) {
                    pauseAll();
                    UiUtils.makeText("存储空间不足！无法继续下载");
                    return;
                }
                int downloadIngCount = 0;
                for (Iterator<DownloaderWrapper> it = downloadingList.iterator(); it.hasNext(); ) {
                    DownloaderWrapper wrapper = it.next();
                    // A finished entry leaves the active list, and its video id is passed on with
                    // code 301.
                    if (wrapper.getStatus() == Downloader.FINISH) {
                        it.remove();
                        downloadingList.remove(wrapper);
                        UiUtils.passString("download",301, wrapper.getDownloadInfo().getVideoId());
                    } else if (wrapper.getStatus() == Downloader.DOWNLOAD) {
                        downloadIngCount++;
                    }
                }
                // Starts at most one waiting entry per call. With 1 running and 3 waiting, the
                // first call brings it to 2, the second to 3, and the third starts none.
                if (downloadIngCount < 3) {
                    for (Iterator<DownloaderWrapper> it = downloadingList.iterator(); it.hasNext(); ) {
                        DownloaderWrapper wrapper = it.next();
                        if (wrapper.getStatus() == Downloader.WAIT) {
                            wrapper.start();
                            DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                            break;
                        }
                    }
                }
                notifyUpdate();
            } catch (Exception e) {
                // Exceptions are logged and swallowed, so a failing pass skips notifyUpdate.
                LogUtils.debugInfo(e.getMessage());
            }
        }
    }

    /**
     * Acts only on the first entry with this video id. A running entry is paused. A paused or
     * never-started (-1) entry is resumed or started while fewer than three run; otherwise it is
     * set to wait for update() to start later.
     */
    public static void resumeOrPauseItemClick(String videoId) {
        synchronized (downloadingList) {
            for (DownloaderWrapper wrapper : downloadingList) {
                if(wrapper.getDownloadInfo().getVideoId().equals(videoId)){
                    if (wrapper.getStatus() == Downloader.DOWNLOAD) {
                        wrapper.pause();
                        DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                    } else if (wrapper.getStatus() == Downloader.PAUSE) {
                        // getDownloadingCount locks the same monitor again, which Java's reentrant
                        // locks allow.
                        if (getDownloadingCount() < 3) {
                            wrapper.resume();
                            DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                        } else {
                            wrapper.setToWait();
                            DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                        }
                    } else if (wrapper.getStatus() == -1) {
                        if (getDownloadingCount() < 3) {
                            wrapper.start();
                            DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                        } else {
                            wrapper.setToWait();
                            DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Resumes each unfinished entry of the course. The running count is rechecked before each
     * entry, so once three are running the rest are set to wait.
     */
    public static void resumeAllDownload(String courseId) {
        synchronized (downloadingList) {
            for (DownloaderWrapper wrapper : downloadingList) {
                if (wrapper.getDownloadInfo().getCourse_id().equals(courseId)){
                    if (wrapper.getStatus() != Downloader.FINISH) {
                        if (getDownloadingCount() < 3) {
                            wrapper.resume();
                            DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                        } else {
                            wrapper.setToWait();
                            DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses every active entry of the course, whatever its current state.
     */
    public static void pauseAllDownload(String courseId) {
        synchronized (downloadingList) {
            for (DownloaderWrapper wrapper : downloadingList) {
                if(wrapper.getDownloadInfo().getCourse_id().equals(courseId)){
                    wrapper.pause();
                    DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                }
            }
        }
    }
    /**
     * Locks downloadAllList instead, and getDownloadingCount inside also takes downloadingList.
     * Finished entries are skipped but still persisted.
     */
    public static void resumeAllDownload() {
        synchronized (downloadAllList) {
            for (DownloaderWrapper wrapper : downloadAllList) {
                if (wrapper.getStatus() != Downloader.FINISH) {
                    if (getDownloadingCount() < 3) {
                        wrapper.resume();
                    } else {
                        wrapper.setToWait();
                    }
                }
                DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
            }
        }
    }
    /**
     * Pauses and persists every active entry, including ones already paused.
     */
    public static void pauseAllDownload() {
        synchronized (downloadingList) {
            for (DownloaderWrapper wrapper : downloadingList) {
                wrapper.pause();
                DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
            }
        }
    }
    /**
     * Skips entries already paused, so only entries that change are persisted; update() calls this
     * when storage runs low.
     */
    public static void pauseAll() {
        synchronized (downloadingList) {
            for (DownloaderWrapper wrapper : downloadingList) {
                if(wrapper.getStatus()!=Downloader.PAUSE){
                    wrapper.pause();
                    DataSet.updateDownloadInfo(wrapper.getDownloadInfo());
                }
            }
        }
    }

    /**
     * Counts only entries in downloadingList whose status is DOWNLOAD, which is the figure the
     * three-download cap is checked against.
     */
    public static int getDownloadingCount() {
        int count = 0;
        synchronized (downloadingList) {
            for (DownloaderWrapper downloader : downloadingList) {
                if (downloader.getStatus() == Downloader.DOWNLOAD) {
                    count++;
                }
            }
        }
        return count;
    }

    public static void setBackDownload(boolean backDownload) {
        isBackDownload = backDownload;
    }

    public static void attach(Observer observer) {
        observers.add(observer);
    }

    public static void detach(Observer observer) {
        observers.remove(observer);
    }

    /**
     * Observers are called on the caller's thread while the list is iterated directly, so they
     * must not attach or detach from inside update().
     */
    public static void notifyUpdate() {
        if (observers.size() > 0) {
            for (Observer ob : observers) {
                ob.update();
            }
        }
    }

    /**
     * Compares against the section id, not the video id. The "" + prefix turns a null section id
     * into "null" instead of throwing.
     */
    public static boolean isExist(String videoId) {
        for(DownloaderWrapper downloaderWrapper:downloadAllList){
            if(videoId.equals("" + downloaderWrapper.getDownloadInfo().getSection_id())){
                return true;
            }
        }
        return false;
    }
}
