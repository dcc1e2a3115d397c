// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the CC player. A video id that is an http(s) URL, or an offline file path, is played
// through android.media.MediaPlayer (via the ijkplayer stand-in). Any other id is a CC video id: as the
// downloader does, the API stand-in (setting gkwx.api) plays the CC service, whose video for an id is that
// section's media (media/video/section-<id>.avi). Without the setting preparing it reports an error to the
// OnErrorListener.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DWIjkMediaPlayer extends IjkMediaPlayer {
    private String source;
    private Context context;
    private OnErrorListener errorListener;
    private int drmServerPort;
    private String customId;
    private int definition;
    private MediaMode playMode = MediaMode.VIDEO;

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        this.context = context;
        source = videoId;
    }

    public void setOfflineVideoPath(String path, Context context) {
        this.context = context;
        source = path;
    }

    public void setDRMServerPort(int port) {
        drmServerPort = port;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setDefaultPlayMode(MediaMode mode, Object listener) {
        playMode = mode;
    }

    /** Definition name -> id; a URL source has just one. */
    public Map<String, Integer> getDefinitions() {
        Map<String, Integer> m = new LinkedHashMap<>();
        if (source != null) m.put("原画", 0);
        return m;
    }

    public void setDefaultDefinition(Integer definition) {
        this.definition = definition == null ? 0 : definition;
    }

    public void setDefinition(Context context, int definition) throws IOException {
        this.definition = definition;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
        super.setOnErrorListener(listener);
    }

    @Override
    public void prepareAsync() {
        String s = source;
        String root = System.getProperty("gkwx.api", System.getenv("GKWX_API"));
        if (s != null && !s.isEmpty() && !s.contains("/") && !s.contains(":") && root != null
                && root.matches("http://(127\\.0\\.0\\.1|localhost|\\[::1\\])(:\\d+)?/")) {
            s = root + "media/video/section-" + s + ".avi";
        }
        boolean playable = s != null && (s.startsWith("http://") || s.startsWith("https://") || s.startsWith("/") || s.startsWith("file:"));
        try {
            if (!playable) throw new IOException("CC video service not reachable for " + s);
            if (s.startsWith("/")) setDataSource(s); else setDataSource(context, Uri.parse(s));
            super.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            if (errorListener != null) errorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
        }
    }
}
