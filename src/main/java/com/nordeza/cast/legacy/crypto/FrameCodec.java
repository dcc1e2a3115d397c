package com.nordeza.cast.legacy.crypto;

import java.util.Arrays;

/**
 * The ChaCha20-Poly1305-framed application-data format.
 *
 * <p>Every frame has the layout:
 *
 * <pre>
 *   +-----------------+-----------------------------+-----------------+
 *   | 4b length (LE)  | ChaCha20-Poly1305           | 16b tag         |
 *   |                 | encrypted payload           |                 |
 *   +-----------------+-----------------------------+-----------------+
 * </pre>
 *
 * <ul>
 *   <li>{@code length} = plaintext length, written little-endian.
 *   <li>The AEAD is ChaCha20-Poly1305 with a 96-bit nonce and a 128-bit tag and no additional
 *       authenticated data; the slice after the 4-byte length is exactly
 *       {@code ciphertext || tag}.
 *   <li>This class takes whatever {@code key} / {@code nonce} it is given.
 * </ul>
 *
 * <p>Maximum plaintext frame size is 2 MiB; a length prefix declaring more than
 * {@code MAX_PLAINTEXT_LENGTH} is rejected.
 *
 * <p>This class is stateless: the caller owns the nonce schedule and passes the current
 * {@code nonce} in.
 */
public final class FrameCodec {

    /** Size of the little-endian length prefix. */
    public static final int LENGTH_PREFIX_SIZE = 4;

    /** Poly1305 authentication tag size, appended after the ciphertext. */
    public static final int TAG_SIZE = 16;

    /** Minimum on-wire frame length: the 4-byte length prefix plus the 16-byte tag (empty payload). */
    public static final int MIN_FRAME_LENGTH = LENGTH_PREFIX_SIZE + TAG_SIZE;

    /** Maximum plaintext frame size. */
    public static final int MAX_PLAINTEXT_LENGTH = 2 * 1024 * 1024;

    /** Maximum on-wire frame length: prefix, maximum plaintext and tag. */
    public static final int MAX_FRAME_LENGTH = MAX_PLAINTEXT_LENGTH + LENGTH_PREFIX_SIZE + TAG_SIZE;

    /**
     * The codec's only state; every frame is sealed and opened through this provider.
     */
    private static final CryptoProvider CRYPTO = new BouncyCastleCrypto();

    /**
     * Static utility, never instantiated.
     */
    private FrameCodec() {
    }

    /**
     * Seal {@code plaintext} into a complete ChaCha20-Poly1305 frame:
     * {@code [LE-u32 length][ciphertext || tag]}.
     *
     * @param plaintext data to protect (at most 2 MiB).
     * @param key       32-byte ChaCha20 key.
     * @param nonce     12-byte nonce for this frame; the caller must use a unique nonce per key.
     * @return the on-wire frame; its length is {@code plaintext.length} + {@link #LENGTH_PREFIX_SIZE} + {@link #TAG_SIZE}.
     */
    public static byte[] encode(byte[] plaintext, byte[] key, byte[] nonce) {
        if (plaintext == null) {
            throw new IllegalArgumentException("plaintext must not be null");
        }
        // Checked before any crypto work; the 2 MiB cap also keeps the length prefix and the
        // plaintext-plus-tag sum far inside int range.
        if (plaintext.length > MAX_PLAINTEXT_LENGTH) {
            throw new IllegalArgumentException("plaintext exceeds 2 MiB frame limit: "
                    + plaintext.length + " bytes");
        }

        // No associated data, so the length prefix lies outside the tag; decode instead
        // cross-checks it against the actual frame size.
        byte[] ciphertextWithTag = CRYPTO.chacha20Poly1305Encrypt(key, nonce, null, plaintext);

        // Computed as long so the sum cannot overflow, e.g. 100 bytes of plaintext must give 116.
        long payloadLength = (long) plaintext.length + TAG_SIZE;
        if (ciphertextWithTag.length != payloadLength) {
            throw new CryptoException("unexpected AEAD output length: "
                    + ciphertextWithTag.length + ", expected " + payloadLength);
        }

        // For 100 bytes of plaintext the frame is 4 + 116 = 120 bytes.
        byte[] frame = new byte[LENGTH_PREFIX_SIZE + ciphertextWithTag.length];
        // The prefix records the plaintext length; the tag is not counted.
        writeLittleEndianInt(frame, 0, plaintext.length);
        System.arraycopy(ciphertextWithTag, 0, frame, LENGTH_PREFIX_SIZE, ciphertextWithTag.length);
        return frame;
    }

    /**
     * Open one complete ChaCha20-Poly1305 frame and return the plaintext.
     *
     * <p>The frame must be the exact on-wire packet (4-byte LE length prefix followed by
     * {@code ciphertext || tag}).
     *
     * @param frame complete on-wire frame ({@code 4-byte LE length || ciphertext || tag}).
     * @param key   32-byte ChaCha20 key the frame was sealed with.
     * @param nonce 12-byte nonce the frame was sealed with.
     * @return the decrypted plaintext; empty for an empty frame.
     */
    public static byte[] decode(byte[] frame, byte[] key, byte[] nonce) {
        if (frame == null) {
            throw new IllegalArgumentException("frame must not be null");
        }
        // 20 bytes is an empty-payload frame, prefix plus tag; anything shorter cannot hold both.
        if (frame.length < MIN_FRAME_LENGTH) {
            throw new IllegalArgumentException("frame truncated: " + frame.length
                    + " bytes, minimum " + MIN_FRAME_LENGTH);
        }

        // Read as unsigned, so a prefix with the top bit set becomes a large positive value that
        // fails the limit check instead of going negative.
        long declaredLength = readUnsignedLittleEndianInt(frame, 0);
        if (declaredLength > MAX_PLAINTEXT_LENGTH) {
            throw new IllegalArgumentException("declared plaintext exceeds 2 MiB limit: "
                    + declaredLength + " bytes");
        }
        // A prefix of 100 requires exactly 120 bytes; trailing or missing bytes are rejected, so
        // one call opens exactly one frame.
        long expectedFrameLength = LENGTH_PREFIX_SIZE + declaredLength + TAG_SIZE;
        if (frame.length != expectedFrameLength) {
            throw new IllegalArgumentException("frame length mismatch: got " + frame.length
                    + " bytes, length prefix implies " + expectedFrameLength);
        }

        // The provider takes a whole array, so ciphertext and tag are copied out after the prefix.
        byte[] ciphertextWithTag = Arrays.copyOfRange(frame, LENGTH_PREFIX_SIZE, frame.length);
        // A tag mismatch propagates as CryptoException; a bad key or nonce length throws
        // IllegalArgumentException from the provider.
        return CRYPTO.chacha20Poly1305Decrypt(key, nonce, null, ciphertextWithTag);
    }

    /**
     * The plaintext length declared by a frame's little-endian prefix. Useful for a streaming
     * receiver to learn how many bytes to read before calling {@link #decode}.
     *
     * @param frame complete or partial frame containing at least the 4-byte length prefix.
     * @return the payload plaintext length (excluding the prefix and tag).
     * @throws IllegalArgumentException if fewer than {@link #LENGTH_PREFIX_SIZE} bytes are supplied.
     */
    public static long plaintextLength(byte[] frame) {
        // Returns the raw prefix, which may exceed MAX_PLAINTEXT_LENGTH; only decode rejects that.
        if (frame == null || frame.length < LENGTH_PREFIX_SIZE) {
            throw new IllegalArgumentException("frame must contain a " + LENGTH_PREFIX_SIZE
                    + "-byte length prefix");
        }
        return readUnsignedLittleEndianInt(frame, 0);
    }

    /** Write {@code value} into {@code target} at {@code offset} as a little-endian u32. */
    private static void writeLittleEndianInt(byte[] target, int offset, int value) {
        // Least significant byte first: 100 (0x64) is written as 64 00 00 00.
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >>> 8) & 0xff);
        target[offset + 2] = (byte) ((value >>> 16) & 0xff);
        target[offset + 3] = (byte) ((value >>> 24) & 0xff);
    }

    /** Read a little-endian u32 from {@code source} at {@code offset}, as an unsigned {@code long}. */
    private static long readUnsignedLittleEndianInt(byte[] source, int offset) {
        // Each byte is masked after widening so negative bytes do not sign-extend; FF FF FF FF
        // reads as 4294967295, not -1.
        return ((long) source[offset] & 0xff)
                | (((long) source[offset + 1] & 0xff) << 8)
                | (((long) source[offset + 2] & 0xff) << 16)
                | (((long) source[offset + 3] & 0xff) << 24);
    }
}
