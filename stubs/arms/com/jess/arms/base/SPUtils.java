// Stand-in for MVPArms (com.jess.arms): reads the app's settings file "share_data", the one
// com.belvirio.gkwx.app.utils.SPUtils writes.
package com.jess.arms.base;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
