package com.dallavo.kite.sdk.player;

/**
 * A sound did not load within the play timeout: the update callbacks get the sound's audio type
 * (1 for a spoken answer's url), and a song that was loading is stopped.
 */
class RingTimeoutTask implements Runnable {
    private final KiteMediaPlayer player;

    RingTimeoutTask(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        int audioType = player.audioType;
        if (audioType == IKiteMediaPlayer.AUDIO_TYPE_MEDIA) {
            player.stopPlayback();
        }
        for (IPlayerUpdateCallback callback : player.callbacks) {
            callback.onPlayTimeout(audioType);
        }
    }
}
