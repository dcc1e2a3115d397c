package com.nordeza.cast.legacy.v1;

import com.nordeza.cast.core.CastController;
import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastError;
import com.nordeza.cast.core.CastState;
import com.nordeza.cast.core.MediaInfo;
import com.nordeza.cast.legacy.transport.HttpCodec;
import com.nordeza.cast.legacy.transport.HttpRequest;
import com.nordeza.cast.legacy.transport.HttpResponse;
import com.nordeza.cast.legacy.transport.LegacyStateMapper;
import com.nordeza.cast.legacy.transport.LegacyStatus;
import com.nordeza.cast.legacy.transport.TcpConnection;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * AirPlay v1/LeLink legacy controller.
 *
 * <p>One TCP connection carries the play/pause/seek/stop/volume commands and is
 * reopened lazily when it was closed. A separate long-lived reverse connection
 * receives the receiver's events; completion / phone-video-hide / photo-hide
 * events mark the session STOPPED and close the forward connection. A 2 s probe
 * detects an unreachable receiver; after 55 failed probes the controller makes
 * 5 reconnect attempts 3 s apart and otherwise transitions to ERROR and calls
 * {@code onDisconnected}.
 */
public final class LegacyV1Controller implements CastController {

    /**
     * Forward and reverse sockets use this for connecting; the forward socket also uses it for
     * reads, while the reverse socket clears it after opening.
     */
    static final int TIMEOUT_MS = 10_000;
    static final long PROBE_INTERVAL_MS = 2_000L;
    static final int PROBE_TIMEOUT_MS = 5_000;
    /**
     * With a 2 s sleep between probes, reaching 55 consecutive failures takes at least 55 × 2 s =
     * 110 s. If every probe waits its full 5 s timeout, it takes up to 55 × 7 s = 385 s.
     */
    static final int PROBE_FAILURE_THRESHOLD = 55;
    static final int RECONNECT_ATTEMPTS = 5;
    static final long RECONNECT_DELAY_MS = 3_000L;
    static final int VOLUME_STEP = 5;               // 5 % per keypress
    static final int INITIAL_VOLUME = 50;

    private final CastDevice device;
    private final Object ioLock = new Object();     // forward connection + request path
    /**
     * Guards only the swap of reverseConnection, so closeReverse and the reverse thread agree on
     * which socket is current.
     */
    private final Object reverseLock = new Object();

    // mutable connection state is volatile: it is touched from the keep-alive
    // and reverse threads as well as from callers of release()
    private volatile TcpConnection connection;      // forward
    private volatile TcpConnection reverseConnection;
    private volatile boolean released;
    private volatile boolean dead;
    private volatile boolean reconnecting;

    private volatile Thread keepAliveThread;
    private volatile Thread reverseThread;

    private volatile CastController.ControllerCallback callback;
    private volatile CastState state = CastState.IDLE;
    private volatile long durationMs;               // 0 until the receiver reports it
    private volatile long positionMs;
    private volatile MediaInfo currentMedia;
    private volatile String currentUrlId;           // LeLink urlid param
    private volatile String sessionId;
    // cached volume; the receiver only accepts up/down steps
    private volatile int volumePercent = INITIAL_VOLUME;

    /**
     * Written by resolveEndpoint under ioLock before startThreads runs, and then read by the
     * background threads.
     */
    private String host;
    private int port;

    public LegacyV1Controller(CastDevice device) {
        if (device == null) {
            throw new IllegalArgumentException("device == null");
        }
        this.device = device;
    }

    @Override
    public CastDevice device() {
        return device;
    }

    @Override
    public CastState state() {
        return state;
    }

    @Override
    public long positionMs() {
        return positionMs;
    }

    @Override
    public long durationMs() {
        return durationMs;
    }

    @Override
    public void setCallback(CastController.ControllerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void connect() throws CastError.CastException {
        // Endpoint resolution, session id and handshake happen under ioLock, so no send() can
        // interleave with a half-open connection.
        synchronized (ioLock) {
            if (released) {
                throw new CastError.CastException(CastError.INTERNAL, "controller released");
            }
            resolveEndpoint();
            // one session id per connect, reused across reconnects
            sessionId = V1Messages.newSessionId(V1Messages.cuid(device));
            // This replaces any earlier forward socket. openMainLocked closes it first.
            openMainLocked();
            // Clearing dead lets send() accept commands again after reconnect gave up.
            dead = false;
        }
        state = CastState.CONNECTED;
        // A thread is created only when none is running. Later connect() calls restart a loop
        // that has ended and leave a running one alone.
        startThreads();
    }

    private void resolveEndpoint() throws CastError.CastException {
        // A missing IP fails with 1001. A missing, unparsable or out-of-range port fails with
        // 1006.
        if (device.ip == null || device.ip.length() == 0) {
            throw new CastError.CastException(CastError.DEVICE_UNREACHABLE, "device has no IP");
        }
        // airplay.port first, lelink.port as fallback
        String portAttr = device.attr("airplay.port");
        if (portAttr == null || portAttr.trim().length() == 0) {
            portAttr = device.attr("lelink.port");
        }
        if (portAttr == null || portAttr.trim().length() == 0) {
            throw new CastError.CastException(CastError.NO_COMPATIBLE_PROTOCOL,
                    "device has neither airplay.port nor lelink.port");
        }
        try {
            port = Integer.parseInt(portAttr.trim());
        } catch (NumberFormatException e) {
            throw new CastError.CastException(CastError.NO_COMPATIBLE_PROTOCOL,
                    "invalid receiver port: " + portAttr, e);
        }
        // Only 1..65535 is a usable TCP port. Zero and negatives come from a parsable but bad
        // attribute.
        if (port <= 0 || port > 65535) {
            throw new CastError.CastException(CastError.NO_COMPATIBLE_PROTOCOL,
                    "invalid receiver port: " + portAttr);
        }
        host = device.ip;
    }

    /** Open + /server-info handshake. Caller holds {@code ioLock}. */
    private void openMainLocked() throws CastError.CastException {
        // Closing first means a previous socket is never dropped while still open.
        closeMainLocked();
        try {
            TcpConnection c = TcpConnection.open(host, port, TIMEOUT_MS);
            // The connection is published before the handshake, so every failure branch below can
            // close it.
            connection = c;
            c.write(V1Messages.serverInfo(device, "").toBytes());
            HttpResponse r = HttpCodec.parseResponse(c.input());
            requireSuccess(r, "connect");
        } catch (CastError.CastException e) {
            closeMainLocked();
            throw e;
        } catch (SocketTimeoutException e) {
            closeMainLocked();
            throw new CastError.CastException(CastError.DEVICE_UNREACHABLE,
                    "connect timed out: " + host + ":" + port, e);
        } catch (IOException e) {
            closeMainLocked();
            throw new CastError.CastException(CastError.DEVICE_UNREACHABLE,
                    "connect failed: " + host + ":" + port + " " + e.getMessage(), e);
        }
    }

    @Override
    public void play(MediaInfo media) throws CastError.CastException {
        if (media == null) {
            throw new CastError.CastException(CastError.PLAY_REJECTED, "media == null");
        }
        String urlId = device.attr("lelink.urlid");
        // The request is sent before any field is touched, so a failed play() leaves the previous
        // media, duration and position in place.
        HttpResponse r = send(V1Messages.play(device, media, sessionId, urlId), "play");
        currentUrlId = urlId;
        currentMedia = media;
        // keep the last known duration unless the media carries one
        durationMs = media.durationMs > 0 ? media.durationMs : durationMs;
        // The start position is provisional. applyScrubBody overrides it when the response body
        // carries one.
        positionMs = media.startPositionMs;
        applyScrubBody(r.body);
        updateState(CastState.PLAYING);
        notifyProgress();
    }

    @Override
    public void pause() throws CastError.CastException {
        send(V1Messages.pause(device, sessionId), "pause");
        updateState(CastState.PAUSED);
    }

    @Override
    public void resume() throws CastError.CastException {
        send(V1Messages.resume(device, sessionId), "resume");
        updateState(CastState.PLAYING);
    }

    @Override
    public void seek(long millis) throws CastError.CastException {
        // Negative targets are sent as 0.
        long target = Math.max(0L, millis);
        HttpResponse r = send(V1Messages.seek(device, sessionId, target), "seek");
        positionMs = target;
        applyScrubBody(r.body);
        notifyProgress();
    }

    @Override
    public void stop() throws CastError.CastException {
        send(V1Messages.stop(device, sessionId), "stop");
        currentMedia = null;
        positionMs = 0L;
        updateState(CastState.STOPPED);
        notifyProgress();
    }

    @Override
    public void setVolume(int percent) throws CastError.CastException {
        // no absolute set: step up/down towards the clamped target
        int target = Math.max(0, Math.min(100, percent));
        // The cache is compared, not the receiver, so a drifted receiver volume is never corrected
        // here.
        int delta = target - volumePercent;
        if (delta == 0) {
            return;
        }
        // round the step count up, at least 1, at most a full 0..100 sweep
        int needed = Math.abs(delta) + VOLUME_STEP;
        // Same as ceil(|delta| / 5). For example, 50 → 62 gives delta 12 and (17 − 1) / 5 = 3
        // steps, and delta 1 gives 1 step. The cap is 100 / 5 = 20 steps.
        int movements = Math.max(1, (needed - 1) / VOLUME_STEP);
        movements = Math.min(movements, 100 / VOLUME_STEP);
        boolean up = delta > 0;
        for (int i = 0; i < movements; i++) {
            send(up ? V1Messages.volumeUp(device, sessionId)
                    : V1Messages.volumeDown(device, sessionId), up ? "volume-up" : "volume-down");
        }
        // If any step throws, this line is skipped and the cache keeps the old value. On success,
        // the cache records the target, not steps × 5.
        volumePercent = target;
    }

    /**
     * Send one request on the forward connection, opening it first if it was
     * closed. The connection is closed on I/O failure or when the receiver
     * answers {@code Connection: close}.
     */
    private HttpResponse send(HttpRequest request, String op) throws CastError.CastException {
        // Holding ioLock for the whole exchange keeps one request and its response paired on the
        // single forward socket.
        synchronized (ioLock) {
            if (released) {
                throw new CastError.CastException(CastError.INTERNAL, "controller released");
            }
            if (dead) {
                throw new CastError.CastException(CastError.DEVICE_UNREACHABLE, "receiver connection is dead");
            }
            // The socket can be closed by a terminal event, a `Connection: close` reply or an I/O
            // failure. The next command reopens it here.
            if (connection == null || !connection.isOpen()) {
                openMainLocked();
            }
            TcpConnection c = connection;
            try {
                c.write(request.toBytes());
                HttpResponse r = HttpCodec.parseResponse(c.input());
                String conn = r.header("Connection");
                // The close happens before the status check, so the socket is dropped even when
                // requireSuccess then rejects the reply.
                if (conn != null && conn.toLowerCase(Locale.US).contains("close")) {
                    closeMainLocked();
                }
                requireSuccess(r, op);
                return r;
            } catch (SocketTimeoutException e) {
                closeMainLocked();
                throw new CastError.CastException(CastError.CONTROL_TIMEOUT, op + " timed out", e);
            } catch (CastError.CastException e) {
                throw e;
            } catch (IOException e) {
                closeMainLocked();
                throw new CastError.CastException(CastError.CONTROL_TIMEOUT, op + " failed: " + e.getMessage(), e);
            }
        }
    }

    private void requireSuccess(HttpResponse r, String op) throws CastError.CastException {
        int s = r.status;
        // Any 2xx passes without reading the body.
        if (s >= 200 && s < 300) {
            return;
        }
        String bodyText = r.bodyText();
        // a non-2xx answer whose body says "successful" is accepted
        if (bodyText != null && bodyText.toLowerCase(Locale.US).contains("successful")) {
            return;
        }
        // 401 carries a screen-code challenge - surface it in the error
        String detail = (s == LegacyStatus.UNAUTHORIZED) ? challengeDetail(r) : responseDetail(r);
        // Status, operation name and a detail string of at most 160 characters are handed to
        // LegacyStatus.check.
        LegacyStatus.check(s, op, detail);
    }

    /** Apply duration / position parsed from a response body. */
    private void applyScrubBody(byte[] body) {
        // Index 0 is duration and index 1 is position. A negative entry leaves that field
        // unchanged, and null changes nothing.
        long[] parsed = V1Messages.parseScrubMillis(body);
        if (parsed == null) {
            return;
        }
        if (parsed[0] >= 0) {
            durationMs = parsed[0];
        }
        if (parsed[1] >= 0) {
            positionMs = parsed[1];
        }
    }

    // ------------------------------------------------------------------
    // background threads (keep-alive probe + reverse event listener)
    // ------------------------------------------------------------------

    private void startThreads() {
        if (keepAliveThread == null || !keepAliveThread.isAlive()) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    keepAliveLoop();
                }
            }, "lelink-v1-keepalive");
            // Daemon threads do not keep the process alive if release() is never called.
            t.setDaemon(true);
            keepAliveThread = t;
            t.start();
        }
        if (reverseThread == null || !reverseThread.isAlive()) {
            Thread t = new Thread(new Runnable() {
                public void run() {
                    reverseLoop();
                }
            }, "lelink-v1-reverse");
            t.setDaemon(true);
            reverseThread = t;
            t.start();
        }
    }

    /** Probes the receiver every 2 s; reconnects after too many failed probes. */
    private void keepAliveLoop() {
        int failures = 0;
        while (!released && !dead) {
            sleepQuiet(PROBE_INTERVAL_MS);
            // Checked again after the sleep, because release() interrupts the sleep and the loop
            // must not probe a released controller.
            if (released || dead) {
                return;
            }
            if (TcpConnection.probe(host, port, PROBE_TIMEOUT_MS)) {
                // Any success resets the count, so only consecutive failures lead to a reconnect.
                failures = 0;
                continue;
            }
            failures++;
            if (failures >= PROBE_FAILURE_THRESHOLD) {
                // Reset before reconnecting, so a failed or successful reconnect starts a fresh
                // count of 55.
                failures = 0;
                reconnect();
            }
        }
    }

    /**
     * Dead host: {@link #RECONNECT_ATTEMPTS} tries {@link #RECONNECT_DELAY_MS}
     * apart; on failure force state ERROR and call onDisconnected. On success
     * replay the current item if it was playing.
     */
    private void reconnect() {
        // Skips when a reconnect is already running or the controller is released.
        if (reconnecting || released) {
            return;
        }
        reconnecting = true;
        try {
            // Dropping the reverse socket makes reverseLoop leave its read loop and reopen after
            // its own delay.
            closeReverse();
            for (int attempt = 1; attempt <= RECONNECT_ATTEMPTS && !released; attempt++) {
                // The delay comes before every attempt, including the first, so five attempts take
                // at least 15 s.
                sleepQuiet(RECONNECT_DELAY_MS);
                if (released) {
                    return;
                }
                try {
                    synchronized (ioLock) {
                        openMainLocked();
                    }
                    MediaInfo item = currentMedia;
                    // Only an item that was PLAYING is replayed. A paused or stopped item is left
                    // alone.
                    if (item != null && state == CastState.PLAYING) {
                        // A failed replay throws and counts as a failed attempt, even though the
                        // socket opened.
                        send(V1Messages.play(device, item, sessionId, currentUrlId), "play");
                    }
                    dead = false;
                    return;
                } catch (CastError.CastException e) {
                    // try again until attempts run out
                }
            }
            if (!released) {
                // Setting dead ends both background loops and makes send() fail with 1001 until
                // connect() is called again.
                dead = true;
                updateState(CastState.ERROR);
                ControllerCallback cb = callback;
                if (cb != null) {
                    cb.onDisconnected(CastError.DEVICE_UNREACHABLE,
                            "receiver unreachable after " + RECONNECT_ATTEMPTS + " reconnect attempts");
                }
            }
        } finally {
            reconnecting = false;
        }
    }

    /**
     * Reverse channel: register the reverse connection, then loop reading the
     * receiver's HTTP events. When the channel drops it is reopened after
     * {@link #RECONNECT_DELAY_MS}.
     */
    private void reverseLoop() {
        while (!released && !dead) {
            TcpConnection r = null;
            try {
                r = TcpConnection.open(host, port, TIMEOUT_MS);
                r.setReadTimeout(0); // no read timeout on the event stream
                // The released check and the publish share the lock with closeReverse, so a socket
                // opened during release() is closed here instead of being left registered.
                synchronized (reverseLock) {
                    if (released) {
                        r.close();
                        return;
                    }
                    reverseConnection = r;
                }
                r.write(V1Messages.reverse(device, sessionId).toBytes());
                // Once closeReverse has cleared or replaced the field, this reader stops at the
                // next line it reads.
                while (!released && !dead && r == reverseConnection) {
                    String first = HttpCodec.readLine(r.input());
                    if (first == null) {
                        break; // reverse channel ended
                    }
                    if (first.length() == 0) {
                        continue;
                    }
                    if (first.startsWith("HTTP/")) {
                        // Responses on the reverse socket are read in full and discarded, so the
                        // next line read is the start of the next message.
                        HttpCodec.readResponse(r.input(), first);
                    } else {
                        HttpRequest event = HttpCodec.readRequest(r.input(), first);
                        handleReverse(event);
                    }
                }
            } catch (IOException ignored) {
                // reverse channel dropped - keep-alive handles real reachability
            } finally {
                // Clears the field only if it still holds this socket, so a newer registration is
                // left intact.
                closeReverseIf(r);
            }
            if (!released && !dead) {
                sleepQuiet(RECONNECT_DELAY_MS);
            }
        }
    }

    private void handleReverse(HttpRequest event) {
        // A missing target is treated as an empty path and falls through to applyEvent.
        String target = event.target == null ? "" : event.target;
        if (target.startsWith("/heart")) {
            return; // liveness is the probe's job, not the reverse stream's
        }
        V1Events.Event e = V1Events.parse(event.body);
        // /photo-control is excluded and handled like a regular state event.
        if (target.startsWith("/photo") && !target.startsWith("/photo-control")) {
            // photo events only matter when they hide the photo
            if (e.photoHide || V1Events.containsPhotoHide(event.body)) {
                handlePhotoHide();
            }
            return;
        }
        applyEvent(e);
    }

    /**
     * Progress is stored first. A photo hide, a completion, a phone-video-hide and the mapped
     * state are then checked in that order, and the first terminal match returns.
     */
    private void applyEvent(V1Events.Event e) {
        if (e == null || e.isEmpty()) {
            return;
        }
        boolean dirty = false;
        if (e.durationSeconds != null && e.durationSeconds >= 0) {
            // Values arrive in seconds, so 125 becomes 125000 ms.
            durationMs = e.durationSeconds * 1000L;
            dirty = true;
        }
        if (e.positionSeconds != null && e.positionSeconds >= 0) {
            positionMs = e.positionSeconds * 1000L;
            dirty = true;
        }
        if (e.photoHide) {
            handlePhotoHide();
            return;
        }
        if (e.isCompletion()) {
            // A completion resets the position even if the same event carried one.
            positionMs = 0L;
            updateState(CastState.STOPPED);
            // close the forward socket so the next play() reconnects
            closeMainForTerminalEvent();
            notifyProgress();
            return;
        }
        if (e.isPhoneVideoHide()) {
            updateState(CastState.STOPPED);
            closeMainForTerminalEvent();
            notifyProgress();
            return;
        }
        CastState mapped = LegacyStateMapper.fromState(e.state);
        // A state string the mapper does not know leaves the local state unchanged.
        if (mapped != null) {
            // CONNECTED from the receiver must not mask a local PLAYING/PAUSED
            if (mapped == CastState.CONNECTED
                    && (state == CastState.PLAYING || state == CastState.PAUSED)) {
                // keep the local play/pause state
            } else {
                updateState(mapped);
            }
            if (mapped == CastState.STOPPED || mapped == CastState.ERROR) {
                // a terminal state frees the forward socket so the next
                // play() reconnects
                closeMainForTerminalEvent();
            }
        }
        // Only a change that leaves a positive duration or position is reported, so all-zero
        // progress is never reported.
        if (dirty && (durationMs > 0 || positionMs > 0)) {
            notifyProgress();
        }
    }

    private void handlePhotoHide() {
        positionMs = 0L;
        updateState(CastState.STOPPED);
        closeMainForTerminalEvent();
        notifyProgress();
    }

    /**
     * Terminal receiver events close the forward socket under {@code ioLock};
     * the next command reopens it.
     */
    private void closeMainForTerminalEvent() {
        synchronized (ioLock) {
            closeMainLocked();
        }
    }

    private void updateState(CastState next) {
        if (next == null) {
            return;
        }
        // The state is always stored, but onState fires only when it differs.
        boolean changed = state != next;
        state = next;
        // The callback is read once, so a concurrent setCallback cannot change it between the null
        // check and the call.
        ControllerCallback cb = callback;
        if (changed && cb != null) {
            cb.onState(next);
        }
    }

    private void notifyProgress() {
        ControllerCallback cb = callback;
        if (cb != null) {
            cb.onProgress(positionMs, durationMs);
        }
    }

    private void closeMainLocked() {
        TcpConnection c = connection;
        // The field is cleared before closing, so no reader picks up a socket that is being
        // closed.
        connection = null;
        if (c != null) {
            c.close();
        }
    }

    private void closeReverse() {
        TcpConnection r;
        synchronized (reverseLock) {
            r = reverseConnection;
            reverseConnection = null;
        }
        if (r != null) {
            r.close();
        }
    }

    private void closeReverseIf(TcpConnection r) {
        synchronized (reverseLock) {
            if (reverseConnection == r) {
                reverseConnection = null;
            }
        }
        if (r != null) {
            r.close();
        }
    }

    private static final Pattern QUOTED =
            Pattern.compile("\"([^\"]*)\"");

    /**
     * Extract a screen-code hint from a 401 challenge: the first two quoted
     * tokens of WWW-Authenticate (or the body), else the trimmed text cut to
     * 160 characters.
     */
    private String challengeDetail(HttpResponse r) {
        String raw = r.header("WWW-Authenticate");
        if (raw == null || raw.length() == 0) {
            raw = r.bodyText();
        }
        if (raw == null) {
            return "";
        }
        String trimmed = raw.trim();
        Matcher m = QUOTED.matcher(trimmed);
        StringBuilder codes = new StringBuilder();
        int n = 0;
        // At most two quoted tokens are kept. For example, `realm="a", nonce="b", x="c"` gives
        // "screen-code challenge: a,b".
        while (m.find() && n < 2) {
            if (codes.length() > 0) {
                codes.append(',');
            }
            codes.append(m.group(1));
            n++;
        }
        if (codes.length() > 0) {
            return "screen-code challenge: " + codes;
        }
        return trimmed.length() > 160 ? trimmed.substring(0, 160) : trimmed;
    }

    private static String responseDetail(HttpResponse r) {
        String t = r.bodyText();
        if (t == null) {
            return "";
        }
        t = t.trim();
        return t.length() > 160 ? t.substring(0, 160) : t;
    }

    private static void sleepQuiet(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ie) {
            // The restored flag makes later sleeps on this thread return at once. The loops stop
            // on released or dead, not on the flag.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        // Set first, so the loops and send() see it before the sockets close underneath them.
        released = true;
        closeReverse();
        synchronized (ioLock) {
            closeMainLocked();
        }
        Thread kt = keepAliveThread;
        if (kt != null) {
            // The interrupts wake threads sleeping between probes or reconnect delays.
            kt.interrupt();
        }
        Thread rt = reverseThread;
        if (rt != null) {
            rt.interrupt();
        }
        // The state is set directly, so no onState callback fires for this change.
        state = CastState.IDLE;
        connection = null;
        reverseConnection = null;
    }
}
