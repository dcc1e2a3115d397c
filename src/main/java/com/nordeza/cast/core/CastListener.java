package com.nordeza.cast.core;

import java.util.List;

/**
 * Single callback surface for the SDK. All methods are invoked on the main thread.
 */
public interface CastListener {
    void onDeviceFound(CastDevice device);
    void onDeviceLost(String deviceId);
    void onDiscoveryFinished(List<CastDevice> foundDevices);

    void onConnected(CastDevice device);
    /**
     * device may be null if no session was active. errorCode is 0 when the app called
     * disconnect().
     */
    void onDisconnected(CastDevice device, int errorCode, String message);

    void onPlayStateChanged(CastState state);
    void onProgress(long positionMs, long durationMs);

    void onError(int errorCode, String message);
}
