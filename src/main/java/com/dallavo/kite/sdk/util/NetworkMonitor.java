/*
 * Watches connectivity broadcasts and reports to a callback only when the connected state actually
 * flips. Call init to register the receiver and release to unregister it; both use the context
 * given to the constructor. The receiver keeps the last known state in isConnected, which starts
 * false, so the first broadcast that finds a network yields onConnected.
 */
package com.dallavo.kite.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkMonitor {
    private static final String TAG = "NetworkMonitor";
    private Context mContext;
    private boolean isConnected = false;
    private NetWorkChangeCallBack mNetWorkChangeCallBack;
    private NetWorkChangeReceiver mNetWorkChangeReceiver;

    public interface NetWorkChangeCallBack {
        void onConnected();

        void onDisConnected();
    }

    public NetworkMonitor(Context context, NetWorkChangeCallBack netWorkChangeCallBack) {
        mContext = context;
        mNetWorkChangeCallBack = netWorkChangeCallBack;
    }

    /**
     * With no active network, networkInfo is null; the resulting exception is swallowed and the
     * method returns false.
     */
    public static boolean isConnected(Context context) {
        boolean isConnect = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        try {
            isConnect = networkInfo.isConnected();
        } catch (Exception e) {
        }

        return isConnect;
    }

    public void init() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetWorkChangeReceiver = new NetWorkChangeReceiver();
        mContext.registerReceiver(mNetWorkChangeReceiver, filter);
    }


    public void release() {
        // If init was never called, release unregisters nothing and only clears the field.
        if (mContext != null && mNetWorkChangeReceiver != null) {
            mContext.unregisterReceiver(mNetWorkChangeReceiver);
        }
        mNetWorkChangeReceiver = null;
    }

    private class NetWorkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Queries the live state instead of reading the intent extras, then compares it with
            // the stored flag, so repeated broadcasts with the same state trigger no callback.
            boolean isConnect = isConnected(mContext);
            Log.d(TAG, "onReceive isConnect=" + isConnect);
            if (isConnect) {
                if (!isConnected) {
                    isConnected = true;

                    if (mNetWorkChangeCallBack != null) {
                        mNetWorkChangeCallBack.onConnected();
                    }
                }
            } else {
                if (isConnected) {
                    isConnected = false;

                    if (mNetWorkChangeCallBack != null) {
                        mNetWorkChangeCallBack.onDisConnected();
                    }
                }
            }
        }
    }
}
