/*
 * Forwards lifecycle events from a LifecycleOwner to an ActivityResultLauncherCompat. ON_CREATE,
 * ON_START and ON_DESTROY call the matching receiver method with the owner, and every other event
 * is ignored.
 */
package com.nordeza.common.utils.android10;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ActivityResultLauncherCompat_LifecycleAdapter implements GeneratedAdapter {

    final ActivityResultLauncherCompat mReceiver;

    ActivityResultLauncherCompat_LifecycleAdapter(ActivityResultLauncherCompat receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are dropped; only the three specific events below are forwarded.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger present, the receiver is called only if approveCall agrees for this
            // method name; without a logger it is called directly.
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                mReceiver.onCreate(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                mReceiver.onStart(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
