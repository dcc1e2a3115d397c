// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the downloader. A video id
// that is an http(s) URL is fetched over HTTP (resuming a partial file with a Range request) into the
// given file, or into dir/fileName plus the URL's extension. Any other id is a CC video id: the API
// stand-in (stubs/server, reached through the app's setting gkwx.api) plays the CC service, whose video
// for an id is that section's media (media/video/section-<id>.avi; course/getAllUrl hands out section
// ids as CC ids), written as the SDK writes it, to dir/fileName.pcm. Without the setting a CC id ends in
// handleException. Work runs on a background thread, as the SDK's does.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.HuodeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

public class Downloader {
    public static final int WAIT = 100;
    public static final int DOWNLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;

    private final String videoId;
    private final File dir;
    private final String fileName;
    private File file;
    private DownloadListener listener;
    private OnProcessDefinitionListener definitionListener;
    private volatile int status = WAIT;
    private volatile boolean cancelled;
    private int timeOut = 10000;
    private int reconnectLimit;
    private int retryPeriod;
    private int definition;
    private boolean https;
    private Thread worker;

    public Downloader(String dir, String fileName, String videoId, String userId, String apiKey, String verificationCode) {
        this.dir = new File(dir);
        this.fileName = fileName;
        this.videoId = videoId;
    }

    public Downloader(File file, String videoId, String userId, String apiKey, String verificationCode) {
        this.file = file;
        this.dir = file == null ? null : file.getParentFile();
        this.fileName = file == null ? null : file.getName();
        this.videoId = videoId;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setOnProcessDefinitionListener(OnProcessDefinitionListener listener) {
        definitionListener = listener;
    }

    public void setDownloadDefinition(int definition) {
        this.definition = definition;
    }

    /** Reports the definitions to the definition listener: one for a URL or a CC id the service serves. */
    public void getDefinitionMap() {
        if (definitionListener == null) return;
        if (source() != null) {
            HashMap<Integer, String> m = new HashMap<>();
            m.put(0, "原画");
            definitionListener.onProcessDefinition(m);
        } else {
            definitionListener.onProcessException(new HuodeException(-1, "CC video service not reachable"));
        }
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public void setReconnectLimit(int limit) {
        reconnectLimit = limit;
    }

    public void setTimeOut(int millis) {
        timeOut = millis;
    }

    public void setDownloadRetryPeriod(int millis) {
        retryPeriod = millis;
    }

    public int getStatus() {
        return status;
    }

    public void setToWaitStatus() {
        setStatus(WAIT);
    }

    public synchronized void start() {
        if (status == DOWNLOAD || status == FINISH) return;
        cancelled = false;
        setStatus(DOWNLOAD);
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "cc-download");
        worker.start();
    }

    public void resume() {
        start();
    }

    public void pause() {
        if (status == DOWNLOAD || status == WAIT) setStatus(PAUSE);
    }

    public void cancel() {
        cancelled = true;
        setStatus(PAUSE);
        if (listener != null) listener.handleCancel(videoId);
    }

    private boolean isUrl() {
        return videoId != null && (videoId.startsWith("http://") || videoId.startsWith("https://"));
    }

    /** Where the bytes come from: the URL itself, or the CC service's (the API stand-in's) video for the id. */
    private String source() {
        if (isUrl()) return videoId;
        String root = System.getProperty("gkwx.api", System.getenv("GKWX_API"));
        if (videoId == null || videoId.isEmpty() || root == null || !root.matches("http://(127\\.0\\.0\\.1|localhost|\\[::1\\])(:\\d+)?/")) return null;
        return root + "media/video/section-" + videoId + ".avi";
    }

    private void setStatus(int s) {
        status = s;
        if (listener != null) listener.handleStatus(videoId, s);
    }

    private void download() {
        if (source() == null) {
            fail(new HuodeException(-1, "CC video service not reachable for " + videoId));
            return;
        }
        for (int attempt = 0; ; attempt++) {
            try {
                fetch();
                return;
            } catch (IOException e) {
                if (status != DOWNLOAD || attempt >= reconnectLimit) {
                    if (status == DOWNLOAD) fail(new HuodeException(-2, String.valueOf(e.getMessage())));
                    return;
                }
                try {
                    Thread.sleep(retryPeriod);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private void fetch() throws IOException {
        String path = new URL(source()).getPath();
        int dot = path.lastIndexOf('.');
        String ext = !isUrl() ? ".pcm" : dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot).toLowerCase(Locale.ROOT) : ".mp4";
        if (file == null) file = new File(dir, fileName + ext);
        if (listener != null) listener.getFormat(ext);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        long have = file.length();
        HttpURLConnection c = (HttpURLConnection) new URL(source()).openConnection();
        c.setConnectTimeout(timeOut);
        c.setReadTimeout(timeOut);
        if (have > 0) c.setRequestProperty("Range", "bytes=" + have + "-");
        int code = c.getResponseCode();
        if (code == 416) {
            finish(have, have);
            return;
        }
        if (code != 200 && code != 206) throw new IOException("HTTP " + code);
        if (code == 200) have = 0;
        long total = c.getContentLengthLong() < 0 ? -1 : have + c.getContentLengthLong();
        try (InputStream in = c.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(have);
            out.seek(have);
            byte[] buf = new byte[64 * 1024];
            long done = have, lastReport = 0;
            for (int n; (n = in.read(buf)) > 0; ) {
                if (cancelled || status != DOWNLOAD) return;
                out.write(buf, 0, n);
                done += n;
                if (listener != null && System.currentTimeMillis() - lastReport > 200) {
                    lastReport = System.currentTimeMillis();
                    listener.handleProcess(done, total, percent(done, total));
                }
            }
            finish(done, total < 0 ? done : total);
        } finally {
            c.disconnect();
        }
    }

    private void finish(long done, long total) {
        if (listener != null) listener.handleProcess(done, total, percent(done, total));
        setStatus(FINISH);
    }

    private static String percent(long done, long total) {
        return total <= 0 ? "0" : String.valueOf(done * 100 / total);
    }

    private void fail(HuodeException e) {
        status = PAUSE;
        if (listener != null) listener.handleException(e, PAUSE);
    }
}
