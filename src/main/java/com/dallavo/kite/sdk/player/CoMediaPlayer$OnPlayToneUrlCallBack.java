/*
 * Callback with one method, onPlayCompleted, which takes no arguments and returns nothing.
 */
package com.dallavo.kite.sdk.player;

    public interface CoMediaPlayer$OnPlayToneUrlCallBack {
        void onPlayCompleted();
    }
