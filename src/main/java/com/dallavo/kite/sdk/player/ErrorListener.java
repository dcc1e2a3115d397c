package com.dallavo.kite.sdk.player;

import android.media.MediaPlayer;

/**
 * A ring, tone or TTS sound failed: the update callbacks get MediaPlayer's error code and the
 * source tag of the sound, if any.
 */
class ErrorListener implements MediaPlayer.OnErrorListener {
    private final KiteMediaPlayer player;

    ErrorListener(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        player.cancelTimeout();
        for (IPlayerUpdateCallback callback : player.callbacks) {
            callback.onPlayError(what, player.sourceTag);
        }
        return true;
    }
}
