package com.dallavo.kite.sdk.player;

import android.media.MediaPlayer;

/**
 * A song of the list is loaded: it starts unless the player was paused meanwhile.
 */
class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    private final KiteMediaPlayer player;

    MediaPreparedListener(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        KiteMediaPlayer.setPreparedFor(player, true);
        player.cancelTimeout();
        if (!player.paused) {
            mp.start();
            player.handler.sendMessage(player.handler.obtainMessage(2));
        }
    }
}
