package com.dallavo.kite.sdk.player;

import android.media.MediaPlayer;

/**
 * A sound of the ring player ended: tell the ring, TTS or tone callback, play the next queued TTS,
 * then resume the song that a tagged tone interrupted, or start VAD when the sound asked for it.
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final KiteMediaPlayer player;

    CompletionListener(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (player.audioType) {
            case IKiteMediaPlayer.AUDIO_TYPE_DING_RING:
                if (player.ringCallback != null) {
                    player.ringCallback.onCompleted();
                }
                break;
            case IKiteMediaPlayer.AUDIO_TYPE_TTS:
                String next = player.ttsQueue == null ? null : player.ttsQueue.poll();
                if (next != null) {
                    player.playTts(next);
                    return;
                }
                if (player.ttsCallback != null) {
                    player.ttsCallback.onPlayTTSCompleted();
                }
                break;
            case IKiteMediaPlayer.AUDIO_TYPE_TALK:
                if (player.toneUrlCallback != null) {
                    player.toneUrlCallback.onPlayCompleted();
                }
                break;
            default:
                break;
        }
        if (player.wantPlaying && player.hasMediaList()) {
            player.play();
        } else if (player.autoStart && player.audioType != IKiteMediaPlayer.AUDIO_TYPE_ASSETS) {
            KiteMediaPlayer.postVadStartTask(player, 0);
        }
    }
}
