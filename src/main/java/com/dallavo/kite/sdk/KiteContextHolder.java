package com.dallavo.kite.sdk;

/**
 * The player's name for the SDK environment, which holds the context set by KiteDevSDK.init.
 */
public class KiteContextHolder {
    public static SdkEnvironment getInstance() {
        return SdkEnvironment.getInstance();
    }
}
