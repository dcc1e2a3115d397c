/*
 * Keeps the app-wide lists of audio download tasks, split into in-progress and finished, and
 * drives them from repeated update() calls. init() rebuilds both lists from FMDownloadData unless
 * background downloading is flagged, and it puts FINISH records in the finished list. update()
 * pauses everything on any network type other than 1 or on low storage. Otherwise it moves
 * finished tasks across, starts one waiting task while fewer than three run, and notifies the
 * registered observers. Most changes to the in-progress list lock on that list. Deletions also
 * cancel the task, drop its stored record and remove its mp3 file.
 */
package com.belvirio.gkwx.app.FMDownload;

import android.os.Environment;

import com.bokecc.sdk.mobile.download.Downloader;
import com.belvirio.gkwx.app.data.DownloadData;
import com.belvirio.gkwx.app.data.FMDownloadData;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FMDownloadController {
    /**
     * While true, init() returns early, so the running wrappers are kept instead of being rebuilt
     * from storage.
     */
    private static boolean isBackDownload = false; // 如果在后台进行下载，则不再重新从数据库中获取下载列表

    /**
     * Static and shared. update(), parseItemClick(), pauseAll(), insertFMDownloadInfo() and
     * deleteFMDownloadingInfo() all lock on this list object.
     */
    public static ArrayList<FMDownloaderWrapper> fmDownloadingList =  new ArrayList<>();
    public static ArrayList<FMDownloaderWrapper> fmDownloadedList =  new ArrayList<>();  // 保证是有序的


    /**
     * init() clears this list, so observers must attach again after each init.
     */
    public static List<Observer> observers = new ArrayList<>(); // 数据变化通知器


    public static void init() {
        if (isBackDownload) return;

        List<FMDownloadInfo> fmDownloadInfoList = FMDownloadData.getFMDownloadInfoList();

        // The old wrappers are discarded here without cancel being called on them.
        fmDownloadingList.clear();
        fmDownloadedList.clear();
        observers.clear();

        FMDownloaderWrapper fmDownloaderWrapper;
        for (FMDownloadInfo fmDownloadInfo : fmDownloadInfoList) {
            // Each wrapper's constructor restarts a record saved as DOWNLOAD, so a reload resumes
            // those tasks.
            fmDownloaderWrapper = new FMDownloaderWrapper(fmDownloadInfo);
            // Every status other than FINISH, including error codes, goes to the in-progress list.
            if (fmDownloadInfo.getStatus() == Downloader.FINISH) {
                fmDownloadedList.add(fmDownloaderWrapper);
            } else {
                fmDownloadingList.add(fmDownloaderWrapper);
            }
        }
    }

    public static void insertFMDownloadInfo(FMDownloadInfo fmDownloadInfo) {
        FMDownloaderWrapper fmDownloaderWrapper = new FMDownloaderWrapper(fmDownloadInfo);
        synchronized (fmDownloadingList) {
            fmDownloadingList.add(fmDownloaderWrapper);
        }
        // The record is persisted after the wrapper joins the list; if its status is WAIT, a later
        // update() may start it.
        FMDownloadData.addFMDownloadInfo(fmDownloadInfo);
    }

    /**
     * 删除下载中的音频
     */
    public static void deleteFMDownloadingInfo(int position) throws Exception {
        FMDownloaderWrapper wrapper;
        synchronized (fmDownloadingList) {
            // A position outside the list throws here, before anything is cancelled or deleted.
            wrapper = fmDownloadingList.remove(position);
        }
        wrapper.cancel();
        FMDownloadData.removeDownloadInfo(wrapper.getFmDownloadInfo().getFmId());
        // The file is looked up as <fm_url>.mp3 under FMGKDownload in external storage.
        File destDir = new File(Environment.getExternalStorageDirectory() + "/FMGKDownload/",wrapper.getFmDownloadInfo().getFm_url()+".mp3");
        if (destDir.exists()){
            destDir.delete();
        }
    }

    public static void deleteFMDownloadedInfo(int position) {
        // Unlike the in-progress variant, this runs without taking the list lock.
        FMDownloaderWrapper wrapper = fmDownloadedList.remove(position);
        wrapper.cancel();
        FMDownloadData.removeDownloadInfo(wrapper.getFmDownloadInfo().getFmId());
        File destDir = new File(Environment.getExternalStorageDirectory() + "/FMGKDownload/",wrapper.getFmDownloadInfo().getFm_url()+".mp3");
        if (destDir.exists()){
            destDir.delete();
        }
    }


    /**
     * 删除音频，如果该音频正在下载或暂停则不删除
     */
    public static void deleteDownloadedInfo(String fmId) {
        Iterator<FMDownloaderWrapper> iterator = fmDownloadedList.iterator();
        while (iterator.hasNext()) {
            FMDownloaderWrapper wrapper = iterator.next();
            // The loop keeps going after a match, so every entry with this id is removed, not just
            // the first.
            if (fmId.equals(wrapper.getFmDownloadInfo().getFmId())) {
                iterator.remove();
                wrapper.cancel();
                FMDownloadData.removeDownloadInfo(wrapper.getFmDownloadInfo().getFmId());
                File destDir = new File(Environment.getExternalStorageDirectory() + "/FMGKDownload/",wrapper.getFmDownloadInfo().getFm_url()+".mp3");
                if (destDir.exists()){
                    destDir.delete();
                }
            }
        }
    }



    public static void deleteDownloadedInfo1(String fmId) {
        Iterator<FMDownloaderWrapper> iterator = fmDownloadedList.iterator();
        while (iterator.hasNext()) {
            FMDownloaderWrapper wrapper = iterator.next();
            if (fmId.equals(wrapper.getFmDownloadInfo().getFmId())) {
                iterator.remove();
                wrapper.cancel();
                // Differs from deleteDownloadedInfo only in removing the record through
                // DownloadData instead of FMDownloadData.
                DownloadData.removeDownloadInfo(wrapper.getFmDownloadInfo().getFmId());
                File destDir = new File(Environment.getExternalStorageDirectory() + "/FMGKDownload/",wrapper.getFmDownloadInfo().getFm_url()+".mp3");
                if (destDir.exists()){
                    destDir.delete();
                }
            }
        }
    }


    /**
     *  (1)检测网络变化自动下载，非WiFi或存储空间不足时暂停下载
     *
     *  (2)将已完成的任务转移到已下载列表
     *
     *  (3)正在下载的个数小于3个时，开始一个等待状态的任务
     */

    public static void update() {
        synchronized (fmDownloadingList) {
            try {
                // With no network the whole pass is skipped, so finished tasks stay in this list
                // and observers are not notified.
                if (DeviceUtils.netIsConnected(UiUtils.getContext())) {
                    // Any network type other than 1 pauses every task and ends the pass.
                    if (DeviceUtils.getNetworkType(UiUtils.getContext()) != 1) {
                        pauseAll();
                        return;
                    }
                } else {
                    return;
                }

                // A storage reading of 200000000 or less also pauses every task and ends the pass.
                if (DeviceUtils.readSDCard() <= 200000000L) {
                    pauseAll();
                    return;
                }

                int downloadCount = 0;
                Iterator<FMDownloaderWrapper> iterator = fmDownloadingList.iterator();
                while (iterator.hasNext()) {
                    FMDownloaderWrapper wrapper = iterator.next();
                    // Removing through the iterator lets a finished task move lists mid-loop
                    // without a ConcurrentModificationException.
                    if (wrapper.getStatus() == Downloader.FINISH) {
                        iterator.remove(); //去除已完成项
                        fmDownloadedList.add(wrapper);
                        UiUtils.passString("fmdownload", 302, wrapper.getFmDownloadInfo().getFmId()); // 更新全选按钮的状态
                    } else if (wrapper.getStatus() == Downloader.DOWNLOAD) {
                        downloadCount++;
                    }
                }

                //(3)
                if (downloadCount < 3) {
                    // Only the first WAIT task starts per pass. With two downloading and three
                    // waiting, one starts now and the count reaches three, so the others wait for
                    // later passes.
                    iterator = fmDownloadingList.iterator();
                    while (iterator.hasNext()) {
                        FMDownloaderWrapper wrapper = iterator.next();
                        if (wrapper.getStatus() == Downloader.WAIT) {
                            wrapper.start();
                            // Persisting at once keeps the stored status DOWNLOAD, so a reload
                            // restarts this task.
                            FMDownloadData.updateDownloadInfo(wrapper.getFmDownloadInfo());
                            break;
                        }
                    }

                }

                notifyUpdate();
            } catch (Exception e) {
                // An exception skips notifyUpdate for this pass, and only its message is logged.
                LogUtils.debugInfo(e.getMessage());
            }
        }
    }

    /**
     * Toggles a task in the in-progress list. DOWNLOAD pauses it; PAUSE resumes it if fewer than
     * three are downloading and otherwise sets it to wait. Any other status is left as it is but
     * still written back.
     */
    public static void parseItemClick(int position) {
        synchronized (fmDownloadingList) {
            FMDownloaderWrapper wrapper = fmDownloadingList.get(position);
            if (wrapper.getStatus() == Downloader.DOWNLOAD) { // 如果是下载中，那么点击了则执行暂停操作
                wrapper.pause();
            } else if (wrapper.getStatus() == Downloader.PAUSE) {  //如果是暂停状态，由系统决定，如果正在下载的个数小于3个，则直接下载，否则，等待。
                // The count is taken under the same lock, so update() cannot run between the count
                // and the choice.
                int count = FMDownloadController.getFMDownloadingCount();
                if (count < 3) {
                    wrapper.resume();
                } else {
                    wrapper.setToWait();
                }
            }

            //更新到数据库
            FMDownloadData.updateDownloadInfo(wrapper.getFmDownloadInfo());
        }
    }

    /**
     * 暂停所有任务
     */
    public static void pauseAll() {
        synchronized (fmDownloadingList) {
            Iterator<FMDownloaderWrapper> iterator = fmDownloadingList.iterator();
            FMDownloaderWrapper wrapper;
            while (iterator.hasNext()) {
                wrapper = iterator.next();
                // Every task not already PAUSE, including WAIT ones, is paused and marked PAUSE.
                if (wrapper.getStatus() == Downloader.PAUSE) {
                    continue;
                }

                wrapper.pause();
            }
        }
    }

    /**
     * Takes no lock itself; parseItemClick calls it while holding the list lock.
     */
    public static int getFMDownloadingCount() {
        int count = 0;
        Iterator<FMDownloaderWrapper> iterator = fmDownloadingList.iterator();
        FMDownloaderWrapper wrapper;
        while (iterator.hasNext()) {
            wrapper = iterator.next();
            if (wrapper.getStatus() == Downloader.DOWNLOAD) {
                count++;
            }
        }

        return count;
    }

    public static void setBackDownload(boolean backDownload) {
        isBackDownload = backDownload;
    }

    public interface Observer {
        void update();
    }

    public static void attach(Observer observer) {
        observers.add(observer);
    }

    public static void detach(Observer observer) {
        observers.remove(observer);
    }

    /**
     * Runs each observer's update() on the caller's thread; when called from update(), the list
     * lock is still held.
     */
    public static void notifyUpdate() {
        if (observers.size() > 0) {
            for (Observer observer : observers) {
                observer.update();
            }
        }
    }

    /**
     * 是否已存在下载列表
     */
    public static boolean isExist(String id) {
        for (FMDownloaderWrapper info : fmDownloadingList) {
            // The stored id is joined with "", so a null id compares as "null" instead of
            // throwing.
            if (id.equals(info.getFmDownloadInfo().getFmId()+"")) {
                return true;
            }
        }
        for (FMDownloaderWrapper info : fmDownloadedList) {
            if (id.equals(info.getFmDownloadInfo().getFmId()+"")) {

                return true;
            }
        }


        return false;
    }





}
