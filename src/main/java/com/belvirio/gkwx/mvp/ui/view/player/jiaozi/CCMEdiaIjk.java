/*
 * Plays a lesson video through DWIjkMediaPlayer for a Jzvd view. It streams by video id or reads a
 * local file, and prefers a downloaded copy that findDownloaded finds. The first SurfaceTexture
 * triggers prepare, which builds the player on a fresh handler thread. start, pause, seekTo and
 * setVolume are posted to that thread so they queue behind creation, while the getters read the
 * player field directly. release passes the old player and thread to a last posted task and clears
 * the fields under the object lock; a creation task that finds its thread replaced drops its
 * player.
 */
package com.belvirio.gkwx.mvp.ui.view.player.jiaozi;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.jess.arms.utils.DeviceUtils;

import common.SubjectKeyCommon;
import common.WEApplication;

import java.io.File;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 课时与离线播放的媒体内核：CC 播放器（DWIjkMediaPlayer，经 CC 解密服务 DRMServer 的端口）。播放器拿到的是 CC 视频 id
 * （账号按 SubjectKeyCommon.CC_TYPE，key 为 CC_CODE）；缓存目录里已下载的文件（GKDownload/“标题-视频id.pcm”）或本地路径离线播放。
 */
public class CCMEdiaIjk extends JZMediaInterface implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener {

    /**
     * Set only on the media thread under the lock and cleared by release; null means there is no
     * player to act on.
     */
    private DWIjkMediaPlayer player;

    public CCMEdiaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void prepare() {
        // When the current entry is a bare video id already saved under GKDownload, its url is
        // swapped for the file's absolute path, so the task below sees a leading "/" and plays it
        // offline.
        Object url = jzvd.jzDataSource.getCurrentUrl();
        File local = url == null ? null : findDownloaded(url.toString());
        if (local != null) {
            jzvd.jzDataSource.urlsMap.put(jzvd.jzDataSource.getCurrentKey(), local.getAbsolutePath());
        }
        // Tears down any previous player and thread first, so the new pair below is the only one
        // the lock check accepts.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Bound to the thread that calls prepare; every player callback is re-posted here before
        // it reaches Jzvd.
        handler = new Handler();
        // Captured so the task can tell whether release or another prepare replaced its thread
        // while the player was being built.
        HandlerThread owner = mMediaHandlerThread;
        mMediaHandler.post(() -> {
            DWIjkMediaPlayer p = new DWIjkMediaPlayer();
            String source = String.valueOf(jzvd.jzDataSource.getCurrentUrl());
            p.setDRMServerPort(WEApplication.getDrmServerPort());
            // A path starting with "/" is a local file; anything else is passed as an online video
            // id, with the account chosen by whether CC_TYPE equals "1".
            if (source.startsWith("/")) {
                p.setOfflineVideoPath(source, jzvd.getContext());
            } else {
                boolean first = "1".equals(SubjectKeyCommon.CC_TYPE);
                p.setVideoPlayInfo(source, first ? "YOUR_CC_USER_ID_1" : "YOUR_CC_USER_ID_2", SubjectKeyCommon.CC_CODE, "", jzvd.getContext());
            }
            p.setAudioStreamType(AudioManager.STREAM_MUSIC);
            p.setOnPreparedListener(this);
            p.setOnCompletionListener(this);
            p.setOnBufferingUpdateListener(this);
            p.setOnSeekCompleteListener(this);
            p.setOnErrorListener(this);
            p.setOnInfoListener(this);
            p.setOnVideoSizeChangedListener(this);
            // Without a saved texture the player starts with no surface.
            if (SAVED_SURFACE != null) {
                p.setSurface(new Surface(SAVED_SURFACE));
            }
            if (WEApplication.getDRMServer() != null) {
                WEApplication.getDRMServer().reset();
            }
            // If the thread was replaced meanwhile, the new player is released at once instead of
            // being kept; prepareAsync runs outside the lock, and its completion arrives in
            // onPrepared.
            synchronized (this) {
                if (owner != mMediaHandlerThread) {
                    p.release();
                    return;
                }
                player = p;
            }
            p.prepareAsync();
        });
    }

    /**
     * Ids containing "/" or ":" are taken as paths or URLs and are never looked up. Returns the
     * first listed file whose name ends with "-<id>.pcm", e.g. id "v42" matches "Unit 3-v42.pcm".
     * Returns null when the directory cannot be listed or nothing matches. Listing order is not
     * defined, so with two matches either may win.
     */
    public static File findDownloaded(String videoId) {
        if (videoId.contains("/") || videoId.contains(":")) return null;
        File dir = new File(DeviceUtils.getSDCardPath() + "/GKDownload/");
        File[] files = dir.listFiles();
        if (files == null) return null;
        String suffix = "-" + videoId + ".pcm";
        for (File f : files) {
            if (f.getName().endsWith(suffix)) return f;
        }
        return null;
    }

    @Override
    public void start() {
        // Posted so it runs after the pending creation task; skipped when the player is gone.
        if (mMediaHandler != null) mMediaHandler.post(() -> {
            if (player != null) player.start();
        });
    }

    @Override
    public void pause() {
        if (mMediaHandler != null) mMediaHandler.post(() -> {
            if (player != null) player.pause();
        });
    }

    @Override
    public boolean isPlaying() {
        // Read on the calling thread; false while the player is still being built.
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mMediaHandler != null) mMediaHandler.post(() -> {
            if (player != null) player.seekTo(time);
        });
    }

    @Override
    public void release() {
        synchronized (this) {
            if (mMediaHandler != null && mMediaHandlerThread != null) {
                HandlerThread thread = mMediaHandlerThread;
                DWIjkMediaPlayer p = player;
                // Clearing the saved texture makes the next onSurfaceTextureAvailable call prepare
                // again.
                SAVED_SURFACE = null;
                // The player is released and the thread quit from inside that thread, after any
                // tasks already queued there; the captured locals keep both reachable once the
                // fields are cleared.
                mMediaHandler.post(() -> {
                    if (p != null) {
                        p.setSurface(null);
                        p.release();
                    }
                    thread.quit();
                });
                player = null;
                mMediaHandlerThread = null;
            }
        }
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public void setVolume(float left, float right) {
        if (mMediaHandler != null) mMediaHandler.post(() -> {
            if (player != null) player.setVolume(left, right);
        });
    }

    @Override
    public void setSpeed(float speed) {
        // Runs at once on the calling thread rather than being posted, so a call made before the
        // creation task finishes does nothing.
        if (player != null) player.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Only the first texture starts preparing; later ones are swapped for the saved texture,
        // so the player keeps drawing to the same surface.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false stops TextureView from releasing the texture, which must survive to be
        // reused as SAVED_SURFACE.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Called from the player's side; re-posted to the prepare caller's thread before Jzvd sees
        // it.
        handler.post(() -> jzvd.onPrepared());
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        handler.post(() -> jzvd.onCompletion());
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // True marks the error as handled by this listener.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }
}
