// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: a live-room error.
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
