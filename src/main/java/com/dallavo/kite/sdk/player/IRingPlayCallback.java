/*
 * Callback that is given the ring's duration when it is prepared, then told when it has completed.
 */
package com.dallavo.kite.sdk.player;

public interface IRingPlayCallback {
    void onPrepared(int duration);
    void onCompleted();
}
