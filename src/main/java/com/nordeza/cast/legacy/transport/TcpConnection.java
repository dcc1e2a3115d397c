package com.nordeza.cast.legacy.transport;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * A blocking TCP client connection exposing exact-length framed I/O, built on
 * {@link java.net.Socket}.
 *
 * <ul>
 *   <li>{@link #open(String, int)} / {@link #open(String, int, int)} — connect with a timeout and
 *       {@code TCP_NODELAY}.</li>
 *   <li>{@link #readExact(int)} / {@link #readFully(byte[], int, int)} — block until exactly N
 *       bytes have been read (looping over short reads); throws {@link EOFException} if the peer
 *       closes first.</li>
 *   <li>{@link #writeFrame(byte[])} / {@link #readFrame(int)} — LE32-length-prefixed frames
 *       (4-byte little-endian length, then payload).</li>
 *   <li>{@link #write(byte[])} — write raw bytes.</li>
 * </ul>
 *
 * <p>Writes are synchronised on an internal lock so concurrent {@code writeFrame} calls cannot
 * interleave their prefix and payload.</p>
 */
public final class TcpConnection implements Closeable {

    /** Default connect timeout (ms). */
    public static final int DEFAULT_TIMEOUT_MS = 10_000;

    /** Default large-frame ceiling (bytes). */
    public static final int DEFAULT_MAX_FRAME = 2 * 1024 * 1024;

    private final Socket socket;
    private final InputStream in;
    private final OutputStream out;
    private final Object writeLock = new Object();
    private volatile boolean closed;

    /**
     * Options are set after connect. A failure here is caught by open(), which then closes the
     * socket.
     */
    private TcpConnection(Socket socket, int timeoutMs) throws IOException {
        this.socket = socket;
        socket.setTcpNoDelay(true);
        socket.setKeepAlive(true);
        // Uses the same value as the connect timeout. A read that waits longer throws
        // SocketTimeoutException.
        socket.setSoTimeout(timeoutMs); // read timeout — applies to every blocking read
        this.in = new BufferedInputStream(socket.getInputStream(), 8192);
        // Output is buffered, so every write path flushes before releasing writeLock.
        this.out = new BufferedOutputStream(socket.getOutputStream(), 8192);
    }

    /** Open a connection with the default timeout. */
    public static TcpConnection open(String host, int port) throws IOException {
        return open(host, port, DEFAULT_TIMEOUT_MS);
    }

    /**
     * Open a TCP connection to {@code host:port}, failing after {@code timeoutMs} if it cannot be
     * established.
     *
     * @throws IOException on connect failure or timeout.
     */
    public static TcpConnection open(String host, int port, int timeoutMs) throws IOException {
        if (host == null || host.length() == 0) {
            throw new IOException("empty host");
        }
        // Valid TCP ports are 1 to 65535; 0 is rejected.
        if (port <= 0 || port > 0xFFFF) {
            throw new IOException("invalid port " + port);
        }
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            return new TcpConnection(socket, timeoutMs);
        } catch (IOException e) {
            // On any failure, including one in the constructor, the socket is closed before the
            // exception is rethrown.
            closeQuietly(socket);
            throw e;
        }
    }

    /**
     * Probe connectivity by doing a TCP connect then immediately closing, without sending
     * anything.
     *
     * @return {@code true} if a connection could be established within {@code timeoutMs}.
     */
    public static boolean probe(String host, int port, int timeoutMs) {
        // Invalid arguments give false instead of throwing.
        if (host == null || host.length() == 0 || port <= 0 || port > 0xFFFF) {
            return false;
        }
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Closed on every path; nothing is ever sent.
            closeQuietly(socket);
        }
    }

    /** Direct access to the input stream. */
    public InputStream input() {
        // This is the same buffered stream the read methods use. Reads take no lock.
        return in;
    }

    /** Direct access to the output stream. */
    public OutputStream output() {
        // Writes through this stream bypass writeLock and can interleave with writeFrame.
        return out;
    }

    /** True while the underlying socket is open and not closed. */
    public boolean isOpen() {
        // Socket.isConnected stays true after close, so the closed checks decide the result.
        return !closed && socket.isConnected() && !socket.isClosed();
    }

    /** True once {@link #close()} has been called or the socket is closed. */
    public boolean isClosed() {
        return closed || socket.isClosed();
    }

    /** Adjust the blocking-read timeout ({@code 0} means infinite). */
    public void setReadTimeout(int timeoutMs) throws IOException {
        socket.setSoTimeout(timeoutMs);
    }

    // ------------------------------------------------------------------ writes

    /** Write {@code data} verbatim (no length prefix). Synchronised against concurrent frame writes. */
    public void write(byte[] data) throws IOException {
        // Empty or null data returns before the open check, so it does not fail on a closed
        // connection.
        if (data == null || data.length == 0) {
            return;
        }
        synchronized (writeLock) {
            ensureOpen();
            out.write(data);
            out.flush();
        }
    }

    /** Write a single LE32-length-prefixed frame. Safe to call from multiple threads. */
    public void writeFrame(byte[] payload) throws IOException {
        if (payload == null) {
            throw new IOException("null frame payload");
        }
        byte[] prefix = new byte[4];
        // Example: a 300-byte payload gives the prefix 2C 01 00 00.
        writeLe32(prefix, 0, payload.length);
        synchronized (writeLock) {
            // Prefix, payload and flush all happen under one lock, so another writer cannot slip
            // bytes between them.
            ensureOpen();
            out.write(prefix);
            out.write(payload);
            out.flush();
        }
    }

    // ------------------------------------------------------------------ reads

    /**
     * Block until exactly {@code length} bytes have been read, looping over short reads, and
     * return them. Throws {@link EOFException} if the peer closes the stream before the full
     * count is available.
     */
    public byte[] readExact(int length) throws IOException {
        if (length < 0) {
            throw new IOException("negative read length " + length);
        }
        byte[] buf = new byte[length];
        readFully(buf, 0, length);
        return buf;
    }

    /** Fill {@code len} bytes into {@code dst} starting at {@code off}, blocking as needed. */
    public void readFully(byte[] dst, int off, int len) throws IOException {
        // Openness is checked only at the start. A close during the loop surfaces as an
        // IOException from read.
        ensureOpen();
        int total = 0;
        while (total < len) {
            int n;
            try {
                n = in.read(dst, off + total, len - total);
            } catch (SocketTimeoutException e) {
                throw e;
            }
            // The message reports progress, e.g. "peer closed after 3/4 bytes".
            if (n < 0) {
                throw new EOFException("peer closed after " + total + "/" + len + " bytes");
            }
            total += n;
        }
    }

    /**
     * Read one LE32-length-prefixed frame and return its payload. The length field is validated
     * against {@code maxLength} so a corrupt prefix cannot trigger a huge allocation.
     */
    public byte[] readFrame(int maxLength) throws IOException {
        int len = readLe32();
        // A prefix with the top bit set decodes as negative and is rejected: FF FF FF FF gives -1.
        if (len < 0 || len > maxLength) {
            throw new IOException("invalid frame length " + len);
        }
        // A length of 0 gives an empty payload.
        return readExact(len);
    }

    /** Read a 4-byte little-endian 32-bit integer. */
    public int readLe32() throws IOException {
        byte[] b = readExact(4);
        // Masking with 0xFF stops sign extension of Java's signed bytes. The top bit of b[3]
        // becomes the sign bit.
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    /** Encode {@code value} as 4 little-endian bytes. */
    public static byte[] le32(int value) {
        byte[] b = new byte[4];
        writeLe32(b, 0, value);
        return b;
    }

    /** Write {@code value} as 4 little-endian bytes into {@code dst} at {@code off}. */
    public static void writeLe32(byte[] dst, int off, int value) {
        dst[off] = (byte) (value & 0xFF);
        // Example: 0x12345678 is written as 78 56 34 12.
        dst[off + 1] = (byte) ((value >>> 8) & 0xFF);
        dst[off + 2] = (byte) ((value >>> 16) & 0xFF);
        dst[off + 3] = (byte) ((value >>> 24) & 0xFF);
    }

    /** Decode a 4-byte little-endian integer from {@code b} at {@code off}. */
    public static int readLe32(byte[] b, int off) {
        // Inverse of writeLe32. Fewer than 4 bytes after off throws
        // ArrayIndexOutOfBoundsException.
        return (b[off] & 0xFF)
                | ((b[off + 1] & 0xFF) << 8)
                | ((b[off + 2] & 0xFF) << 16)
                | ((b[off + 3] & 0xFF) << 24);
    }

    // ------------------------------------------------------------------ lifecycle

    @Override
    public void close() {
        // The flag is set first so ensureOpen rejects later calls. Closing the socket also makes a
        // read blocked in another thread fail. This does not take writeLock.
        closed = true;
        closeQuietly(socket);
    }

    private void ensureOpen() throws IOException {
        if (closed || socket.isClosed()) {
            throw new IOException("connection closed");
        }
    }

    private static void closeQuietly(Socket s) {
        if (s == null) {
            return;
        }
        try {
            // Close errors are ignored because the socket is unusable either way.
            s.close();
        } catch (IOException ignored) {
        }
    }
}
