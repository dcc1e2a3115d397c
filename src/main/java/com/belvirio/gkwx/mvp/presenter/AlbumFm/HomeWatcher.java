/*
 * Turns the system close-dialogs broadcast into a Home key callback. startWatch registers one
 * receiver on the Context passed in, and stopWatch unregisters it. The watching flag makes a
 * second call to either method do nothing, which avoids registering the receiver twice or
 * unregistering one that is not registered; Android throws IllegalArgumentException in that last
 * case.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听 Home 键：系统关闭对话框的广播里 reason 为 "homekey" 时回调 onHomePressed。
 * startWatch 开始、stopWatch 结束。
 */
public class HomeWatcher {

    private static final String REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    private final Context context;
    /**
     * The filter and receiver are created once per instance, so every start and stop pair
     * registers and unregisters the same receiver object.
     */
    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener listener;
    private boolean watching;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is read when each broadcast arrives, so it can be set or replaced after
            // startWatch. With no listener, or with any other reason value, the broadcast is
            // ignored.
            if (REASON_HOME_KEY.equals(intent.getStringExtra(REASON)) && listener != null) {
                listener.onHomePressed();
            }
        }
    };

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        if (watching) return;
        context.registerReceiver(receiver, filter);
        watching = true;
    }

    public void stopWatch() {
        if (!watching) return;
        context.unregisterReceiver(receiver);
        watching = false;
    }
}
