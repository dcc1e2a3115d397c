package com.dallavo.kite.sdk;

/**
 * Holds the id of the app user on whose behalf the device is registered.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private volatile String userId;

    public static a_2 c() {
        return INSTANCE;
    }

    public void a(String userId) {
        this.userId = userId;
    }
}
