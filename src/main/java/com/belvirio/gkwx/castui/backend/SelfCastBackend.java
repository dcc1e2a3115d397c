package com.belvirio.gkwx.castui.backend;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastListener;
import com.nordeza.cast.core.CastProtocol;
import com.nordeza.cast.core.CastSdk;
import com.nordeza.cast.core.CastState;
import com.nordeza.cast.core.MediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自建线路 —— 通过 com.nordeza.cast 的 {@link CastSdk} 投屏。
 *
 * <p>CastListener 的回调进入 {@link #dispatch} 后切回主线程，再转发给 {@link CastBackend.Listener}；
 * 已 released 时丢弃。
 *
 * <p>{@link #play(MediaInfo)} 遇到 file:// 地址改走 {@code castLocalFile}，其余地址直接交给 {@code sdk.play}。
 */
public final class SelfCastBackend implements CastBackend, CastListener {

    /** 局域网设备发现超时（毫秒） */
    private static final long DISCOVERY_TIMEOUT_MS = 10_000;

    /**
     * Obtained through getInstance; every command and query in this class goes through this one
     * object.
     */
    private final CastSdk sdk = CastSdk.getInstance();
    /**
     * Posting through this handler puts every Listener callback on the main thread, whatever
     * thread the sdk calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Listener listener;
    /**
     * Volatile because it is written by init and release and read by commands from any caller
     * thread and by Runnables on the main thread.
     */
    private volatile boolean released;
    /**
     * Stored so that a code set before init is applied again right after sdk.init.
     */
    private String pairingCode;

    @Override
    public CastLine line() {
        return CastLine.SELF;
    }

    @Override
    public void init(Context context, Listener listener) {
        // Fails fast here; without a listener, dispatch would have nowhere to forward events.
        if (context == null || listener == null) {
            throw new IllegalArgumentException("context/listener == null");
        }
        this.listener = listener;
        // Clearing the flag lets a released backend be initialised again.
        this.released = false;
        sdk.init(context.getApplicationContext(), this);
        // An empty stored code is passed to the sdk as null, the same as no code.
        sdk.setScreencode(TextUtils.isEmpty(pairingCode) ? null : pairingCode);
    }

    @Override
    public void startDiscovery() {
        if (released) {
            return;
        }
        // The sdk ends the search on its own after DISCOVERY_TIMEOUT_MS, which is 10 seconds.
        sdk.startDiscovery(DISCOVERY_TIMEOUT_MS);
    }

    @Override
    public void stopDiscovery() {
        // Unlike the other commands, this one is not guarded by released.
        sdk.stopDiscovery();
    }

    @Override
    public void setPairingCode(String code) {
        this.pairingCode = code;
        // Applied to the sdk at once and also kept for the next init; both "" and null reach the
        // sdk as null.
        sdk.setScreencode(TextUtils.isEmpty(code) ? null : code);
    }

    @Override
    public void connect(final CastDevice device) {
        if (released || device == null) {
            return;
        }
        sdk.connect(device);
    }

    @Override
    public void play(final MediaInfo info) {
        if (released || info == null) {
            return;
        }
        String url = info.url;
        // file:// 地址按本地文件投屏
        if (!TextUtils.isEmpty(url) && url.startsWith("file://")) {
            String path = Uri.parse(url).getPath();
            sdk.castLocalFile(new File(path), info.mimeType, info.title);
        } else {
            // 其余地址原样播放
            sdk.play(info);
        }
    }

    @Override
    public void pause() {
        if (!released) {
            sdk.pause();
        }
    }

    @Override
    public void resume() {
        if (!released) {
            sdk.resume();
        }
    }

    @Override
    public void seek(long positionMs) {
        if (!released) {
            // Negative positions are raised to 0, so a request for -500 ms seeks to the start.
            sdk.seek(Math.max(0, positionMs));
        }
    }

    @Override
    public void setVolume(int volume) {
        if (!released) {
            // Clamped to the range 0..100: 150 becomes 100 and -3 becomes 0.
            sdk.setVolume(Math.max(0, Math.min(100, volume)));
        }
    }

    @Override
    public void stop() {
        if (!released) {
            sdk.stop();
        }
    }

    @Override
    public void disconnect() {
        if (!released) {
            sdk.disconnect();
        }
    }

    @Override
    public void release() {
        // A second call returns at once, so the sdk is released only once per init.
        if (released) {
            return;
        }
        // Set before the sdk is detached, so any dispatch Runnable that runs after this point
        // drops its event.
        released = true;
        listener = null;
        // Detaches this object as the sdk's listener before the sdk itself is released.
        sdk.setListener(null);
        sdk.release();
    }

    @Override
    public boolean isConnected() {
        return !released && sdk.isConnected();
    }

    @Override
    public CastDevice connectedDevice() {
        return released ? null : sdk.connectedDevice();
    }

    @Override
    public CastProtocol connectedProtocol() {
        return released ? CastProtocol.UNKNOWN : sdk.connectedProtocol();
    }

    // ==================== CastListener 回调（统一切回主线程再转发） ====================

    @Override
    public void onDeviceFound(final CastDevice device) {
        dispatch(new Event() {
            @Override public void forward(Listener l) {
                l.onDeviceFound(device);
            }
        });
    }

    @Override
    public void onDeviceLost(final String deviceId) {
        dispatch(new Event() {
            @Override public void forward(Listener l) {
                l.onDeviceLost(deviceId);
            }
        });
    }

    @Override
    public void onDiscoveryFinished(List<CastDevice> devices) {
        // Copies the list, so the list the Listener gets does not change if the sdk changes its
        // own list later; a null list is forwarded as an empty one.
        final List<CastDevice> snapshot = devices == null
                ? Collections.<CastDevice>emptyList() : new ArrayList<>(devices);
        dispatch(new Event() {
            @Override public void forward(Listener l) {
                l.onDiscoveryFinished(snapshot);
            }
        });
    }

    @Override
    public void onConnected(final CastDevice device) {
        dispatch(new Event() {
            @Override public void forward(Listener l) {
                l.onConnected(device);
            }
        });
    }

    @Override
    public void onDisconnected(final CastDevice device, final int source, final String reason) {
        dispatch(new Event() {
            @Override public void forward(Listener l) {
                l.onDisconnected(device, source, reason);
            }
        });
    }

    @Override
    public void onPlayStateChanged(final CastState state) {
        dispatch(new Event() {
            @Override public void forward(Listener l) {
                // Play state changes reach the Listener through onState.
                l.onState(state);
            }
        });
    }

    @Override
    public void onProgress(final long positionMs, final long durationMs) {
        dispatch(new Event() {
            @Override public void forward(Listener l) {
                l.onProgress(positionMs, durationMs);
            }
        });
    }

    @Override
    public void onError(final int code, final String message) {
        dispatch(new Event() {
            @Override public void forward(Listener l) {
                l.onError(code, message);
            }
        });
    }

    /** 把一个业务回调切到主线程分发给 {@link Listener}（已 released 则丢弃）。 */
    private void dispatch(final Event event) {
        mainHandler.post(new Runnable() {
            @Override public void run() {
                // Checked when the Runnable runs rather than when it was posted, so events queued
                // before release are discarded.
                if (released) {
                    return;
                }
                // Read once into a local, so the null check and the call use the same reference.
                Listener l = listener;
                if (l != null) {
                    event.forward(l);
                }
            }
        });
    }

    /** 主线程分发事件的载体。 */
    private interface Event {
        void forward(Listener l);
    }
}
