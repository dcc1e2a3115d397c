package com.nordeza.cast.legacy.v2;

import com.nordeza.cast.core.CastDevice;
import com.nordeza.cast.core.CastError;
import com.nordeza.cast.legacy.crypto.CryptoProvider;
import com.nordeza.cast.legacy.plist.XmlPlist;
import com.nordeza.cast.legacy.transport.HttpCodec;
import com.nordeza.cast.legacy.transport.HttpRequest;
import com.nordeza.cast.legacy.transport.HttpResponse;
import com.nordeza.cast.legacy.transport.LegacyStatus;
import com.nordeza.cast.legacy.transport.TcpConnection;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LeLink v2 pass-through channel.
 *
 * <p>Opens a dedicated connection, upgrades it via {@code POST /passth-reverse}, then handshakes
 * on a second connection that carries app↔TV messages as {@code POST /streaming} requests over
 * the enciphered pipe.
 *
 * <p>Each wrapped message is {@code data = "{headerJson}L[[[[[{payloadJson}]]]]]L"}:
 *
 * <pre>
 *   manifestType 1   player info
 *   manifestType 12  rate set
 *   manifestType 15  rate query
 *   manifestType 16  rate reply
 *   manifestType 37  rate update
 * </pre>
 *
 * <p>A receiver answering {@code /passth-reverse} with 404, 405 or 501 makes the open fail with
 * error code 1008.
 *
 * <p>Threading: {@link #send} may be called from any thread; output is serialized by an internal
 * write lock. With a {@link Listener} attached a single reader thread dispatches inbound messages
 * and completes any {@link #send} blocked waiting for its {@code /streaming} acknowledgement (an
 * HTTP status response). Without a listener, {@link #send} stays fire-and-forget and
 * {@link #receive()} reads synchronously.
 */
public final class V2PassChannel implements Closeable {

    /** Player info. */
    public static final int MANIFEST_PLAYER_INFO = 1;

    /** Playback rate set. */
    public static final int MANIFEST_RATE_SET = 12;

    /** Playback rate query. */
    public static final int MANIFEST_RATE_QUERY = 15;

    /** Playback rate reply. */
    public static final int MANIFEST_RATE_QUERY_REPLY = 16;

    /** Playback rate update. */
    public static final int MANIFEST_RATE_UPDATE = 37;

    /** Connect timeout for the pass sockets and wait limit for {@code /streaming} acks. */
    private static final int TIMEOUT_MS = 10000;

    private final CastDevice device;
    private final CryptoProvider crypto;
    private final String sessionId;
    private final Object openLock = new Object();
    private final Object writeLock = new Object();
    private final Object ackLock = new Object();

    private volatile TcpConnection upgradeConnection;
    private volatile TcpConnection dataConnection;
    private volatile V2FrameChannel dataChannel;
    private volatile Thread readerThread;
    private volatile Listener listener;
    private volatile boolean closed;

    // CSeq for the pass /streaming requests on the data socket; incremented under the write lock.
    private int cseq;

    // Acknowledgement hand-off between a blocking send() and the reader thread, guarded by ackLock.
    private boolean ackPending;
    private CastError.CastException ackFailure;

    public V2PassChannel(CastDevice device, CryptoProvider crypto, String sessionId) {
        if (device == null) {
            throw new IllegalArgumentException("device == null");
        }
        if (crypto == null) {
            throw new IllegalArgumentException("crypto == null");
        }
        // A null or empty session id is rejected up front, since every handshake and request
        // carries it.
        if (sessionId == null || sessionId.length() == 0) {
            throw new IllegalArgumentException("sessionId is empty");
        }
        this.device = device;
        this.crypto = crypto;
        this.sessionId = sessionId;
    }

    /** Attaches (or detaches, with {@code null}) the inbound message listener, starting the reader. */
    public void setListener(Listener listener) {
        // Passing null does not stop a reader that is already running, so receive() stays
        // unavailable once listener mode has started.
        this.listener = listener;
        if (listener != null) {
            startReaderIfNeeded();
        }
    }

    /** Whether the pass pipeline is open and usable. */
    public boolean isOpen() {
        return dataChannel != null && !closed;
    }

    /**
     * Opens the pass-through pipeline: upgrades a dedicated connection via
     * {@code POST /passth-reverse}, then handshakes on a second connection and keeps it as the
     * full-duplex carrier.
     *
     * <p>Idempotent — a no-op when already open.
     */
    public void open() throws CastError.CastException {
        // Unlocked fast path; the check is repeated under openLock because two callers can race to
        // open.
        if (isOpen()) {
            return;
        }
        synchronized (openLock) {
            if (isOpen()) {
                return;
            }
            // close() is final: a released channel cannot be reopened.
            if (closed) {
                throw new CastError.CastException(CastError.INTERNAL, "pass channel released");
            }
            String host = device.ip;
            if (host == null || host.length() == 0) {
                throw new CastError.CastException(CastError.UNSUPPORTED,
                        "pass channel requires a device IP");
            }
            int port = resolvePort();

            TcpConnection upgrade = null;
            TcpConnection data = null;
            try {
                // Connection 1 carries the /passth-reverse upgrade and stays open until close().
                upgrade = TcpConnection.open(host, port, TIMEOUT_MS);
                V2Handshake.Result firstHandshake = V2Handshake.handshake(
                        upgrade, crypto, sessionId, "000000");
                V2FrameChannel upgradeChannel = new V2FrameChannel(
                        upgrade, firstHandshake.send, firstHandshake.recv);
                byte[] reply = upgradeChannel.sendAndReceive(
                        V2Messages.passReverse(device, sessionId, 0).toBytes());
                checkUpgrade(reply);

                // Connection 2 is the full-duplex data channel for messages + ack frames.
                data = TcpConnection.open(host, port, TIMEOUT_MS);
                V2Handshake.Result secondHandshake = V2Handshake.handshake(
                        data, crypto, sessionId, "000000");
                V2FrameChannel dataFrames = new V2FrameChannel(data, secondHandshake.send,
                        secondHandshake.recv);

                // Fields are published only after both handshakes succeed. Until then isOpen()
                // stays false for a half-built pipeline, and the catch blocks only have local
                // sockets to close.
                upgradeConnection = upgrade;
                dataConnection = data;
                dataChannel = dataFrames;
                // A close() that ran during the handshakes leaves the fresh sockets to the catch.
                if (closed) {
                    throw new CastError.CastException(CastError.INTERNAL, "pass channel released");
                }
                // Sequence numbering restarts at 0 for each newly opened pipeline.
                cseq = 0;
                startReaderIfNeeded();
            } catch (CastError.CastException e) {
                closeQuietly(data);
                closeQuietly(upgrade);
                dataChannel = null;
                dataConnection = null;
                upgradeConnection = null;
                throw mapOpenFailure(e);
            } catch (SocketTimeoutException e) {
                closeQuietly(data);
                closeQuietly(upgrade);
                throw new CastError.CastException(CastError.CONTROL_TIMEOUT,
                        "pass channel timed out: " + e.getMessage(), e);
            } catch (IOException e) {
                closeQuietly(data);
                closeQuietly(upgrade);
                throw new CastError.CastException(CastError.DEVICE_UNREACHABLE,
                        "pass channel open failed: " + e.getMessage(), e);
            }
        }
    }

    private int resolvePort() throws CastError.CastException {
        // Prefer lelink.port, falling back to airplay.port.
        String value = device.attr("lelink.port");
        if (value == null || value.trim().length() == 0) {
            value = device.attr("airplay.port");
        }
        if (value == null || value.trim().length() == 0) {
            throw new CastError.CastException(CastError.UNSUPPORTED,
                    "device has no LeLink v2 port for pass-through");
        }
        try {
            int port = Integer.parseInt(value.trim());
            // Ports outside 1..65535, such as "0" or "70000", and non-numeric values are rejected
            // with 1008.
            if (port > 0 && port <= 65535) {
                return port;
            }
        } catch (NumberFormatException ignored) {
            // fall through
        }
        throw new CastError.CastException(CastError.UNSUPPORTED,
                "invalid LeLink v2 port for pass-through: " + value);
    }

    /**
     * Sends one {@code manifestType} message with the given per-type {@code payload} object
     * (a {@code String} payload is sent as-is, a {@code byte[]} payload is decoded as UTF-8, any
     * other object is written as JSON).
     *
     * <p>Opens the connection lazily on the first call. On an async channel
     * (one with a {@link Listener}) it blocks for the receiver's {@code /streaming}
     * acknowledgement; a rejection surfaces as a {@link CastError.CastException} and an
     * unresponsive receiver as error code 1005. Without a listener it is fire-and-forget.
     */
    public void send(int manifestType, String manifestSessionId, Object payload)
            throws CastError.CastException {
        if (closed) {
            throw new CastError.CastException(CastError.INTERNAL, "pass channel released");
        }
        if (manifestType <= 0) {
            throw new CastError.CastException(CastError.INTERNAL,
                    "invalid pass manifest type: " + manifestType);
        }
        open();
        String headerJson = V2Messages.writeJson(
                V2Messages.passHeader(manifestType, manifestSessionId, device));
        String payloadJson = payloadText(payload);
        V2FrameChannel channel = dataChannel;
        if (channel == null) {
            throw new CastError.CastException(CastError.CONTROL_TIMEOUT, "pass channel is not open");
        }
        // Block for the receiver's /streaming ack only on an async channel; a synchronous channel
        // has no reader thread to deliver it, and a send from the reader thread itself cannot wait.
        boolean awaitAck = listener != null && readerThread != null
                && Thread.currentThread() != readerThread;
        // The write lock is held through the ack wait, so at most one send waits at a time. The
        // single ackPending/ackFailure slot relies on that.
        synchronized (writeLock) {
            if (awaitAck) {
                synchronized (ackLock) {
                    // The pending flag is raised before the request is written. An acknowledgement
                    // that the reader sees before awaitAck() starts waiting is then still recorded
                    // instead of being dropped by signalAck().
                    ackPending = true;
                    ackFailure = null;
                }
            }
            int seq = cseq++;
            HttpRequest request = V2Messages.streamingRequest(
                    device, sessionId, seq, headerJson, payloadJson);
            try {
                channel.writeOnly(request.toBytes());
            } catch (CastError.CastException e) {
                // Clearing the flag and waking waiters before close() keeps a failed write from
                // leaving a pending ack behind.
                synchronized (ackLock) {
                    ackPending = false;
                    ackLock.notifyAll();
                }
                close();
                throw new CastError.CastException(CastError.CONTROL_TIMEOUT,
                        "pass manifest send failed: " + e.getMessage(), e);
            }
            if (awaitAck) {
                awaitAck();
            }
        }
    }

    /**
     * Blocks until the reader thread sees the {@code /streaming} acknowledgement (or the channel
     * dies). Throws the captured failure, or a timeout if the receiver never replies in time.
     */
    private void awaitAck() throws CastError.CastException {
        // An absolute deadline keeps repeated or spurious wakeups from stretching the total wait
        // past TIMEOUT_MS (10000 ms).
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        synchronized (ackLock) {
            while (ackPending && ackFailure == null && !closed) {
                long remaining = deadline - System.currentTimeMillis();
                if (remaining <= 0) {
                    break;
                }
                try {
                    ackLock.wait(remaining);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the wait ends; the still-pending ack then
                    // surfaces as error 1005.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // A captured failure takes precedence over the timeout check. The slot is cleared
            // either way so the next send starts fresh. A null failure, with nothing pending, on
            // an open channel means the ack arrived and send returns normally.
            CastError.CastException failure = ackFailure;
            boolean pending = ackPending;
            ackPending = false;
            ackFailure = null;
            if (failure != null) {
                throw failure;
            }
            // A channel that closed after the write counts as unacknowledged.
            if (pending || closed) {
                throw new CastError.CastException(CastError.CONTROL_TIMEOUT,
                        "pass manifest was not acknowledged");
            }
        }
    }

    /** Completes a pending {@link #send} ack from an inbound {@code /streaming} response status. */
    private void signalAck(int status, String body) {
        // The outcome is built outside ackLock. Whatever LegacyStatus.toException returns is
        // stored, so a null result lets the waiting send return normally.
        CastError.CastException failure = (status == 404 || status == 405 || status == 501)
                ? new CastError.CastException(CastError.UNSUPPORTED,
                "receiver does not support pass manifest (HTTP " + status + ")")
                : LegacyStatus.toException(status, "pass-streaming", body);
        synchronized (ackLock) {
            // A response that arrives while no send is waiting is dropped.
            if (!ackPending) {
                return;
            }
            ackPending = false;
            ackFailure = failure;
            ackLock.notifyAll();
        }
    }

    /** Completes a pending {@link #send} ack with a channel-level failure. */
    private void failPendingAck(CastError.CastException failure) {
        synchronized (ackLock) {
            if (!ackPending) {
                return;
            }
            ackPending = false;
            ackFailure = failure;
            ackLock.notifyAll();
        }
    }

    /**
     * Blocks until the next inbound message is parsed, throwing if the pipeline closes first.
     * Only usable on a channel without a reader thread.
     */
    public Message receive() throws CastError.CastException {
        if (readerThread != null) {
            throw new CastError.CastException(CastError.INTERNAL,
                    "pass channel is in listener mode");
        }
        V2FrameChannel channel = dataChannel;
        if (channel == null) {
            throw new CastError.CastException(CastError.INTERNAL, "pass channel is not open");
        }
        // Frames that parse to null, such as acks or unrelated traffic, are skipped and the wait
        // continues.
        while (!closed) {
            byte[] message = channel.receive();
            Message parsed = parse(message);
            if (parsed != null) {
                return parsed;
            }
        }
        throw new CastError.CastException(CastError.CONTROL_TIMEOUT,
                "pass channel closed before a manifest arrived");
    }

    /**
     * Parses one received message into a {@link Message}.
     *
     * <p>Accepts a bare {@code data = {header}L[[[[[{payload}]]]]]L} dict, the same dict wrapped in
     * an HTTP request or response body, and a frame carrying extra bytes before the plist. Returns
     * {@code null} when there is no {@code data} entry (ack frames, unrelated traffic).
     */
    public static Message parse(byte[] message) throws CastError.CastException {
        if (message == null || message.length == 0) {
            return null;
        }
        byte[] payloadBytes = extractBody(message);
        Map<String, Object> dict;
        try {
            dict = XmlPlist.readDict(payloadBytes);
        } catch (RuntimeException e) {
            // Skip any bytes before the plist document and retry.
            int plistStart = findPlistStart(payloadBytes);
            // 0 means the plist already starts at the first byte, so a retry would fail the same
            // way; -1 means no plist marker was found.
            if (plistStart <= 0) {
                return null;
            }
            try {
                dict = XmlPlist.readDict(Arrays.copyOfRange(payloadBytes, plistStart,
                        payloadBytes.length));
            } catch (RuntimeException ignored) {
                return null;
            }
        }
        Object data = dict.get("data");
        if (data == null) {
            return null;
        }
        // The data entry may arrive as a plist data blob (byte[]) or as a string.
        String wrapped = data instanceof byte[]
                ? new String((byte[]) data, StandardCharsets.UTF_8)
                : String.valueOf(data);
        String[] parts = V2Messages.splitPassFrame(wrapped);
        if (parts == null) {
            throw new CastError.CastException(CastError.INTERNAL,
                    "pass frame is missing L[[[[[ / ]]]]]L delimiters");
        }
        Map<String, Object> header = V2Messages.parseJsonObject(parts[0]);
        if (header == null) {
            throw new CastError.CastException(CastError.INTERNAL,
                    "pass header is not a JSON object");
        }
        // -1 marks "no usable type". A numeric string such as "12" is accepted as 12, while a
        // missing, non-numeric, zero or negative value is rejected.
        int manifestType = -1;
        Object type = header.get("manifestType");
        if (type instanceof Number) {
            manifestType = ((Number) type).intValue();
        } else if (type != null) {
            try {
                manifestType = Integer.parseInt(String.valueOf(type).trim());
            } catch (NumberFormatException ignored) {
                // fall through; rejected below
            }
        }
        if (manifestType <= 0) {
            throw new CastError.CastException(CastError.INTERNAL,
                    "pass header has no manifestType");
        }
        Object sid = header.get("sessionID");
        // A missing sessionID becomes an empty string.
        return new Message(manifestType, sid == null ? "" : String.valueOf(sid), parts[1], header);
    }

    /**
     * Returns the body of an HTTP request or response frame when it has one; other frames,
     * empty bodies and unparseable bytes pass through unchanged.
     */
    private static byte[] extractBody(byte[] message) {
        // ISO-8859-1 maps every byte to one char, so sniffing the first 16 bytes never fails on
        // binary content.
        String firstLine = new String(message, 0, Math.min(message.length, 16),
                StandardCharsets.ISO_8859_1);
        try {
            if (firstLine.startsWith("HTTP/")) {
                HttpResponse response = HttpCodec.parseResponse(new ByteArrayInputStream(message));
                if (response.body.length > 0) {
                    return response.body;
                }
            } else if (firstLine.startsWith("POST ") || firstLine.startsWith("GET ")) {
                HttpRequest request = HttpCodec.parseRequest(new ByteArrayInputStream(message));
                if (request.body.length > 0) {
                    return request.body;
                }
            }
        } catch (IOException ignored) {
            // not a parseable HTTP frame — treat the bytes as a bare plist document
        }
        // Only HTTP responses and POST or GET requests are unwrapped. A frame with an empty body
        // falls back to the whole message, which parse() then scans for a plist start.
        return message;
    }

    private static int findPlistStart(byte[] data) {
        int plist = indexOf(data, "<plist");
        int dict = indexOf(data, "<dict");
        // The earlier marker wins. For "<?xml ...?><plist><dict>" the result is the "<plist"
        // offset; a document with only "<dict" yields that offset.
        if (plist >= 0 && (dict < 0 || plist < dict)) {
            return plist;
        }
        return dict;
    }

    private static int indexOf(byte[] data, String needle) {
        byte[] n = needle.getBytes(StandardCharsets.ISO_8859_1);
        scan:
        for (int i = 0; i <= data.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) {
                if (data[i + j] != n[j]) {
                    continue scan;
                }
            }
            return i;
        }
        return -1;
    }

    private String payloadText(Object payload) {
        // A null payload is sent as an empty string.
        if (payload == null) {
            return "";
        }
        if (payload instanceof String) {
            return (String) payload;
        }
        if (payload instanceof byte[]) {
            return new String((byte[]) payload, StandardCharsets.UTF_8);
        }
        return V2Messages.writeJson(payload);
    }

    private void startReaderIfNeeded() {
        // Unlocked pre-check; the same conditions are rechecked under openLock. open() already
        // holds that lock when it calls here, and Java monitors are reentrant.
        if (listener == null || dataChannel == null || readerThread != null || closed) {
            return;
        }
        synchronized (openLock) {
            if (listener == null || dataChannel == null || readerThread != null || closed) {
                return;
            }
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    readLoop();
                }
            }, "lelink-v2-pass-reader");
            // Daemon, so the reader does not keep the JVM alive.
            thread.setDaemon(true);
            readerThread = thread;
            thread.start();
        }
    }

    // Reads frames off the data channel until it closes. An HTTP status frame completes a pending
    // send() ack, while a wrapped plist message is routed to the listener.
    private void readLoop() {
        while (!closed) {
            V2FrameChannel channel = dataChannel;
            if (channel == null) {
                failPendingAck(new CastError.CastException(CastError.CONTROL_TIMEOUT,
                        "pass channel closed while waiting for a reply"));
                return;
            }
            byte[] frame;
            try {
                // A read failure ends the reader thread for good, and the pending send is failed
                // with 1005.
                frame = channel.receive();
            } catch (CastError.CastException e) {
                failPendingAck(new CastError.CastException(CastError.CONTROL_TIMEOUT,
                        "pass channel read failed: " + e.getMessage(), e));
                close();
                return;
            }
            // The status is read before parsing, so a bare status response, which parse() returns
            // as null, still completes the pending ack.
            int status = httpStatus(frame);
            Message message = null;
            try {
                message = parse(frame);
            } catch (CastError.CastException e) {
                // The parse failure is recorded first, so it, rather than the HTTP status, becomes
                // the pending send's outcome.
                failPendingAck(e);
                if (status > 0) {
                    signalAck(status, detailOf(frame));
                }
                continue;
            } catch (RuntimeException e) {
                failPendingAck(new CastError.CastException(CastError.INTERNAL,
                        "pass message parse failed: " + e.getMessage(), e));
                if (status > 0) {
                    signalAck(status, detailOf(frame));
                }
                continue;
            }
            if (status > 0) {
                signalAck(status, detailOf(frame));
            }
            if (message != null) {
                route(message);
            }
        }
    }

    /**
     * Returns the HTTP status code of a response frame, or {@code 0} when the bytes are not an HTTP
     * response — so a receiver pushing a bare plist is not mistaken for an ack.
     */
    private static int httpStatus(byte[] frame) {
        // Five bytes is the length of "HTTP/", so shorter frames cannot be responses. Requests
        // such as an inbound POST also yield 0, so they never count as acks.
        if (frame == null || frame.length < 5) {
            return 0;
        }
        String firstLine = new String(frame, 0, Math.min(frame.length, 16),
                StandardCharsets.ISO_8859_1);
        if (!firstLine.startsWith("HTTP/")) {
            return 0;
        }
        String text = new String(frame, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf('\n');
        String status = eol >= 0 ? text.substring(0, eol).trim() : text;
        // Splits on runs of spaces: "HTTP/1.1  200 OK" gives parts[1] = "200".
        String[] parts = status.split(" +");
        if (parts.length >= 2) {
            try {
                return Integer.parseInt(parts[1]);
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Drops the first line and keeps at most 160 characters of the rest. For example, "HTTP/1.1
     * 500 Error\r\nboom" yields "boom".
     */
    private static String detailOf(byte[] frame) {
        String text = new String(frame, StandardCharsets.UTF_8).trim();
        int blank = text.indexOf('\n');
        if (blank >= 0 && blank + 1 < text.length()) {
            text = text.substring(blank + 1).trim();
        }
        return text.length() > 160 ? text.substring(0, 160) : text;
    }

    private void route(Message message) {
        Listener l = listener;
        if (l == null) {
            return;
        }
        // Rate replies and updates reach onRate and then also onPassMessage.
        if (message.manifestType == MANIFEST_RATE_QUERY_REPLY
                || message.manifestType == MANIFEST_RATE_UPDATE) {
            Float rate = V2Messages.parseRate(message.payload);
            if (rate != null) {
                try {
                    l.onRate(rate.floatValue());
                } catch (RuntimeException ignored) {
                    // a throwing listener must not kill the reader
                }
            }
        }
        try {
            l.onPassMessage(message.manifestType, message.sessionId, message.payload);
        } catch (RuntimeException ignored) {
            // a throwing listener must not kill the reader
        }
    }

    /**
     * Validates the {@code /passth-reverse} answer: only a "Switching Protocols" reply or status
     * 101 is accepted; 404, 405 and 501 are reported as unsupported.
     */
    private static void checkUpgrade(byte[] reply) throws CastError.CastException {
        if (reply == null || reply.length == 0) {
            throw new CastError.CastException(CastError.UNSUPPORTED,
                    "receiver rejected /passth-reverse (empty response)");
        }
        String text = new String(reply, StandardCharsets.ISO_8859_1);
        // The phrase is matched anywhere in the reply, so the reply is accepted even when its
        // status line does not parse.
        if (text.contains("Switching Protocols")) {
            return;
        }
        int eol = text.indexOf('\n');
        String statusLine = eol >= 0 ? text.substring(0, eol).trim() : text;
        String[] parts = statusLine.split(" +");
        int status = -1;
        // A first token not starting with "HTTP/" leaves status at -1, which falls through to the
        // generic rejection.
        if (parts.length >= 2 && parts[0].startsWith("HTTP/")) {
            try {
                status = Integer.parseInt(parts[1]);
            } catch (NumberFormatException ignored) {
                // status stays -1
            }
        }
        if (status == 101) {
            return;
        }
        if (status == 404 || status == 405 || status == 501) {
            throw new CastError.CastException(CastError.UNSUPPORTED,
                    "receiver does not support pass-through (HTTP " + status + ")");
        }
        throw new CastError.CastException(CastError.UNSUPPORTED,
                "pass-through upgrade was not accepted: "
                        + (statusLine.length() > 120 ? statusLine.substring(0, 120) : statusLine));
    }

    /** Maps an open failure, converting "not supported" phrasing to error code 1008. */
    private static CastError.CastException mapOpenFailure(CastError.CastException e) {
        // 1008 and 1002 pass through unchanged. Other codes become 1008 only when the message
        // carries "(404)", "(405)" or "(501)".
        if (e.code() == CastError.UNSUPPORTED || e.code() == CastError.HANDSHAKE_FAILED) {
            return e;
        }
        String message = e.getMessage() == null ? "" : e.getMessage();
        if (message.contains("(404)") || message.contains("(405)") || message.contains("(501)")) {
            return new CastError.CastException(CastError.UNSUPPORTED,
                    "receiver does not support pass-through: " + message, e);
        }
        return e;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // The flag is set first so readLoop, receive() and awaitAck() stop at their next check.
        closed = true;
        Thread thread = readerThread;
        readerThread = null;
        if (thread != null) {
            thread.interrupt();
        }
        // Release a send() blocked waiting for an /streaming ack so the caller isn't hung on close.
        failPendingAck(new CastError.CastException(CastError.INTERNAL, "pass channel released"));
        closeQuietly(dataConnection);
        closeQuietly(upgradeConnection);
        dataChannel = null;
        dataConnection = null;
        upgradeConnection = null;
    }

    private static void closeQuietly(TcpConnection connection) {
        if (connection != null) {
            connection.close();
        }
    }

    /** Callback for decoded inbound pass-through messages. */
    public interface Listener {

        /**
         * One inbound message: {@code manifestType}, the inner {@code sessionID} and the per-type
         * payload as a JSON string.
         */
        void onPassMessage(int manifestType, String sessionId, String payloadJson);

        /** Convenience for rate replies (16) and updates (37). */
        void onRate(float rate);
    }

    /** A decoded pass-through message. */
    public static final class Message {

        public final int manifestType;
        public final String sessionId;
        public final String payload;
        public final Map<String, Object> header;
        public final String headerJson;

        Message(int manifestType, String sessionId, String payload, Map<String, Object> header) {
            this.manifestType = manifestType;
            this.sessionId = sessionId == null ? "" : sessionId;
            this.payload = payload == null ? "" : payload;
            // The header is copied in insertion order and wrapped read-only. Its JSON form is
            // rendered once here.
            this.header = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(header));
            this.headerJson = V2Messages.writeJson(header);
        }

        /** The payload parsed as a JSON object, or an empty map when it is not one. */
        public Map<String, Object> payloadJson() {
            Map<String, Object> parsed = V2Messages.parseJsonObject(payload);
            // Never null: a payload that is not a JSON object yields an empty map.
            return parsed == null ? Collections.<String, Object>emptyMap() : parsed;
        }

        @Override
        public String toString() {
            return "Message{type=" + manifestType + ", session=" + sessionId
                    + ", payload=" + payload + "}";
        }
    }
}
