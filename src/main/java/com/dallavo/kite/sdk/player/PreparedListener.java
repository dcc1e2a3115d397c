package com.dallavo.kite.sdk.player;

import android.media.MediaPlayer;

/**
 * Starts a ring or asset sound once loaded; a ring (audio type 0) also tells its ring callback.
 */
class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final KiteMediaPlayer player;

    PreparedListener(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.cancelTimeout();
        mp.start();
        if (player.audioType == IKiteMediaPlayer.AUDIO_TYPE_DING_RING && player.ringCallback != null) {
            player.ringCallback.onPrepared(mp.getDuration());
        }
    }
}
