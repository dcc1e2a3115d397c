package com.dallavo.kite.sdk.player;

import android.media.MediaPlayer;

/**
 * A song of the list ended: the next one follows the play mode.
 */
class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    private final KiteMediaPlayer player;

    MediaCompletionListener(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.playNextTrack();
    }
}
