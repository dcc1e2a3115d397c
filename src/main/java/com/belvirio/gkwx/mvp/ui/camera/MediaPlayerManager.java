package com.belvirio.gkwx.mvp.ui.camera;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * 录好的视频在预览区循环回放：playMedia 开始（先停掉上一个），stopMedia 停止。
 */
public class MediaPlayerManager {

    private static MediaPlayerManager instance;
    private MediaPlayer player;

    private MediaPlayerManager() {
    }

    public static synchronized MediaPlayerManager getInstance(Context context) {
        if (instance == null) instance = new MediaPlayerManager();
        return instance;
    }

    public void playMedia(Surface surface, String path) {
        stopMedia();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setSurface(surface);
            player.setLooping(true);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            stopMedia();
        }
    }

    public void stopMedia() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet
            }
            player.release();
            player = null;
        }
    }
}
