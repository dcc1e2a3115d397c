/*
 * Reports whether the device has an active, connected network, answering false for a null context
 * or a missing connectivity service.
 */
package com.belvirio.gkwx.app.utils.v590;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。
 */
public class NetStatusUtil {

    private NetStatusUtil() {
    }

    /** 当前有可用且已连接的网络。 */
    public static boolean isConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which also counts as not connected.
        return info != null && info.isConnected();
    }
}
