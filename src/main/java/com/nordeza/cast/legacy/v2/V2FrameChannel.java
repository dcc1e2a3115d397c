/*
 * Carries encrypted frames over one TCP connection using two independent cipher streams, one per
 * direction. write seals the plaintext with the send stream into a [le32 length][ciphertext][tag]
 * record and writes it. receive reads the length and then length+16 bytes, rebuilds that record
 * and lets the recv stream open it. Each stream advances its keystream once per frame, so frames
 * must be sealed and opened in the same order as on the peer. Encode and authentication errors
 * become INTERNAL, and I/O errors, including timeouts, become CONTROL_TIMEOUT.
 */
package com.nordeza.cast.legacy.v2;

import com.nordeza.cast.core.CastError;
import com.nordeza.cast.legacy.transport.TcpConnection;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Carries length-prefixed v2 secure frames over one active TCP connection.
 */
final class V2FrameChannel {
    /**
     * Same 2 MiB limit that V2CipherStream enforces; checking it here rejects a bad length before
     * readExact is asked for the bytes.
     */
    private static final int MAX_PLAINTEXT = 2 * 1024 * 1024;
    private static final int TAG_SIZE = 16;

    private final TcpConnection connection;
    /**
     * The send and recv streams keep separate keystream positions; both must be distinct objects
     * even when built from the same key.
     */
    private final V2CipherStream send;
    private final V2CipherStream recv;

    V2FrameChannel(TcpConnection connection, V2CipherStream send, V2CipherStream recv) {
        if (connection == null) {
            throw new IllegalArgumentException("connection == null");
        }
        if (send == null || recv == null) {
            throw new IllegalArgumentException("send/recv stream == null");
        }
        this.connection = connection;
        this.send = send;
        this.recv = recv;
    }

    /** Encrypt one frame, write it, and open one complete response frame. */
    byte[] sendAndReceive(byte[] plaintext) throws CastError.CastException {
        write(plaintext);
        return receive();
    }

    void write(byte[] plaintext) throws CastError.CastException {
        byte[] frame;
        try {
            // The send keystream advances here, before the write is attempted, so a failed write
            // still consumes one frame of keystream.
            frame = send.sealFrame(plaintext);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.INTERNAL, "encrypted frame encode failed: "
                    + error.getMessage(), error);
        }
        try {
            connection.write(frame);
        } catch (IOException error) {
            throw new CastError.CastException(CastError.CONTROL_TIMEOUT, "encrypted frame write failed: "
                    + error.getMessage(), error);
        }
    }

    void writeOnly(byte[] plaintext) throws CastError.CastException {
        write(plaintext);
    }

    byte[] receive() throws CastError.CastException {
        byte[] frame;
        try {
            int length = connection.readLe32();
            // readLe32 returns an int, so a prefix with its top bit set, such as bytes 00 00 00
            // 80, arrives negative and is rejected here.
            if (length < 0 || length > MAX_PLAINTEXT) {
                throw new IOException("invalid encrypted frame length: " + length);
            }
            // At most 2 MiB + 16 bytes, so the addition cannot overflow.
            byte[] payload = connection.readExact(length + TAG_SIZE);
            // openFrame expects the whole wire record, so the prefix is written back in front of
            // the payload; its length check then holds by construction.
            frame = new byte[4 + payload.length];
            TcpConnection.writeLe32(frame, 0, length);
            System.arraycopy(payload, 0, frame, 4, payload.length);
        } catch (SocketTimeoutException error) {
            throw new CastError.CastException(CastError.CONTROL_TIMEOUT, "encrypted frame read timed out: "
                    + error.getMessage(), error);
        } catch (IOException error) {
            throw new CastError.CastException(CastError.CONTROL_TIMEOUT, "encrypted frame read failed: "
                    + error.getMessage(), error);
        }
        try {
            // The recv keystream advances even when the tag fails, and an authentication failure
            // surfaces as INTERNAL.
            return recv.openFrame(frame);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.INTERNAL, "encrypted frame rejected: "
                    + error.getMessage(), error);
        }
    }
}
