/*
 * Turns the player's numbered handler messages into update-callback calls, reading the current
 * item, state or list from the player when the message is handled rather than when it was sent.
 */
package com.dallavo.kite.sdk.player;

import android.os.Handler;
import android.os.Message;

import com.dallavo.kite.sdk.model.MediaBean;

import java.util.List;

/**
 * Tells the update callbacks, on the player's thread: 1 the current item started loading, 2 the
 * play state changed, 3 the media list was replaced or extended.
 */
class HandlerCallback implements Handler.Callback {
    private final KiteMediaPlayer player;

    HandlerCallback(KiteMediaPlayer player) {
        this.player = player;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // The item at the player's current seq; the position passed with it is always 0.
                MediaBean item = KiteMediaPlayer.getMediaItem(player, player.seq);
                for (IPlayerUpdateCallback callback : player.callbacks) {
                    callback.onMediaItemStartPlay(item, 0);
                }
                return true;
            }
            case 2: {
                // Read once before the loop, so every callback sees the same state.
                int state = player.getStatus();
                MediaBean item = KiteMediaPlayer.getMediaItem(player, player.seq);
                for (IPlayerUpdateCallback callback : player.callbacks) {
                    callback.onPlayStateUpdated(item, state);
                }
                return true;
            }
            case 3: {
                List<MediaBean> list = player.getMediaList();
                for (IPlayerUpdateCallback callback : player.callbacks) {
                    callback.onMediaListUpdated(list);
                    callback.onAIMediaListUpdated(list);
                }
                return true;
            }
            default:
                // Returning false lets Handler fall back to its own handleMessage for other codes.
                return false;
        }
    }
}
