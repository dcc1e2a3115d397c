package com.belvirio.gkwx.oneLogin;

/**
 * One Login result class
 *
 */
public abstract class OneLoginResult {

    /**
     * Result without code value
     */
    public void onResult() {

    }

    /**
     * Result with code value
     */
    public void onResult(int code) {

    }
}
