// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the player SDK's start-up.
package com.bokecc.sdk.mobile.play;

import android.content.Context;

public class InitializeManager {
    private static InitializeManager instance;
    private final Context context;
    private boolean initialized;

    private InitializeManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized InitializeManager getInstance(Context context) {
        if (instance == null) instance = new InitializeManager(context);
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
