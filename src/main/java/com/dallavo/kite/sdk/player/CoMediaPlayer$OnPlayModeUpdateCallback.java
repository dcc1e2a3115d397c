/*
 * Callback that receives a play mode as an int through its single method, onPlayModeUpdate.
 */
package com.dallavo.kite.sdk.player;

    public interface CoMediaPlayer$OnPlayModeUpdateCallback {
        void onPlayModeUpdate(int playMode);
    }
