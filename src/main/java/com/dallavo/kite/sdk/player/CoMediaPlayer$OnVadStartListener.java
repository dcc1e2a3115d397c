/*
 * Listener with one method, onStartVad, which takes no arguments.
 */
package com.dallavo.kite.sdk.player;

    public interface CoMediaPlayer$OnVadStartListener {
        void onStartVad();
    }
