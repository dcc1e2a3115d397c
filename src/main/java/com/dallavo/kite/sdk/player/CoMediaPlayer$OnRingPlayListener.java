/*
 * Listener that is given the ring's duration once it is prepared, then notified on completion.
 */
package com.dallavo.kite.sdk.player;

    public interface CoMediaPlayer$OnRingPlayListener {
        void onPrepared(int duration);
        void onCompleted();
    }
