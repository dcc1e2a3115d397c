package com.dallavo.kite.sdk.player;

/**
 * Tells the VAD start listener that listening may begin.
 */
class VadStartTask implements Runnable {
    private final KiteMediaPlayer player;

    VadStartTask(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.vadStartListener != null) {
            player.vadStartListener.onStartVad();
        }
    }
}
