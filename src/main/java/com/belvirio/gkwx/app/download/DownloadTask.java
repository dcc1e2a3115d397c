/*
 * start hands the job to a shared cached thread pool. download checks the builder input, picks the
 * target file and sends one Range request to the server. It then either copies that same response
 * or splits the length into parts, each fetched on its own thread into one preallocated temp file.
 * The parts share the downloaded counter for progress and the volatile error field for failure,
 * which stops the other parts at their next read. Any exception deletes the temp file and ends in
 * onError.
 */
package com.belvirio.gkwx.app.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvirio.gkwx.app.download.callback.SimpleDownloadCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 一次下载：先取文件长度，服务器支持 Range 且分段数大于 1 时分段并行下载，否则整段下载。
 * 数据先写入 "名字.tmp"，全部完成后改名。回调都在主线程：onStart(0, 总长, 0)、
 * onProgress(已下载, 总长, 百分比 0-100)、onFinish(文件) 或 onError(原因)。
 */
public class DownloadTask {

    /**
     * One cached pool serves every task, so each start runs on a pooled thread. The part threads
     * are plain Threads outside this pool.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Progress callbacks come at most once per 200 ms. Updates in between are dropped.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final DownloadBuilder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all part threads, so it holds the total number of bytes written across parts.
     */
    private final AtomicLong downloaded = new AtomicLong();
    /**
     * Set by a failing part. The copy loops of the other parts see it and throw, and download
     * checks it after the joins.
     */
    private volatile String error;
    /**
     * Only read and written inside the synchronized reportProgress.
     */
    private long lastProgressTime;

    DownloadTask(DownloadBuilder builder) {
        this.builder = builder;
    }

    public void start(final SimpleDownloadCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                download(callback);
            }
        });
    }

    private File targetFile() {
        String name = builder.name;
        // Name fallback order: the builder's name, then the last segment of the URL path (a path
        // ending in /files/a.pdf gives a.pdf), then the current time in milliseconds.
        if (TextUtils.isEmpty(name)) name = Uri.parse(builder.url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) name = String.valueOf(System.currentTimeMillis());
        // A leading slash is removed so that the name stays under builder.path.
        if (name.startsWith("/")) name = name.substring(1);
        return new File(builder.path, name);
    }

    private void download(final SimpleDownloadCallback callback) {
        if (TextUtils.isEmpty(builder.url) || TextUtils.isEmpty(builder.path)) {
            postError(callback, "url or path is empty");
            return;
        }
        final File target = targetFile();
        File dir = target.getParentFile();
        // Creates any missing parent directories. If that fails, the error is reported before any
        // network request is made.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            postError(callback, "cannot create " + dir);
            return;
        }
        File temp = new File(target.getPath() + ".tmp");
        try {
            HttpURLConnection head = open(builder.url);
            // Asking for bytes=0- shows whether ranges are supported: a 206 reply means they are.
            // The body of this reply is reused for a single-part download.
            head.setRequestProperty("Range", "bytes=0-");
            int code = head.getResponseCode();
            if (code >= 400) {
                head.disconnect();
                throw new IOException("HTTP " + code);
            }
            // This is -1 when the server sends no length, which forces a single part.
            final long total = head.getContentLengthLong();
            boolean ranges = code == HttpURLConnection.HTTP_PARTIAL && total > 0;
            post(new Runnable() {
                @Override
                public void run() {
                    // An unknown length is reported as 0 rather than -1.
                    if (callback != null) callback.onStart(0, Math.max(total, 0), 0f);
                }
            });
            // Each part gets at least 64 KB. For example, 204800 bytes with childTaskCount 4 gives
            // min(4, 3) = 3 parts, and 50000 bytes gives max(1, 0) = 1 part.
            int parts = ranges ? (int) Math.min(builder.childTaskCount, Math.max(1, total / (64 * 1024))) : 1;
            if (parts <= 1) {
                // 单段：直接读这次连接
                try (RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
                    // Truncates a temp file left by an earlier attempt before writing from the
                    // start.
                    out.setLength(0);
                    copy(head, out, total, callback);
                } finally {
                    head.disconnect();
                }
            } else {
                head.disconnect();
                try (RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
                    // Preallocates the full length so that each part can seek to its offset and
                    // write independently.
                    out.setLength(total);
                }
                Thread[] threads = new Thread[parts];
                // For 204800 bytes in 3 parts, block is 68266 and the ranges are 0-68265,
                // 68266-136531 and 136532-204799. The last part takes the remainder.
                long block = total / parts;
                for (int i = 0; i < parts; i++) {
                    final long from = i * block;
                    final long to = i == parts - 1 ? total - 1 : (i + 1) * block - 1;
                    final File file = temp;
                    threads[i] = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            downloadRange(file, from, to, total, callback);
                        }
                    });
                    threads[i].start();
                }
                // Waits for every part. An interruption here falls into the generic catch, which
                // deletes the temp file.
                for (Thread t : threads) t.join();
                if (error != null) throw new IOException(error);
            }
            // When the length is known, the temp file must match it exactly before it replaces the
            // target.
            if (total > 0 && temp.length() != total) {
                throw new IOException("incomplete download: " + temp.length() + " of " + total);
            }
            // Any old file at the target path is removed before the rename.
            if (target.exists()) target.delete();
            if (!temp.renameTo(target)) throw new IOException("cannot rename " + temp);
            // The finished file's real size is reported as both the done count and the total,
            // together with 100%.
            final long size = target.length();
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onProgress(size, size, 100f);
                        callback.onFinish(target);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure at any step removes the partial temp file and reports e.toString().
            temp.delete();
            postError(callback, e.toString());
        }
    }

    /**
     * Each part uses its own file handle and connection and insists on a 206 reply. Because the
     * part runs on its own thread, a failure is stored in error instead of being thrown.
     */
    private void downloadRange(File file, long from, long to, long total, SimpleDownloadCallback callback) {
        HttpURLConnection conn = null;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            conn = open(builder.url);
            conn.setRequestProperty("Range", "bytes=" + from + "-" + to);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            // Starts writing at this part's first byte, so the parts never overlap in the file.
            out.seek(from);
            copy(conn, out, total, callback);
        } catch (IOException e) {
            error = e.toString();
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void copy(HttpURLConnection conn, RandomAccessFile out, final long total,
                      final SimpleDownloadCallback callback) throws IOException {
        // Reads 8 KB at a time. error is checked on every read, so one failing part stops the
        // others soon after.
        byte[] buffer = new byte[8192];
        try (InputStream in = conn.getInputStream()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (error != null) throw new IOException(error);
                out.write(buffer, 0, n);
                final long done = downloaded.addAndGet(n);
                reportProgress(done, total, callback);
            }
        }
    }

    /**
     * Synchronized so that the 200 ms throttle holds across part threads. The percent is 0 when
     * the total is unknown; the final 100% comes from download itself.
     */
    private synchronized void reportProgress(final long done, final long total, final SimpleDownloadCallback callback) {
        long now = System.currentTimeMillis();
        if (callback == null || now - lastProgressTime < PROGRESS_INTERVAL_MS) return;
        lastProgressTime = now;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(done, total, total > 0 ? done * 100f / total : 0f);
            }
        });
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Waits up to 15 s to connect and 30 s for each read.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        return conn;
    }

    /**
     * A null callback is allowed: the error is posted and then ignored.
     */
    private void postError(final SimpleDownloadCallback callback, final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError(msg);
            }
        });
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
