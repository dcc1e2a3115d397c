/*
 * One shared instance owns at most one MediaPlayer at a time. playLocal resolves the source, stops
 * and releases any current player, then sets up a new one that starts itself once asynchronous
 * preparation finishes. The completion listener stored on the instance is captured when playback
 * begins, so a later getInstance call with a new listener affects only later plays. stop tolerates
 * a player that never started.
 */
package com.belvirio.gkwx.app.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * 单个 MediaPlayer 播放本地或网络音频，播放结束回调 getInstance 时传入的监听。
 */
public class MediaPlayerUtil {

    private static MediaPlayerUtil instance;
    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnCompletionListener completionListener;

    private MediaPlayerUtil() {
    }

    /** 取得单例并设置播放结束的监听（每次调用都会替换）。 */
    public static synchronized MediaPlayerUtil getInstance(MediaPlayer.OnCompletionListener listener) {
        if (instance == null) {
            instance = new MediaPlayerUtil();
        }
        instance.completionListener = listener;
        return instance;
    }

    /**
     * 播放 uri 指向的音频；uri 是目录时播放其中名为 name 的文件，uri 为空时把 name 当作路径。
     * 正在播放的音频先停止。返回是否开始播放。
     */
    public static boolean playLocal(Context context, String name, String uri) {
        // Passes the current listener back in so that fetching the singleton here does not clear
        // it.
        MediaPlayerUtil util = getInstance(instance == null ? null : instance.completionListener);
        String source = resolve(name, uri);
        if (TextUtils.isEmpty(source)) return false;
        util.stop();
        MediaPlayer player = new MediaPlayer();
        util.mediaPlayer = player;
        try {
            // URI schemes go through the Context overload; anything else is treated as a file
            // path.
            if (source.startsWith("http://") || source.startsWith("https://")
                    || source.startsWith("content://") || source.startsWith("file://")) {
                player.setDataSource(context, Uri.parse(source));
            } else {
                player.setDataSource(source);
            }
            final MediaPlayer.OnCompletionListener listener = util.completionListener;
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) listener.onCompletion(mp);
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Returns straight away, so true means preparation began, not that sound is already
            // playing.
            player.prepareAsync();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Releases the half-configured player so the instance holds none.
            util.stop();
            return false;
        }
    }

    /**
     * Example: name "a.mp3" with a uri "/sdcard/audio" that is a directory gives
     * "/sdcard/audio/a.mp3"; the same uri naming a file gives the uri itself; an empty uri gives
     * "a.mp3", and an empty name as well makes playLocal return false.
     */
    private static String resolve(String name, String uri) {
        if (TextUtils.isEmpty(uri)) return name;
        if (!TextUtils.isEmpty(name) && new File(uri).isDirectory()) {
            return new File(uri, name).getPath();
        }
        return uri;
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
