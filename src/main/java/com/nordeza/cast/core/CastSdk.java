/*
 * Runs the whole casting session behind one shared instance: discovery, choosing and connecting a
 * controller, sending playback commands, and serving local files. Every public call queues work on
 * one worker thread, so the calls run one at a time in the order they were made. A lock guards the
 * fields they share: the discovery manager, the active controller with its device and protocol,
 * and the local file server. Slow I/O such as connect, release and close is done outside that
 * lock. Results and errors go back to the listener through a main-looper handler, and it is read
 * afresh on each delivery.
 */
package com.nordeza.cast.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nordeza.cast.discovery.DiscoveryListener;
import com.nordeza.cast.discovery.DiscoveryManager;
import com.nordeza.cast.discovery.MdnsDiscovery;
import com.nordeza.cast.localserver.LocalFileServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single entry point: discovery -> connect -> play -> control.
 *
 * <p>Threading contract: every method is safe to call from any thread. Controller work (I/O) runs on a
 * single background worker thread; {@link CastListener} callbacks are delivered on the main thread.
 *
 * The SDK owns the lifecycle of the active controller. Protocol choice is automatic: candidates are
 * tried in turn until one connects.
 */
public final class CastSdk {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile CastSdk instance;

    /**
     * Every listener delivery goes through this handler, which is why callbacks arrive on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread makes queued tasks run strictly in submission order. For example, connect
     * followed by play runs play only after the connect attempt has finished.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Guards discovery, controller, connectedDevice, connectedProtocol and localServer. These are
     * only swapped or read while it is held, and never used for I/O under it.
     */
    private final Object lock = new Object();

    private Context appContext;
    private CastListener listener;
    private String screencode;
    // null = auto (follows ControllerFactory.isLegacyAvailable()); otherwise an explicit override.
    private volatile Boolean legacyDiscoveryOverride;

    private DiscoveryManager discovery;
    private CastController controller;
    private CastDevice connectedDevice;
    private CastProtocol connectedProtocol = CastProtocol.UNKNOWN;
    private LocalFileServer localServer;

    /**
     * Set on every candidate controller before it connects. It turns controller events into
     * main-thread listener calls.
     */
    private final CastController.ControllerCallback controllerCallback = new CastController.ControllerCallback() {
        @Override public void onState(final CastState state) {
            post(new Runnable() {
                @Override public void run() {
                    CastListener l = listener;
                    if (l != null) l.onPlayStateChanged(state);
                }
            });
        }
        @Override public void onProgress(final long posMs, final long durMs) {
            post(new Runnable() {
                @Override public void run() {
                    CastListener l = listener;
                    if (l != null) l.onProgress(posMs, durMs);
                }
            });
        }
        // Clears the session under the lock straight away, so isConnected turns false at once and
        // commands run after this see no controller, posting DEVICE_UNREACHABLE. Releasing the
        // dropped controller and closing the file server are queued on the worker, and the
        // listener receives the device as it was before clearing.
        @Override public void onDisconnected(final int code, final String msg) {
            final CastDevice d;
            final CastController dropped;
            synchronized (lock) {
                d = connectedDevice;
                dropped = controller;
                controller = null;
                connectedDevice = null;
                connectedProtocol = CastProtocol.UNKNOWN;
            }
            worker.execute(new Runnable() { @Override public void run() {
                if (dropped != null) dropped.release();
                closeLocalServer();
            }});
            post(new Runnable() {
                @Override public void run() {
                    CastListener l = listener;
                    if (l != null) l.onDisconnected(d, code, msg);
                }
            });
        }
    };

    private CastSdk() {}

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static CastSdk getInstance() {
        if (instance == null) {
            synchronized (CastSdk.class) {
                if (instance == null) instance = new CastSdk();
            }
        }
        return instance;
    }

    /** Attach the application context and register a listener. Safe to call more than once. */
    public CastSdk init(Context context, CastListener listener) {
        if (context == null) throw new IllegalArgumentException("context == null");
        // Keeps the application context rather than the one passed in. A later call replaces both
        // the context and the listener.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        return this;
    }

    /** Replace the listener (deliveries move with it). */
    public CastSdk setListener(CastListener l) {
        this.listener = l;
        return this;
    }

    /**
     * Optional screencode, stamped onto every {@link CastDevice} passed to {@link #connect(CastDevice)}
     * as {@link CastDevice#ATTR_SCREENCODE} unless the device already carries one.
     *
     * <p>Null/empty is a no-op (attribute left unset).
     */
    public CastSdk setScreencode(String screencode) {
        this.screencode = screencode;
        return this;
    }

    /**
     * Force legacy discovery services on or off, overriding the auto default.
     */
    public CastSdk setLegacyDiscoveryEnabled(boolean enabled) {
        // The override is stored for later rounds and also applied to mDNS discovery right away.
        this.legacyDiscoveryOverride = Boolean.valueOf(enabled);
        MdnsDiscovery.setLegacyServicesEnabled(enabled);
        return this;
    }

    // ---- queries ----

    public CastDevice connectedDevice() {
        synchronized (lock) { return connectedDevice; }
    }

    public CastProtocol connectedProtocol() {
        synchronized (lock) { return connectedProtocol; }
    }

    public boolean isConnected() {
        synchronized (lock) { return controller != null; }
    }

    // ---- discovery ----

    /** Start a discovery round (default 10 s). Results stream through the listener. */
    public void startDiscovery() { startDiscovery(10000L); }

    public void startDiscovery(final long scanTimeMs) {
        // Checked on the caller's thread, so a missing init throws IllegalStateException to the
        // caller rather than failing inside the worker.
        final Context ctx = requireContext();
        worker.execute(new Runnable() {
            @Override public void run() {
                applyLegacyDiscoveryPolicy();
                synchronized (lock) {
                    // The manager is created once and reused by later rounds. Its listener
                    // re-posts each event to the main thread, and discovery errors become onError.
                    if (discovery == null) {
                        discovery = new DiscoveryManager(ctx);
                        discovery.setListener(new DiscoveryListener() {
                            @Override public void onDeviceFound(final CastDevice d) {
                                post(new Runnable() { @Override public void run() {
                                    CastListener l = listener; if (l != null) l.onDeviceFound(d);
                                }});
                            }
                            @Override public void onDeviceLost(final String id) {
                                post(new Runnable() { @Override public void run() {
                                    CastListener l = listener; if (l != null) l.onDeviceLost(id);
                                }});
                            }
                            @Override public void onDiscoveryFinished(final List<CastDevice> found) {
                                post(new Runnable() { @Override public void run() {
                                    CastListener l = listener; if (l != null) l.onDiscoveryFinished(found);
                                }});
                            }
                            @Override public void onDiscoveryError(final int code, final String message) {
                                postError(code, message);
                            }
                        });
                    }
                }
                // Called outside the lock. Only release clears the field, and it does so on this
                // same worker thread, so it cannot be null here.
                discovery.start(scanTimeMs);
            }
        });
    }

    public void stopDiscovery() {
        worker.execute(new Runnable() {
            @Override public void run() {
                DiscoveryManager d;
                synchronized (lock) { d = discovery; }
                if (d != null) d.stop();
            }
        });
    }

    /**
     * Runs on the caller's thread and returns a copy of the devices. Before the first discovery
     * round, or after release, the list is empty.
     */
    public List<CastDevice> getDevices() {
        DiscoveryManager d;
        synchronized (lock) { d = discovery; }
        if (d == null) return Collections.emptyList();
        List<CastDevice> list = d.devices();
        return list == null ? Collections.<CastDevice>emptyList() : new ArrayList<CastDevice>(list);
    }

    // ---- session ----

    /**
     * Connect to the given device, trying each candidate controller in turn.
     */
    public void connect(final CastDevice requested) {
        // The screencode is read when connect is called, not when the queued task runs.
        final CastDevice device = applyScreencode(requested);
        worker.execute(new Runnable() { @Override public void run() {
            // Connect WITHOUT holding the SDK lock (the connect may be slow); swap the active controller
            // in only after success. Tries each candidate in order; falls back on error.
            CastController built = null;
            CastProtocol used = CastProtocol.UNKNOWN;
            CastError.CastException last = null;
            StringBuilder tried = new StringBuilder();
            try {
                // Candidates are tried in the order the factory returns them. If building the list
                // throws a CastException, that error is posted and nothing changes.
                Iterator<ControllerFactory.Candidate> it = ControllerFactory.createCandidates(device).iterator();
                while (it.hasNext()) {
                    ControllerFactory.Candidate c = it.next();
                    // The callback is set before connecting, so events raised during the handshake
                    // already reach the listener.
                    c.controller.setCallback(controllerCallback);
                    try {
                        c.controller.connect();
                        built = c.controller;
                        used = c.protocol;
                        break;
                    } catch (CastError.CastException e) {
                        last = e;
                        tried.append(c.protocol).append(": ").append(e.getMessage()).append("; ");
                        // Each failed candidate is released before the next one is tried. Only the
                        // successful one stays alive.
                        c.controller.release();
                    } catch (Throwable t) {
                        last = new CastError.CastException(CastError.INTERNAL, String.valueOf(t));
                        tried.append(c.protocol).append(": ").append(t).append("; ");
                        c.controller.release();
                    }
                }
            } catch (CastError.CastException e) {
                postError(e.code(), e.getMessage());
                return;
            }
            if (built == null) {
                // The code comes from the last failure. For example, if only DLNA was tried and it
                // failed with "timeout", the error is "timeout (tried: DLNA: timeout; )". With no
                // candidates at all the code is INTERNAL and the message is "connect failed
                // (tried: )".
                int code = last != null ? last.code() : CastError.INTERNAL;
                String msg = (last != null ? last.getMessage() : "connect failed") + " (tried: " + tried + ")";
                postError(code, msg);
                return;
            }
            CastController old;
            // The new controller is swapped in only after it has connected. The previous one is
            // released afterwards, outside the lock.
            synchronized (lock) {
                old = controller;
                controller = built;
                connectedDevice = device;
                connectedProtocol = used;
            }
            if (old != null) old.release();
            final CastDevice d = device;
            post(new Runnable() { @Override public void run() {
                CastListener l = listener;
                // The listener gets onConnected first and then a CONNECTED state.
                if (l != null) { l.onConnected(d); l.onPlayStateChanged(CastState.CONNECTED); }
            }});
        }});
    }

    /** Stamp {@link #screencode} (if set) onto the device snapshot used by connect(). */
    private CastDevice applyScreencode(CastDevice device) {
        // Returns the same instance when no screencode is set or the device already has one.
        if (device == null || screencode == null || screencode.length() == 0) return device;
        if (device.attr(CastDevice.ATTR_SCREENCODE) != null) return device; // caller already set one
        CastDevice.Builder b = CastDevice.builder().id(device.id).name(device.name).ip(device.ip)
                .attr(CastDevice.ATTR_SCREENCODE, screencode);
        for (CastProtocol p : device.protocols) b.protocol(p);
        Map<String, String> attrs = device.attributes;
        for (Map.Entry<String, String> e : attrs.entrySet()) b.attr(e.getKey(), e.getValue());
        return b.build();
    }

    public void play(final MediaInfo media) {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.play(media);
        }});
    }

    /**
     * Serve a local file from the phone over a built-in HTTP server and cast it. The server is stopped
     * on {@link #stop()} / {@link #disconnect()}.
     *
     * <p>Requires a connected session. Calling before {@link #connect(CastDevice)} posts
     * {@code DEVICE_UNREACHABLE} and no-ops.
     *
     * @param mimeType MIME type of the file, passed to the local server
     * @param title    display title for the request (may be null)
     */
    public void castLocalFile(final File file, final String mimeType, final String title) {
        worker.execute(new Runnable() { @Override public void run() {
            CastController c;
            // The controller is read once. Without a session, the error is posted and no server is
            // started.
            synchronized (lock) { c = controller; }
            if (c == null) {
                postError(CastError.DEVICE_UNREACHABLE, "not connected");
                return;
            }
            // Any previous server is closed first, so only one file is served at a time.
            closeLocalServer();
            LocalFileServer srv = new LocalFileServer(file, mimeType);
            try {
                String url = srv.start();
                // Recorded under the lock before play, so stop, disconnect or a dropped connection
                // can close it.
                synchronized (lock) { localServer = srv; }
                c.play(new MediaInfo(url, srv.mimeType(), title, 0L, 0L, null));
            } catch (Exception e) {
                srv.close();
                postError(CastError.LOCAL_SERVER_FAILED, String.valueOf(e));
            }
        }});
    }

    public void pause() {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.pause();
        }});
    }

    public void resume() {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.resume();
        }});
    }

    public void seek(final long positionMs) {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.seek(positionMs);
        }});
    }

    /** Load a playlist from startIndex. */
    public void setPlaylist(final List<MediaInfo> items, final int startIndex) {
        // Controllers that do not override this throw UNSUPPORTED, and runCommand forwards that
        // code to onError. The same holds for the queue, speed and audio-track calls below.
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.setPlaylist(items, startIndex);
        }});
    }

    public void playNext() {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.playNext();
        }});
    }

    public void playPrevious() {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.playPrevious();
        }});
    }

    public void playAt(final int index) {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.playAt(index);
        }});
    }

    public void setSpeed(final float speed) {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.setSpeed(speed);
        }});
    }

    public void setAudioTrack(final int index) {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.setAudioTrack(index);
        }});
    }

    public void setVolume(final int percent) {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.setVolume(percent);
        }});
    }

    public void stop() {
        runCommand(new Command() { @Override public void execute(CastController c) throws CastError.CastException {
            c.stop();
        }});
        // Queued after the stop command, so the server closes only once the controller has been
        // told to stop. It runs even when no session exists.
        worker.execute(new Runnable() { @Override public void run() { closeLocalServer(); } });
    }

    /** Tear down the session (does NOT stop an in-progress discovery; call {@link #stopDiscovery()}). */
    public void disconnect() {
        // Always reports onDisconnected with code 0 and "closed", then STOPPED, even when nothing
        // was connected; the device is then null.
        worker.execute(new Runnable() { @Override public void run() {
            CastController c;
            CastDevice d;
            synchronized (lock) {
                c = controller;
                d = connectedDevice;
                controller = null;
                connectedDevice = null;
                connectedProtocol = CastProtocol.UNKNOWN;
            }
            if (c != null) c.release();
            closeLocalServer();
            final CastDevice fd = d;
            post(new Runnable() { @Override public void run() {
                CastListener l = listener;
                if (l != null) { l.onDisconnected(fd, 0, "closed"); l.onPlayStateChanged(CastState.STOPPED); }
            }});
        }});
    }

    /** Full teardown: stops discovery + closes any session. */
    public void release() {
        // The three tasks run in order: stop discovery, end the session, then release and forget
        // the manager. The worker keeps running, so a later startDiscovery creates a new manager.
        stopDiscovery();
        disconnect();
        worker.execute(new Runnable() { @Override public void run() {
            DiscoveryManager d;
            synchronized (lock) {
                d = discovery;
                discovery = null;
            }
            if (d != null) d.release();
            closeLocalServer();
        }});
    }

    // ---- internals ----

    /** Close the embedded local file HTTP server, if one is running. */
    private void closeLocalServer() {
        LocalFileServer srv;
        // Taking and clearing the field under the lock means each server is closed by only one
        // caller. The close itself happens outside the lock.
        synchronized (lock) {
            srv = localServer;
            localServer = null;
        }
        if (srv != null) srv.close();
    }

    /**
     * Apply the legacy discovery policy just before a discovery round.
     * An explicit {@link #setLegacyDiscoveryEnabled} override wins; otherwise it follows
     * {@link ControllerFactory#isLegacyAvailable()}.
     */
    private void applyLegacyDiscoveryPolicy() {
        Boolean override = legacyDiscoveryOverride;
        // The override is read once. With no override, the factory's legacy availability decides,
        // and this is re-applied at the start of every round.
        MdnsDiscovery.setLegacyServicesEnabled(override != null
                ? override.booleanValue() : ControllerFactory.isLegacyAvailable());
    }

    private interface Command { void execute(CastController c) throws CastError.CastException; }

    /**
     * Shared path for all session commands. With no controller it posts DEVICE_UNREACHABLE "not
     * connected". A CastException keeps its own code, and any other throwable is reported as
     * INTERNAL with its text. The command runs outside the lock.
     */
    private void runCommand(final Command cmd) {
        worker.execute(new Runnable() { @Override public void run() {
            CastController c;
            synchronized (lock) { c = controller; }
            if (c == null) {
                postError(CastError.DEVICE_UNREACHABLE, "not connected");
                return;
            }
            try {
                cmd.execute(c);
            } catch (CastError.CastException e) {
                postError(e.code(), e.getMessage());
            } catch (Throwable t) {
                postError(CastError.INTERNAL, String.valueOf(t));
            }
        }});
    }

    private void post(Runnable r) { mainHandler.post(r); }

    /**
     * Errors are delivered like every other event, on the main thread to whichever listener is set
     * at that moment.
     */
    private void postError(final int code, final String msg) {
        post(new Runnable() { @Override public void run() {
            CastListener l = listener;
            if (l != null) l.onError(code, msg);
        }});
    }

    private Context requireContext() {
        Context ctx = appContext;
        if (ctx == null) throw new IllegalStateException("CastSdk.init() not called");
        return ctx;
    }
}
