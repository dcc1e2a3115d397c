package com.nordeza.cast.legacy.v2;

import com.nordeza.cast.legacy.transport.TcpConnection;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TLV entries with an 8-byte header.
 *
 * <p>Tag and length are little-endian 32-bit values written and read with
 * {@code TcpConnection.writeLe32/readLe32}.
 */
public final class TlvCodec {

    public static final int MAX_VALUE_LENGTH = 2 * 1024 * 1024;
    private static final int HEADER_LENGTH = 8;

    private TlvCodec() {
    }

    /** A single tag/value entry. */
    public static final class Tlv {
        public final int tag;
        public final byte[] value;

        public Tlv(int tag, byte[] value) {
            this.tag = tag;
            this.value = value == null ? new byte[0] : value;
        }
    }

    /**
     * Encode entries to back-to-back TLVs, last entry first. Null entries are
     * skipped.
     */
    public static byte[] encode(Tlv... entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (entries == null) {
            return out.toByteArray();
        }
        for (int i = entries.length - 1; i >= 0; i--) {
            Tlv entry = entries[i];
            if (entry == null) {
                continue;
            }
            if (entry.value.length > MAX_VALUE_LENGTH) {
                throw new IllegalArgumentException(
                        "TLV value too large for tag " + entry.tag);
            }
            byte[] header = new byte[HEADER_LENGTH];
            TcpConnection.writeLe32(header, 0, entry.tag);
            TcpConnection.writeLe32(header, 4, entry.value.length);
            out.write(header, 0, header.length);
            out.write(entry.value, 0, entry.value.length);
        }
        return out.toByteArray();
    }

    /**
     * Encode a collection's entries the same way as {@code encode(Tlv...)},
     * i.e. in reverse iteration order.
     */
    public static byte[] encode(Collection<Tlv> entries) {
        if (entries == null) {
            return new byte[0];
        }
        return encode(entries.toArray(new Tlv[0]));
    }

    /**
     * Decode concatenated TLVs into a tag -&gt; value map (insertion order
     * preserved). Rejects truncated headers/values and lengths over
     * {@link #MAX_VALUE_LENGTH} as a simple malformed-input guard.
     */
    public static Map<Integer, byte[]> decode(byte[] data) {
        Map<Integer, byte[]> out = new LinkedHashMap<Integer, byte[]>();
        if (data == null || data.length == 0) {
            return out;
        }
        int offset = 0;
        while (offset < data.length) {
            if (data.length - offset < HEADER_LENGTH) {
                throw new IllegalArgumentException("truncated TLV header at offset " + offset);
            }
            int tag = TcpConnection.readLe32(data, offset);
            int length = TcpConnection.readLe32(data, offset + 4);
            offset += HEADER_LENGTH;
            if (length < 0 || length > MAX_VALUE_LENGTH) {
                throw new IllegalArgumentException(
                        "invalid TLV length " + length + " for tag " + tag);
            }
            if (data.length - offset < length) {
                throw new IllegalArgumentException(
                        "truncated TLV value for tag " + tag
                        + ": declared " + length + ", available " + (data.length - offset));
            }
            byte[] value = new byte[length];
            System.arraycopy(data, offset, value, 0, length);
            offset += length;
            out.put(tag, value);
        }
        return out;
    }
}
