package com.dallavo.kite.sdk;

import android.content.Context;

/**
 * Process-wide SDK settings: the context and server type given to KiteDevSDK.init and the device
 * id that registration and the wakeup engine share.
 */
public class SdkEnvironment {
    private static final SdkEnvironment INSTANCE = new SdkEnvironment();

    private volatile Context context;
    private volatile String deviceId;
    private volatile int serverType;

    public static SdkEnvironment getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }
}
