package com.nordeza.cast.discovery;

import com.nordeza.cast.core.CastDevice;

import java.util.List;

/** Results of a discovery round, called on the discovery threads. */
public interface DiscoveryListener {
    void onDeviceFound(CastDevice device);

    void onDeviceLost(String deviceId);

    void onDiscoveryFinished(List<CastDevice> found);

    void onDiscoveryError(int code, String message);
}
