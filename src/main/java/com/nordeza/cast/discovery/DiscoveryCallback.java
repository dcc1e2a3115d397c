package com.nordeza.cast.discovery;

import com.nordeza.cast.core.CastDevice;

/** What a {@link DiscoveryTransport} reports to the {@link DiscoveryManager}; called on the transport's thread. */
interface DiscoveryCallback {
    void onDevice(CastDevice device);

    void onError(int code, String message);
}
