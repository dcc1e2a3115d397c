/*
 * The contract each cast line implements. CastRouter creates one instance per line, calls init
 * with a bridge listener, then forwards discovery, pairing, connection and playback commands to
 * it. Events come back through Listener, and CastRouter reposts them to the main thread before the
 * UI sees them.
 */
package com.belvirio.gkwx.castui.backend;

import android.content.Context;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastProtocol;
import com.nordeza.cast.core.CastState;
import com.nordeza.cast.core.MediaInfo;

import java.util.List;

/** 投送线路后端，实例由 CastRouter 按线路创建。 */
public interface CastBackend {

    /**
     * CastRouter may call init again on the same instance with the same bridge when a new UI
     * listener registers.
     */
    void init(Context context, Listener listener);

    void startDiscovery();

    void stopDiscovery();

    void setPairingCode(String pairingCode);

    void connect(CastDevice device);

    void play(MediaInfo info);

    void pause();

    void resume();

    void seek(long positionMs);

    void setVolume(int volume);

    void stop();

    void disconnect();

    boolean isConnected();

    CastLine line();

    /** 当前已连接设备。 */
    CastDevice connectedDevice();

    /** 当前连接协议。 */
    CastProtocol connectedProtocol();

    /**
     * On a line switch, CastRouter calls this after stopDiscovery and then drops its reference to
     * the instance.
     */
    void release();

    /** 后端事件回调。 */
    interface Listener {
        void onDeviceFound(CastDevice device);

        void onDeviceLost(String deviceId);

        void onDiscoveryFinished(List<CastDevice> devices);

        void onConnected(CastDevice device);

        void onDisconnected(CastDevice device, int reason, String message);

        void onState(CastState state);

        void onProgress(long positionMs, long durationMs);

        void onError(int code, String message);
    }
}
