/*
 * Wraps the SDK's callback-based casting API behind the CastBackend interface. init registers the
 * four SDK listeners and starts an asynchronous bind. startDiscovery either browses at once or
 * sets pendingDiscovery so the bind callback starts browsing. Browse results fill serviceInfos,
 * keyed by the CastDevice id; connect looks devices up there and sets selectedInfo, which play and
 * disConnect then target. SDK callbacks post their state changes to the main-looper handler, and
 * each listener delivery is posted there too and dropped once released is set. The discovery and
 * connect timeouts are Runnables on the same handler and are removed as soon as an outcome is
 * known.
 */
package com.belvirio.gkwx.castui.backend;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastProtocol;
import com.nordeza.cast.core.CastState;
import com.nordeza.cast.core.MediaInfo;
import com.belvirio.gkwx.R;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线路二：乐播投屏 SDK 封装。
 *
 * <p>{@link #play(MediaInfo)}：有 pairingCode 时才设置配对码绑定选项。
 */
public final class Line2CastBackend implements CastBackend {

    /**
     * Passed to setSdkInitInfo only on the first init after construction or after release, because
     * the initialized flag guards that call.
     */
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * If no connect or disconnect callback settles an attempt within this time after connect(),
     * connectTimeout drops the attempt and reports ERROR_CONNECT.
     */
    private static final long CONNECT_TIMEOUT_MS = 15_000L;
    /**
     * Length of the discovery window. A browse batch that contains devices cancels it early, and
     * after that the window no longer ends discovery.
     */
    private static final long DISCOVERY_TIMEOUT_MS = 10_000L;
    /**
     * How long a manual disconnect suppresses the SDK's own disconnect callback. After this,
     * clearIgnoreDisconnect resets the flag so later remote disconnects are reported again.
     */
    private static final long IGNORE_DISCONNECT_MS = 2_000L;

    /**
     * Codes passed to Listener.onError. BIND covers bind or browse start failures, AUTH covers a
     * failed bind callback and authorization results, CONNECT covers connect failures, and PLAY
     * covers playback control failures.
     */
    public static final int ERROR_BIND = 2001;
    public static final int ERROR_AUTH = 2002;
    public static final int ERROR_CONNECT = 2003;
    public static final int ERROR_PLAY = 2004;
    public static final int ERROR_UNKNOWN = 2005;

    /**
     * Every listener delivery and every state change caused by an SDK callback is posted here, so
     * these fields are changed on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context appContext;
    private Listener listener;
    private LelinkSourceSDK sdk;
    /**
     * Volatile because SDK callbacks read it on their own thread before posting. The posted code
     * checks it again, since release may run in between.
     */
    private volatile boolean released;
    /**
     * Together with bound and binding, tracks the bind lifecycle. binding stops a second bindSdk
     * call while one is in flight, and the bind callback clears it.
     */
    private boolean initialized;
    private boolean bound;
    private boolean binding;

    /**
     * True while a requested discovery has not yet finished. It lets the bind callback start the
     * deferred browse, and once cleared it turns a pending timeout into a no-op.
     */
    private boolean pendingDiscovery;
    /**
     * Entries are overwritten by id and removed only by release, so a device found in an earlier
     * scan can still be passed to connect.
     */
    private final Map<String, LelinkServiceInfo> serviceInfos = new HashMap<>();
    private String pairingCode;
    /**
     * Set by connect and cleared on a failed attempt, timeout, disconnect or release. play only
     * needs this to be non-null; it does not check connected.
     */
    private LelinkServiceInfo selectedInfo;
    private CastDevice currentDevice;
    /**
     * connecting is true from connect() until a callback, the timeout or disconnect() settles the
     * attempt. onConnect ignores callbacks while connecting is false, so a late success is
     * dropped.
     */
    private boolean connected;
    private boolean connecting;
    /**
     * Volatile because onDisconnect reads and clears it on the SDK's thread, while disconnect()
     * and the runnable set it on the main thread.
     */
    private volatile boolean ignoreNextDisconnect;

    private final Runnable discoveryTimeout = new Runnable() {
        @Override
        public void run() {
            // Discovery has already ended through a callback, stopDiscovery or release.
            if (released || !pendingDiscovery) return;
            pendingDiscovery = false;
            try { if (sdk != null) sdk.stopBrowse(); } catch (Throwable t) { /* ignore */ }
            // Reports every device collected so far, which may be an empty list.
            finishDiscovery();
        }
    };

    private final Runnable clearIgnoreDisconnect = new Runnable() {
        @Override
        public void run() {
            ignoreNextDisconnect = false;
        }
    };

    private final Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            // The attempt has already been settled by a callback or by disconnect().
            if (released || !connecting || connected) return;
            connecting = false;
            // The info is copied to a local before the field is cleared, so disConnect can still
            // target the device.
            LelinkServiceInfo info = selectedInfo;
            selectedInfo = null;
            try { if (sdk != null && info != null) sdk.disConnect(info); } catch (Throwable t) { /* ignore */ }
            // The name is read before currentDevice is cleared. A device with an empty name is
            // shown with the unnamed-device string.
            String name = displayName(currentDevice);
            currentDevice = null;
            notifyError(ERROR_CONNECT, getString(R.string.cast_lebo_connect_timeout, name));
        }
    };

    @Override
    public CastLine line() {
        return CastLine.LINE2;
    }

    @Override
    public void init(Context context, Listener listener) {
        if (context == null || listener == null) {
            throw new IllegalArgumentException("context/listener == null");
        }
        // Only the application context is kept. message and getString return "" until it is set.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.released = false;

        try {
            // The SDK is a process-wide instance, so the listeners are registered again on every
            // init.
            sdk = LelinkSourceSDK.getInstance();
            sdk.setBrowseResultListener(browseListener)
                    .setPlayListener(playerListener)
                    .setConnectListener(connectListener)
                    .setBindSdkListener(bindSdkListener);
            if (!initialized) {
                initialized = true;
                sdk.setSdkInitInfo(appContext, APP_ID, APP_KEY);
            }
            // The bind result arrives later in bindSdkListener. No new bind is started while one
            // is in flight or already done.
            if (!bound && !binding) {
                binding = true;
                sdk.bindSdk();
            }
        } catch (Throwable t) {
            // The error is posted, so the listener receives it after init returns.
            binding = false;
            notifyError(ERROR_BIND, message(R.string.cast_lebo_bind_failed));
        }
    }

    @Override
    public void startDiscovery() {
        if (released) return;
        pendingDiscovery = true;
        mainHandler.removeCallbacks(discoveryTimeout);
        mainHandler.postDelayed(discoveryTimeout, DISCOVERY_TIMEOUT_MS);
        // With no SDK, the failure is reported and discovery ends at once with whatever
        // serviceInfos holds.
        if (sdk == null) {
            pendingDiscovery = false;
            mainHandler.removeCallbacks(discoveryTimeout);
            notifyError(ERROR_BIND, message(R.string.cast_lebo_bind_failed));
            finishDiscovery();
            return;
        }
        // Not bound yet, so browsing is deferred. The bind callback sees pendingDiscovery and
        // calls startBrowse. If a bind is already running, this call just waits for it.
        if (!bound) {
            if (!binding) {
                try {
                    binding = true;
                    sdk.bindSdk();
                } catch (Throwable t) {
                    binding = false;
                    pendingDiscovery = false;
                    mainHandler.removeCallbacks(discoveryTimeout);
                    notifyError(ERROR_BIND, message(R.string.cast_lebo_bind_failed));
                    finishDiscovery();
                }
            }
            return;
        }
        try {
            sdk.startBrowse();
        } catch (Throwable t) {
            pendingDiscovery = false;
            mainHandler.removeCallbacks(discoveryTimeout);
            notifyError(ERROR_BIND, message(R.string.cast_lebo_bind_failed));
            finishDiscovery();
        }
    }

    @Override
    public void stopDiscovery() {
        pendingDiscovery = false;
        mainHandler.removeCallbacks(discoveryTimeout);
        if (released || sdk == null || !bound) return;
        try { sdk.stopBrowse(); } catch (Throwable t) { /* ignore */ }
    }

    @Override
    public void setPairingCode(String code) {
        this.pairingCode = code;
    }

    @Override
    public void connect(CastDevice device) {
        if (released || device == null) return;
        LelinkServiceInfo info = serviceInfos.get(device.id);
        if (info == null) {
            notifyError(ERROR_CONNECT, message(R.string.cast_lebo_device_not_found));
            return;
        }
        // State is set before the timeout is armed, and any earlier timeout is replaced. The
        // failure path below clears it again.
        selectedInfo = info;
        currentDevice = device;
        connecting = true;
        connected = false;
        mainHandler.removeCallbacks(connectTimeout);
        mainHandler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS);
        try {
            sdk.connect(info);
        } catch (Throwable t) {
            connecting = false;
            selectedInfo = null;
            mainHandler.removeCallbacks(connectTimeout);
            notifyError(ERROR_CONNECT, getString(R.string.cast_lebo_connect_failed, displayName(device)));
        }
    }

    @Override
    public void play(MediaInfo media) {
        if (released || media == null) return;
        if (selectedInfo == null) {
            notifyError(ERROR_PLAY, message(R.string.cast_lebo_not_connected));
            return;
        }
        try {
            LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
            // A null url becomes "", which falls through to setUrl.
            String url = media.url == null ? "" : media.url;
            if (url.startsWith("file://")) {
                playerInfo.setLocalPath(Uri.parse(url).getPath());
            } else {
                playerInfo.setUrl(url);
            }
            playerInfo.setType(102);
            if (!TextUtils.isEmpty(pairingCode)) {
                // 配对码绑定选项
                playerInfo.setOption(65542, pairingCode);
            }
            playerInfo.setLelinkServiceInfo(selectedInfo);
            sdk.startPlayMedia(playerInfo);
        } catch (Throwable t) {
            // The exception is not included; the message wraps the generic unknown-error text.
            notifyError(ERROR_PLAY, getString(R.string.cast_lebo_play_failed, message(R.string.cast_lebo_unknown_error)));
        }
    }

    @Override
    public void pause() {
        if (released || sdk == null) return;
        try { sdk.pause(); } catch (Throwable t) {
            notifyError(ERROR_PLAY, message(R.string.cast_lebo_pause_failed));
        }
    }

    @Override
    public void resume() {
        if (released || sdk == null) return;
        try { sdk.resume(); } catch (Throwable t) {
            notifyError(ERROR_PLAY, message(R.string.cast_lebo_resume_failed));
        }
    }

    @Override
    public void seek(long positionMs) {
        if (released || sdk == null) return;
        // A negative position becomes 0, and the value is narrowed to int for the SDK.
        try { sdk.seekTo((int) Math.max(0L, positionMs)); } catch (Throwable t) {
            notifyError(ERROR_PLAY, message(R.string.cast_lebo_seek_failed));
        }
    }

    @Override
    public void setVolume(int percent) {
        if (released || sdk == null) return;
        // The volume is clamped to 0..100, so 150 becomes 100 and -5 becomes 0. Failures are
        // ignored, unlike the other controls.
        try { sdk.setVolume(Math.max(0, Math.min(100, percent))); } catch (Throwable t) { /* ignore */ }
    }

    @Override
    public void stop() {
        if (released || sdk == null) return;
        try { sdk.stopPlay(); } catch (Throwable t) { /* ignore */ }
        // STOPPED is reported even if stopPlay threw. If the SDK also calls onStop, listeners see
        // STOPPED twice.
        notifyState(CastState.STOPPED);
    }

    @Override
    public void disconnect() {
        if (released) return;
        // The current state is captured and then cleared first, so any callback handled afterwards
        // finds no active connection.
        LelinkServiceInfo info = selectedInfo;
        CastDevice target = currentDevice;
        boolean active = connected || connecting;
        connected = false;
        connecting = false;
        selectedInfo = null;
        currentDevice = null;
        mainHandler.removeCallbacks(connectTimeout);

        // Set before disConnect so the SDK's disconnect callback for this manual request is
        // swallowed instead of being reported with a device reason.
        ignoreNextDisconnect = true;
        mainHandler.removeCallbacks(clearIgnoreDisconnect);
        mainHandler.postDelayed(clearIgnoreDisconnect, IGNORE_DISCONNECT_MS);

        try {
            if (sdk != null && info != null) sdk.disConnect(info);
        } catch (Throwable t) {
            // ignore
        }
        // Reports only if a connection or attempt existed. Code 0 marks a manual disconnect, while
        // remote disconnects carry ERROR_CONNECT.
        if (active) {
            notifyDisconnected(target, 0, message(R.string.cast_lebo_disconnected_manual));
        }
    }

    @Override
    public void release() {
        if (released) return;
        released = true;
        listener = null;
        pendingDiscovery = false;
        connected = false;
        connecting = false;
        mainHandler.removeCallbacks(discoveryTimeout);
        mainHandler.removeCallbacks(connectTimeout);
        mainHandler.removeCallbacks(clearIgnoreDisconnect);
        try {
            if (sdk != null) {
                sdk.stopBrowse();
                sdk.stopPlay();
                // selectedInfo is still set here; it is cleared only after the SDK calls.
                if (selectedInfo != null) sdk.disConnect(selectedInfo);
                sdk.unBindSdk();
            }
        } catch (Throwable t) {
            // ignore
        }
        selectedInfo = null;
        currentDevice = null;
        serviceInfos.clear();
        sdk = null;
        initialized = false;
        bound = false;
        binding = false;
    }

    @Override
    public boolean isConnected() {
        return !released && connected;
    }

    @Override
    public CastDevice connectedDevice() {
        return released ? null : currentDevice;
    }

    @Override
    public CastProtocol connectedProtocol() {
        return CastProtocol.UNKNOWN;
    }

    // ---------- 辅助方法 ----------

    private CastDevice toDevice(LelinkServiceInfo info) {
        String name = info.getName() == null ? "" : info.getName();
        String ip = info.getIp() == null ? "" : info.getIp();
        return CastDevice.builder()
                .id(name + ip)
                .name(name)
                .ip(ip)
                .protocol(CastProtocol.UNKNOWN)
                .attr("line", CastLine.LINE2.key)
                .attr("model", "Lelink")
                .build();
    }

    /**
     * Maps the SDK's what/extra pair to localized text and falls back to the generic disconnected
     * text. For example, what 212010 with extra 212018 gives the offline text, 212010 with any
     * other unmatched extra gives connect-failed, and 212000 with an unmatched extra gives the
     * generic text.
     */
    private String disconnectMessage(LelinkServiceInfo info, int what, int extra) {
        String name = info == null ? message(R.string.cast_device_unnamed) : info.getName();
        if (TextUtils.isEmpty(name)) name = message(R.string.cast_device_unnamed);
        // This code is checked first, so it wins whatever extra is.
        if (what == 212012) {
            return getString(R.string.cast_lebo_wait_confirm, name);
        }
        if (what == 212010) {
            if (extra == 212018) {
                return getString(R.string.cast_lebo_device_offline, name);
            }
            if (extra == 212013) {
                return getString(R.string.cast_lebo_connect_rejected, name);
            }
            if (extra == 212014) {
                return getString(R.string.cast_lebo_connect_timeout, name);
            }
            return getString(R.string.cast_lebo_connect_failed, name);
        }
        if (what == 212000) {
            if (extra == 212013) {
                return getString(R.string.cast_lebo_connect_rejected, name);
            }
            if (extra == 212014) {
                return getString(R.string.cast_lebo_connect_timeout, name);
            }
            if (extra == 212015) {
                return getString(R.string.cast_lebo_blacklisted, name);
            }
        }
        return getString(R.string.cast_lebo_disconnected, name);
    }

    /**
     * what -1 always maps to an authorization message. extra 211026 is checked for any what not
     * matched earlier. Anything else shows both numbers, for example "what=5, extra=7" formatted
     * into the error-code string.
     */
    private String playerErrorMessage(int what, int extra) {
        if (what == -1) {
            if (extra == -2) {
                return message(R.string.cast_lebo_auth_timeout);
            }
            return message(R.string.cast_lebo_auth_failed);
        }
        if (what == 210010 && extra == 210012) {
            return message(R.string.cast_lebo_play_no_response);
        }
        if (what == 210000) {
            if (extra == 210001) {
                return message(R.string.cast_lebo_file_not_found);
            }
            if (extra == 210004) {
                return message(R.string.cast_lebo_device_offline_short);
            }
            if (extra == 210003) {
                return message(R.string.cast_lebo_unsupported_media);
            }
        }
        if (extra == 211026) {
            return message(R.string.cast_lebo_need_screencode);
        }
        return getString(R.string.cast_lebo_error_code, what, extra);
    }

    private void finishDiscovery() {
        // Snapshots every device found since the last release, not only this scan. The list is
        // built on the caller's thread and delivered on the main thread.
        final List<CastDevice> devices = new ArrayList<>();
        for (Map.Entry<String, LelinkServiceInfo> entry : serviceInfos.entrySet()) {
            devices.add(toDevice(entry.getValue()));
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (released) return;
                Listener l = listener;
                if (l != null) l.onDiscoveryFinished(devices);
            }
        });
    }

    /**
     * Like the other notify helpers, this posts even when already on the main thread, so
     * deliveries keep their posting order and are skipped after release.
     */
    private void notifyState(final CastState state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (released) return;
                Listener l = listener;
                if (l != null) l.onState(state);
            }
        });
    }

    private void notifyError(final int code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (released) return;
                Listener l = listener;
                if (l != null) l.onError(code, message);
            }
        });
    }

    private void notifyDisconnected(final CastDevice device, final int code, final String reason) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (released) return;
                Listener l = listener;
                if (l != null) l.onDisconnected(device, code, reason);
            }
        });
    }

    private String displayName(CastDevice device) {
        // Falls back to the unnamed-device string for a null device or an empty name.
        if (device != null && !TextUtils.isEmpty(device.name)) return device.name;
        return message(R.string.cast_device_unnamed);
    }

    private String message(int resId) {
        return appContext == null ? "" : appContext.getString(resId);
    }

    private String getString(int resId, Object... args) {
        return appContext == null ? "" : appContext.getString(resId, args);
    }

    // ---------- Listener ----------

    private final IBindSdkListener bindSdkListener = new IBindSdkListener() {
        @Override
        public void onBindCallback(final boolean success) {
            if (released) return;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (released) return;
                    // binding is cleared in both cases, so a later startDiscovery can retry
                    // bindSdk after a failure.
                    binding = false;
                    bound = success;
                    if (!success) {
                        pendingDiscovery = false;
                        mainHandler.removeCallbacks(discoveryTimeout);
                        notifyError(ERROR_AUTH, message(R.string.cast_lebo_bind_failed));
                        finishDiscovery();
                        return;
                    }
                    try {
                        // Applied after every successful bind. A failure here does not stop the
                        // browse.
                        sdk.setOption(1048649, true);
                    } catch (Throwable t) { /* ignore */ }
                    if (pendingDiscovery) {
                        try {
                            sdk.startBrowse();
                        } catch (Throwable t) {
                            pendingDiscovery = false;
                            mainHandler.removeCallbacks(discoveryTimeout);
                            notifyError(ERROR_BIND, message(R.string.cast_lebo_bind_failed));
                            finishDiscovery();
                        }
                    }
                }
            });
        }
    };

    private final IBrowseListener browseListener = new IBrowseListener() {
        @Override
        public void onBrowse(final int code, List<LelinkServiceInfo> lelinkServiceInfos) {
            if (released) return;
            // Copied so the posted code works on a snapshot taken when the callback arrived.
            final List<LelinkServiceInfo> list = lelinkServiceInfos == null
                    ? new ArrayList<LelinkServiceInfo>()
                    : new ArrayList<>(lelinkServiceInfos);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (released) return;
                    // Both authorization results end discovery with ERROR_AUTH and report the
                    // devices collected so far.
                    if (code == -1) {
                        pendingDiscovery = false;
                        mainHandler.removeCallbacks(discoveryTimeout);
                        notifyError(ERROR_AUTH, message(R.string.cast_lebo_auth_failed));
                        finishDiscovery();
                        return;
                    }
                    if (code == -2) {
                        pendingDiscovery = false;
                        mainHandler.removeCallbacks(discoveryTimeout);
                        notifyError(ERROR_AUTH, message(R.string.cast_lebo_auth_timeout));
                        finishDiscovery();
                        return;
                    }
                    // Devices are stored and reported one by one. A device seen again overwrites
                    // its entry and triggers onDeviceFound again.
                    if (code != 2 && code != 3) {
                        for (LelinkServiceInfo info : list) {
                            if (info == null) continue;
                            CastDevice device = toDevice(info);
                            serviceInfos.put(device.id, info);
                            Listener l = listener;
                            if (l != null) l.onDeviceFound(device);
                        }
                        // A batch with devices cancels the timeout while pendingDiscovery stays
                        // true. Discovery then finishes only through code 2 or 3 with an empty
                        // list.
                        if (!list.isEmpty() && pendingDiscovery) {
                            mainHandler.removeCallbacks(discoveryTimeout);
                        }
                        return;
                    }
                    // 回调码 2、3 且无结果时结束搜索
                    if (list.isEmpty()) {
                        finishDiscovery();
                    }
                }
            });
        }
    };

    private final IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(final LelinkServiceInfo info, final int type) {
            if (released) return;
            // The device is built on the SDK's thread. A null info falls back to the device passed
            // to connect().
            final CastDevice device = info == null ? currentDevice : toDevice(info);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only accepted while an attempt is open. A success arriving after the timeout
                    // or after disconnect() is dropped.
                    if (released || !connecting) return;
                    connecting = false;
                    connected = true;
                    currentDevice = device;
                    // Connecting ends any discovery: browsing stops and pending is cleared without
                    // onDiscoveryFinished.
                    pendingDiscovery = false;
                    mainHandler.removeCallbacks(discoveryTimeout);
                    mainHandler.removeCallbacks(connectTimeout);
                    try {
                        if (sdk != null) sdk.stopBrowse();
                    } catch (Throwable t) { /* ignore */ }
                    Listener l = listener;
                    if (l != null && device != null) l.onConnected(device);
                }
            });
        }

        @Override
        public void onDisconnect(final LelinkServiceInfo info, final int what, final int extra) {
            if (released) return;
            // Removed right away on the SDK's thread, before the ignore check, so a swallowed
            // callback also cancels the timeout.
            mainHandler.removeCallbacks(connectTimeout);
            // Swallows exactly one disconnect callback after a manual disconnect.
            if (ignoreNextDisconnect) {
                ignoreNextDisconnect = false;
                mainHandler.removeCallbacks(clearIgnoreDisconnect);
                return;
            }
            // The message is built at callback time. Connection state is read inside the posted
            // code, after any earlier posted connect callback has been applied.
            final String reason = disconnectMessage(info, what, extra);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (released) return;
                    final boolean wasConnected = connected;
                    final boolean wasConnecting = connecting;
                    final CastDevice device = currentDevice != null ? currentDevice : (info == null ? null : toDevice(info));
                    // 等待电视端确认
                    if (what == 212012) {
                        // Reported as an error while connecting stays true, so a later onConnect
                        // is still accepted. The connect timeout is no longer armed.
                        mainHandler.removeCallbacks(connectTimeout);
                        notifyError(ERROR_CONNECT, reason);
                        return;
                    }
                    // Ignores callbacks when neither a connection nor an attempt exists, such as a
                    // repeated disconnect for the same device.
                    if (!wasConnected && !wasConnecting) return;
                    connecting = false;
                    connected = false;
                    selectedInfo = null;
                    currentDevice = null;
                    // A lost connection goes to onDisconnected, while a failed attempt goes to
                    // onError; both use the same reason text.
                    if (wasConnected) {
                        notifyDisconnected(device, ERROR_CONNECT, reason);
                    } else {
                        notifyError(ERROR_CONNECT, reason);
                    }
                }
            });
        }
    };

    private final ILelinkPlayerListener playerListener = new ILelinkPlayerListener() {
        @Override
        public void onLoading() {
            // Loading is reported as CONNECTED. Each playback callback maps to one CastState, and
            // notifyState drops it after release.
            notifyState(CastState.CONNECTED);
        }

        @Override
        public void onStart() {
            notifyState(CastState.PLAYING);
        }

        @Override
        public void onPause() {
            notifyState(CastState.PAUSED);
        }

        @Override
        public void onCompletion() {
            notifyState(CastState.STOPPED);
        }

        @Override
        public void onStop() {
            notifyState(CastState.STOPPED);
        }

        @Override
        public void onSeekComplete(int position) {
            // no-op
        }

        @Override
        public void onError(int what, final int extra) {
            if (released) return;
            final String message = playerErrorMessage(what, extra);
            // what -1 is reported as ERROR_AUTH, matching playerErrorMessage's authorization
            // branch; everything else is ERROR_PLAY.
            int errorCode = what == -1
                    ? ERROR_AUTH
                    : ERROR_PLAY;
            notifyError(errorCode, message);
        }

        @Override
        public void onInfo(int type, int extra) {
            // no-op
        }

        @Override
        public void onPositionUpdate(final long position, final long duration) {
            if (released) return;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (released) return;
                    Listener l = listener;
                    // Negative position or duration values are clamped to 0 before delivery.
                    if (l != null) l.onProgress(Math.max(0L, position), Math.max(0L, duration));
                }
            });
        }

        @Override
        public void onVolumeChanged(float percent) {
            // no-op
        }

        @Override
        public void onInfo(int what, String msg) {
            // no-op
        }
    };
}
