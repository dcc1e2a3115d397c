package com.dallavo.kite.sdk;

/**
 * Holds the id of the app user on whose behalf the device is registered.
 */
public class DeviceUser {
    private static final DeviceUser INSTANCE = new DeviceUser();

    private volatile String userId;

    public static DeviceUser getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
