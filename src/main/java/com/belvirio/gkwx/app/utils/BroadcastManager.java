/*
 * Keeps one receiver per action string, registered on the application context. addAction first
 * unregisters any receiver held for that action and then registers the new one; destroy
 * unregisters it and forgets it. A single shared instance serves all callers.
 */
package com.belvirio.gkwx.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 action 注册、注销广播接收者：同一 action 再次注册时先注销旧的接收者。
 */
public class BroadcastManager {

    private static BroadcastManager instance;
    private final Context context;
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    private BroadcastManager(Context context) {
        // Prefers the application context, so holding it in the singleton doesn't keep an Activity
        // alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    public synchronized void addAction(String action, BroadcastReceiver receiver) {
        // Replaces instead of stacking: otherwise a second registration for the same action would
        // leave the old receiver registered and out of reach.
        destroy(action);
        IntentFilter filter = new IntentFilter(action);
        context.registerReceiver(receiver, filter);
        receivers.put(action, receiver);
    }

    public synchronized void destroy(String action) {
        BroadcastReceiver receiver = receivers.remove(action);
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
        }
    }
}
