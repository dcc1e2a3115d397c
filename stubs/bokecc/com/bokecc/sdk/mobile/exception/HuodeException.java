// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: an SDK error.
package com.bokecc.sdk.mobile.exception;

public class HuodeException extends Exception {
    private final int intErrorCode;

    public HuodeException(int errorCode, String message) {
        super(message);
        intErrorCode = errorCode;
    }

    public int getIntErrorCode() {
        return intErrorCode;
    }
}
