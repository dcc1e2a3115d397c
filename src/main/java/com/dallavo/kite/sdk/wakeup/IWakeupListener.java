/*
 * Callbacks for a wakeup event and for an error; neither passes any details.
 */
package com.dallavo.kite.sdk.wakeup;

public interface IWakeupListener {
    void onWakeup();

    void onError();
}
