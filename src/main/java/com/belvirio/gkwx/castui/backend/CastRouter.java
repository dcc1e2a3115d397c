/*
 * A process-wide singleton that owns the backend for the current line and serves as the entry
 * point for cast commands. Each command copies the volatile backend field to a local and forwards
 * to it, doing nothing when no backend exists. Each backend gets a BackendBridge bound to it,
 * which wraps every event and posts it to the main thread. There the event is dropped if that
 * backend has since been replaced; otherwise it is delivered to the registered UI listener. No
 * backend exists until init has supplied a context.
 */
package com.belvirio.gkwx.castui.backend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastProtocol;
import com.nordeza.cast.core.CastState;
import com.nordeza.cast.core.MediaInfo;

import java.util.List;

/**
 * 投送线路路由单例：把投递命令分发到当前线路后端，
 * 后端事件回到主线程转发给 UI 侧监听者。线路切换时替换后端实例。
 */
public final class CastRouter {

    private static final CastRouter INSTANCE = new CastRouter();

    /** 转发给 UI 监听者的后端事件。 */
    private interface Event {
        void forward(CastBackend.Listener uiListener);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keeps the application context so the singleton does not hold on to an Activity.
     */
    private Context appContext;
    /**
     * Volatile because command methods and posted dispatch code read these without the lock. Only
     * one UI listener is held at a time.
     */
    private volatile CastBackend.Listener uiListener;
    private volatile CastBackend backend;
    /**
     * Paired with backend: the two are set and cleared together.
     */
    private CastBackend.Listener backendBridge;
    private volatile CastLine line = CastLine.SELF;

    private CastRouter() {
    }

    public static CastRouter getInstance() {
        return INSTANCE;
    }

    /** 登记 UI 监听者；首次创建后端并 init，已有后端则重新 init。 */
    public synchronized void init(Context context, CastBackend.Listener listener) {
        // A null context keeps the earlier one. If none was ever set, no backend is created.
        if (context != null) appContext = context.getApplicationContext();
        uiListener = listener;
        // An existing backend is initialised again with its current bridge and the current
        // application context.
        if (backend == null) ensureBackend();
        else if (backendBridge != null && appContext != null) backend.init(appContext, backendBridge);
    }

    public synchronized void detach(CastBackend.Listener listener) {
        // Clears only if this listener is still the registered one, so a late detach from an old
        // screen does not remove a newer screen's listener.
        if (uiListener == listener) uiListener = null;
    }

    public CastLine getLine() {
        return line;
    }

    /** 切线路：释放旧后端并按新线路重建。未改变时无动作。 */
    public synchronized void setLine(CastLine newLine) {
        // Choosing the current line again keeps the existing backend and its connection.
        if (newLine == null || newLine == line) return;
        CastBackend previous = backend;
        // Clearing backend first makes dispatch drop events the old backend has already posted,
        // since backend no longer equals their source.
        backend = null;
        backendBridge = null;
        if (previous != null) {
            try {
                // Discovery is stopped before release, and each step's failure is swallowed so a
                // failing old backend cannot block the switch.
                previous.stopDiscovery();
            } catch (Throwable ignore) {
                // 旧后端清理失败不影响切换。
            }
            try {
                previous.release();
            } catch (Throwable ignore) {
                // 旧后端释放失败不影响新线路。
            }
        }
        line = newLine;
        // If appContext is still null, no backend is built and commands are ignored until init
        // runs.
        ensureBackend();
    }

    public void startDiscovery() {
        // The local copy keeps the null check and the call on the same instance even if setLine
        // swaps the backend on another thread, since these methods take no lock.
        CastBackend current = backend;
        if (current != null) current.startDiscovery();
    }

    public void stopDiscovery() {
        CastBackend current = backend;
        if (current != null) current.stopDiscovery();
    }

    public void setPairingCode(String pairingCode) {
        CastBackend current = backend;
        if (current != null) current.setPairingCode(pairingCode);
    }

    public void connect(CastDevice device) {
        CastBackend current = backend;
        if (current != null) current.connect(device);
    }

    public void play(MediaInfo info) {
        CastBackend current = backend;
        if (current != null) current.play(info);
    }

    public void pause() {
        CastBackend current = backend;
        if (current != null) current.pause();
    }

    public void resume() {
        CastBackend current = backend;
        if (current != null) current.resume();
    }

    public void seek(long positionMs) {
        CastBackend current = backend;
        if (current != null) current.seek(positionMs);
    }

    public void setVolume(int percent) {
        CastBackend current = backend;
        if (current != null) current.setVolume(percent);
    }

    public void stop() {
        CastBackend current = backend;
        if (current != null) current.stop();
    }

    public void disconnect() {
        CastBackend current = backend;
        if (current != null) current.disconnect();
    }

    public boolean isConnected() {
        CastBackend current = backend;
        return current != null && current.isConnected();
    }

    public CastDevice connectedDevice() {
        CastBackend current = backend;
        return current == null ? null : current.connectedDevice();
    }

    public CastProtocol connectedProtocol() {
        CastBackend current = backend;
        // Returns UNKNOWN rather than null when there is no backend.
        return current == null ? CastProtocol.UNKNOWN : current.connectedProtocol();
    }

    private void ensureBackend() {
        // Does nothing once a backend exists or while no context has been supplied.
        if (backend != null || appContext == null) return;
        backend = createBackend(line);
        backendBridge = new BackendBridge(backend);
        backend.init(appContext, backendBridge);
    }

    /** 线路后端工厂。 */
    private CastBackend createBackend(CastLine line) {
        // Every line other than LINE2 gets a SelfCastBackend.
        return line == CastLine.LINE2 ? new Line2CastBackend() : new SelfCastBackend();
    }

    private void dispatch(final CastBackend source, final Event event) {
        // Events are delivered in the order the bridge posts them, and the source check and
        // listener read happen on the main thread at delivery time.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // An identity check against the current backend, so events from a replaced backend
                // are dropped even if they were posted before the switch.
                if (backend != source) return; // 线路已切换，旧后端残留事件丢弃
                CastBackend.Listener listener = uiListener;
                // With no listener attached, the event is discarded, not kept for later.
                if (listener != null) event.forward(listener);
            }
        });
    }

    /**
     * One bridge per backend, holding that backend as the source that dispatch compares against.
     */
    private final class BackendBridge implements CastBackend.Listener {
        private final CastBackend source;

        BackendBridge(CastBackend source) {
            this.source = source;
        }

        @Override
        public void onDeviceFound(final CastDevice device) {
            dispatch(source, new Event() {
                @Override
                public void forward(CastBackend.Listener l) {
                    l.onDeviceFound(device);
                }
            });
        }

        @Override
        public void onDeviceLost(final String deviceId) {
            dispatch(source, new Event() {
                @Override
                public void forward(CastBackend.Listener l) {
                    l.onDeviceLost(deviceId);
                }
            });
        }

        @Override
        public void onDiscoveryFinished(final List<CastDevice> devices) {
            dispatch(source, new Event() {
                @Override
                public void forward(CastBackend.Listener l) {
                    l.onDiscoveryFinished(devices);
                }
            });
        }

        @Override
        public void onConnected(final CastDevice device) {
            dispatch(source, new Event() {
                @Override
                public void forward(CastBackend.Listener l) {
                    l.onConnected(device);
                }
            });
        }

        @Override
        public void onDisconnected(final CastDevice device, final int reason, final String message) {
            dispatch(source, new Event() {
                @Override
                public void forward(CastBackend.Listener l) {
                    l.onDisconnected(device, reason, message);
                }
            });
        }

        @Override
        public void onState(final CastState state) {
            dispatch(source, new Event() {
                @Override
                public void forward(CastBackend.Listener l) {
                    l.onState(state);
                }
            });
        }

        @Override
        public void onProgress(final long positionMs, final long durationMs) {
            dispatch(source, new Event() {
                @Override
                public void forward(CastBackend.Listener l) {
                    l.onProgress(positionMs, durationMs);
                }
            });
        }

        @Override
        public void onError(final int code, final String message) {
            dispatch(source, new Event() {
                @Override
                public void forward(CastBackend.Listener l) {
                    l.onError(code, message);
                }
            });
        }
    }
}
