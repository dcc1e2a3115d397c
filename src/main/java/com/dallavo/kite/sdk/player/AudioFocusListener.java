package com.dallavo.kite.sdk.player;

import android.media.AudioManager;

/**
 * Another app taking audio focus pauses the song; getting focus back resumes it if the user still
 * wants it playing and it is loaded (a song still loading starts by itself once prepared).
 */
class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    private final KiteMediaPlayer player;

    AudioFocusListener(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.pause();
                player.handler.sendMessage(player.handler.obtainMessage(2));
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (player.wantPlaying && !player.paused && player.hasMediaList() && player.isPrepared() && !player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.start();
                player.handler.sendMessage(player.handler.obtainMessage(2));
            }
        }
    }
}
