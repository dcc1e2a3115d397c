/*
 * Forwards connectivity and Wi-Fi state broadcasts to onNetChanged as a single online flag from
 * NetWorkUtils.isOnline. The callback fires on every matching broadcast, even when the flag is
 * unchanged.
 */
package com.nordeza.common.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

 class NetStateReceiver(var onNetChanged: (Boolean) -> Unit) : BroadcastReceiver() {
    
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action falls through without calling the callback.
        when (intent?.action) {
            ConnectivityManager.CONNECTIVITY_ACTION,
            WifiManager.NETWORK_STATE_CHANGED_ACTION,
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                val isNetOnline = NetWorkUtils.isOnline(context)
                
                onNetChanged(isNetOnline)
                
            }
        }
    }
}
