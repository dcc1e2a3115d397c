package com.dallavo.kite.sdk.player;

import android.media.MediaPlayer;

import com.dallavo.kite.sdk.model.MediaBean;

/**
 * A song of the list failed: the update callbacks get MediaPlayer's error code and the song's url.
 */
class MediaErrorListener implements MediaPlayer.OnErrorListener {
    private final KiteMediaPlayer player;

    MediaErrorListener(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        KiteMediaPlayer.setPreparedFor(player, false);
        player.cancelTimeout();
        MediaBean item = KiteMediaPlayer.getMediaItem(player, player.seq);
        for (IPlayerUpdateCallback callback : player.callbacks) {
            callback.onPlayError(what, item == null ? null : item.getUrl());
        }
        return true;
    }
}
