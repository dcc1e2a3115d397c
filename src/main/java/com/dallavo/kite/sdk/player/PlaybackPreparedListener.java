package com.dallavo.kite.sdk.player;

import android.media.MediaPlayer;

/**
 * Starts a tone, url or TTS sound once loaded, and restores the autoStart value of the call that
 * loaded it, which a later call may have changed meanwhile.
 */
class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    private final KiteMediaPlayer player;
    private final boolean useTone;

    PlaybackPreparedListener(KiteMediaPlayer player, boolean useTone) {
        this.player = player;
        this.useTone = useTone;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.cancelTimeout();
        player.autoStart = useTone;
        mp.start();
    }
}
