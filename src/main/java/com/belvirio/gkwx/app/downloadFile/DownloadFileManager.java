/*
 * Runs file downloads and keeps their records. The constructor loads every saved row into an
 * in-memory list. startDownload reuses or creates a record keyed by absolute save path and starts
 * an xUtils GET. Its DownloadCallback writes each stage back to the database and forwards it to
 * the current view holder. callbackMap holds the callback of each running download, so a second
 * start only redirects callbacks and stopDownload can cancel it; onFinished removes the entry.
 * removeDownload deletes the row, the list entry and the files together.
 */
package com.belvirio.gkwx.app.downloadFile;

import com.belvirio.gkwx.app.utils.LogUtil;
import com.jess.arms.utils.DeviceUtils;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.db.converter.ColumnConverterFactory;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 网页里发起的资料下载：任务记录存在 xUtils 数据库（download_file 表），下载用 xUtils 的 http，
 * 最多同时下 3 个。每个任务的状态与进度随下载写回数据库，并转给调用方的 ViewHolder。
 * 同一保存路径的任务只有一条记录，再次开始时续传（autoResume）。
 * 只列出存下了内容的任务：下载失败且什么也没存下（如服务端答 Not Found）的记录随即删去；
 * 下载完成的记录显示文件本身的大小。
 */
public class DownloadFileManager {

    private static final int MAX_DOWNLOAD_THREAD = 3;
    private static DownloadFileManager instance;

    static {
        // Runs in the static initializer so the converter is in place before the constructor reads
        // rows with a state column.
        ColumnConverterFactory.registerColumnConverter(DownloadFileState.class, new DownloadFileStateConverter());
    }

    /**
     * May be null when getDb fails; every write below checks for null, so downloads then run
     * without being recorded.
     */
    private final DbManager db;
    private final List<DownloadFileInfo> downloadInfoList = new ArrayList<>();
    /**
     * Keyed by the record object itself; DownloadFileInfo does not override equals, so lookups
     * match by identity, which is why startDownload uses the list's own object from find.
     */
    private final Map<DownloadFileInfo, DownloadCallback> callbackMap = new ConcurrentHashMap<>();
    /**
     * Passed to every request, so at most MAX_DOWNLOAD_THREAD downloads transfer at once and later
     * ones wait in the pool's queue.
     */
    private final Executor executor = Executors.newFixedThreadPool(MAX_DOWNLOAD_THREAD);

    private DownloadFileManager() {
        DbManager.DaoConfig config = new DbManager.DaoConfig().setDbName("download_file.db").setDbVersion(1);
        DbManager manager = null;
        try {
            manager = x.getDb(config);
            List<DownloadFileInfo> saved = manager.selector(DownloadFileInfo.class).findAll();
            if (saved != null) {
                for (DownloadFileInfo info : saved) {
                    // 上次进程结束时没下完的，都算暂停
                    if (info.getState() == DownloadFileState.WAITING || info.getState() == DownloadFileState.STARTED) {
                        info.setState(DownloadFileState.STOPPED);
                        // Only the state column is rewritten; progress and the other fields keep
                        // their last saved values.
                        manager.update(info, "state");
                    }
                    downloadInfoList.add(info);
                }
            }
        } catch (DbException e) {
            LogUtil.e("下载记录读取失败: " + e.getMessage());
        }
        // Assigned once after the try, so the final field gets a value on every path.
        db = manager;
    }

    /**
     * Synchronized so two first callers can't build two managers with separate lists over the same
     * database.
     */
    public static synchronized DownloadFileManager getInstance() {
        if (instance == null) {
            instance = new DownloadFileManager();
        }
        return instance;
    }

    /** 全部下载记录（按开始先后），与下载中的任务共用同一批对象。 */
    public List<DownloadFileInfo> getDownloadInfoList() {
        // Returns the live list, not a copy, so callers see additions and removals as they happen.
        return downloadInfoList;
    }

    /**
     * Three cases. If a record for this path has a running callback, it only gets the new view
     * holder. If a record has no running callback, it is restarted with the new url. If there is
     * no record, one is created from the arguments, inserted and appended. fileName, fileSize and
     * both flags are used only for a new record.
     */
    public synchronized void startDownload(String url, String fileName, String fileSize, String fileType,
                                           String savePath, boolean autoResume, boolean autoRename,
                                           DefaultDownloadFileViewHolder viewHolder) throws DbException {
        // Normalising to an absolute path makes relative and absolute forms of one location match
        // the same record.
        String fileSavePath = new File(savePath).getAbsolutePath();
        DownloadFileInfo info = find(fileSavePath);
        if (info != null) {
            // If viewHolder is null here, the previous holder keeps receiving callbacks.
            DownloadCallback running = callbackMap.get(info);
            if (running != null) {
                // 已在下载：只换接收回调的 ViewHolder
                if (viewHolder != null) {
                    viewHolder.update(info);
                    running.setViewHolder(viewHolder);
                }
                return;
            }
        } else {
            info = new DownloadFileInfo();
            info.setUrl(url);
            info.setFileName(fileName);
            info.setFileSize(fileSize);
            info.setFileType(fileType);
            info.setFileSavePath(fileSavePath);
            info.setAutoResume(autoResume);
            info.setAutoRename(autoRename);
            info.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            info.setState(DownloadFileState.WAITING);
            // saveBindingId gives the object its id, so the saveOrUpdate below updates this row
            // instead of inserting a second one.
            if (db != null) db.saveBindingId(info);
            downloadInfoList.add(info);
        }
        // A kept record may come from an earlier session or from a stopped or failed run, so the
        // current url and WAITING replace the stored values before the request is sent.
        info.setUrl(url);
        info.setState(DownloadFileState.WAITING);
        if (db != null) db.saveOrUpdate(info);

        if (viewHolder != null) viewHolder.update(info);
        DownloadCallback callback = new DownloadCallback(info, viewHolder);
        // Each request gets a fresh callback; its cancelable is set only after get returns, so a
        // cancel before then only sets the flag.
        RequestParams params = new RequestParams(asciiUrl(url));
        params.setAutoResume(info.isAutoResume());
        params.setAutoRename(info.isAutoRename());
        params.setSaveFilePath(fileSavePath);
        params.setExecutor(executor);
        params.setCancelFast(true);
        // Put before get so that callbacks arriving during or right after get find the entry, and
        // a repeated start sees the download as running.
        callbackMap.put(info, callback);
        callback.cancelable = x.http().get(params, callback);
    }

    /** 暂停（取消正在进行的下载，记录保留，状态为 STOPPED）。 */
    public void stopDownload(DownloadFileInfo info) {
        // Does nothing for a record that isn't running; for a running one, the resulting
        // onCancelled sets STOPPED.
        DownloadCallback callback = callbackMap.get(info);
        if (callback != null) {
            callback.cancel();
        }
    }

    /** 停止并删除记录，连同已下载的文件（及续传的临时文件）。 */
    public synchronized void removeDownload(DownloadFileInfo info) throws DbException {
        stopDownload(info);
        callbackMap.remove(info);
        // Once the record is out of the list, save ignores it, so callbacks still arriving from
        // the cancelled request write nothing back for it.
        downloadInfoList.remove(info);
        if (db != null) db.delete(info);
        if (info.getFileSavePath() != null) {
            // Deletes both the target file and the resume temp file; the delete results are
            // ignored.
            new File(info.getFileSavePath()).delete();
            new File(info.getFileSavePath() + ".tmp").delete();
        }
    }

    /**
     * 网页传来的地址已被 Uri.decode 解码，可能带中文或空格：Android 的 HTTP 栈发送前会按 UTF-8 百分号编码，
     * 而 JVM 的 HttpURLConnection 原样发出（服务端回 400），所以这里先编码。
     */
    static String asciiUrl(String url) {
        // Works on the UTF-8 bytes. Each byte of a multi-byte character is negative as a Java byte
        // and becomes %XX, as does a space. ASCII bytes, including an existing %, pass through
        // unchanged; for example "a b中" becomes "a%20b%E4%B8%AD".
        StringBuilder b = new StringBuilder();
        for (byte c : url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            // c & 0xff maps a negative byte back to 0-255, so byte -28 prints as E4 instead of a
            // sign-extended value.
            if (c < 0 || c == ' ') b.append(String.format("%%%02X", c & 0xff));
            else b.append((char) c);
        }
        return b.toString();
    }

    /** 失败的任务若什么也没存下（文件与续传的临时文件都没有内容），删去它的记录。 */
    private synchronized void dropIfNothingSaved(DownloadFileInfo info) {
        String path = info.getFileSavePath();
        // Returns early when there is no path or either file holds at least one byte. File.length
        // gives 0 for a missing file, so missing and empty both count as nothing saved.
        if (path == null || new File(path).length() > 0 || new File(path + ".tmp").length() > 0) return;
        try {
            removeDownload(info);
        } catch (DbException e) {
            LogUtil.e("下载记录删除失败: " + e.getMessage());
        }
    }

    /**
     * Linear scan by exact path string. After onSuccess stores a renamed result path, the original
     * save path no longer finds this record.
     */
    private DownloadFileInfo find(String fileSavePath) {
        for (DownloadFileInfo info : downloadInfoList) {
            if (fileSavePath.equals(info.getFileSavePath())) return info;
        }
        return null;
    }

    private void save(DownloadFileInfo info) {
        // Skips records already removed from the list, and writes only the columns that the
        // callbacks change.
        if (db == null || !downloadInfoList.contains(info)) return;
        try {
            db.update(info, "state", "progress", "fileLength", "fileSavePath", "fileSize");
        } catch (DbException e) {
            LogUtil.e("下载记录保存失败: " + e.getMessage());
        }
    }

    /**
     * Created once per started request; it turns xUtils callbacks into state changes on the shared
     * record, saves them and forwards them to the current view holder.
     */
    private class DownloadCallback implements Callback.ProgressCallback<File> {
        private final DownloadFileInfo info;
        private DefaultDownloadFileViewHolder viewHolder;
        Callback.Cancelable cancelable;
        /**
         * Set by cancel so that progress events arriving after a pause request are ignored;
         * onFinished clears it.
         */
        private boolean cancelled;

        DownloadCallback(DownloadFileInfo info, DefaultDownloadFileViewHolder viewHolder) {
            this.info = info;
            this.viewHolder = viewHolder;
        }

        void setViewHolder(DefaultDownloadFileViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        void cancel() {
            cancelled = true;
            if (cancelable != null) cancelable.cancel();
        }

        @Override
        public void onWaiting() {
            info.setState(DownloadFileState.WAITING);
            save(info);
            if (viewHolder != null) viewHolder.onWaiting();
        }

        @Override
        public void onStarted() {
            info.setState(DownloadFileState.STARTED);
            save(info);
            if (viewHolder != null) viewHolder.onStarted();
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            // isDownloading is false for the upload side of the progress callback, so only
            // download progress counts.
            if (!isDownloading || cancelled) return;
            info.setState(DownloadFileState.STARTED);
            info.setFileLength(total);
            // Integer percent: 3,000,000 of 12,000,000 gives 300,000,000 / 12,000,000 = 25. The
            // multiply is done in long, and an unknown total (0 or negative) gives 0.
            info.setProgress(total > 0 ? (int) (current * 100 / total) : 0);
            save(info);
            if (viewHolder != null) viewHolder.onLoading(total, current);
        }

        @Override
        public void onSuccess(File result) {
            info.setState(DownloadFileState.FINISHED);
            info.setProgress(100);
            // The result file's path and real size replace the planned ones, so an auto-renamed
            // file is still found on disk and the list shows its actual size.
            if (result != null) {
                info.setFileSavePath(result.getAbsolutePath());
                info.setFileSize(DeviceUtils.formatSize(result.length()));
            }
            save(info);
            if (viewHolder != null) viewHolder.onSuccess(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            info.setState(DownloadFileState.ERROR);
            save(info);
            // Runs after save, so ERROR is written first. If nothing was stored, the record is
            // then deleted and removed from the list before the view holder hears of the error.
            dropIfNothingSaved(info);
            if (viewHolder != null) viewHolder.onError(ex, isOnCallback);
        }

        @Override
        public void onCancelled(CancelledException cex) {
            info.setState(DownloadFileState.STOPPED);
            save(info);
            if (viewHolder != null) viewHolder.onCancelled(cex);
        }

        @Override
        public void onFinished() {
            // Called after success, error or cancel; removing the entry lets a later startDownload
            // send a new request for this record.
            cancelled = false;
            callbackMap.remove(info);
        }
    }
}
