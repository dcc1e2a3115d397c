// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: the live engine's start-up.
package com.bokecc.sdk.mobile.live;

import android.content.Context;

public class DWLiveEngine {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
