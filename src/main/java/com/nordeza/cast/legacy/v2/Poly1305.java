/*
 * Computes a 16-byte Poly1305 tag for a message under a 32-byte one-time key by evaluating the
 * message polynomial in BigInteger arithmetic modulo 2^130−5. verify recomputes the tag with mac
 * and compares it with the received one. Keys and 16-byte message blocks are read as little-endian
 * integers.
 */
package com.nordeza.cast.legacy.v2;

import java.math.BigInteger;

/** RFC 8439 Poly1305 over 16-byte blocks using BigInteger for correctness. */
final class Poly1305 {

    static final int TAG_SIZE = 16;
    static final int KEY_SIZE = 32;

    private static final BigInteger MODULUS =
            BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger MOD_2_128 = BigInteger.ONE.shiftLeft(128);
    /**
     * As a little-endian mask on r, this clears the top four bits of bytes 3, 7, 11 and 15 and the
     * low two bits of bytes 4, 8 and 12.
     */
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    private Poly1305() {
    }

    /** One-time key required; the two halves become r and s. */
    static byte[] mac(byte[] oneTimeKey, byte[] message) {
        if (oneTimeKey == null || oneTimeKey.length != KEY_SIZE) {
            throw new IllegalArgumentException("Poly1305 key must be 32 bytes");
        }
        if (message == null) {
            throw new IllegalArgumentException("Poly1305 message must not be null");
        }
        BigInteger r = littleEndianToInteger(oneTimeKey, 0, 16).and(CLAMP);
        BigInteger s = littleEndianToInteger(oneTimeKey, 16, 16);
        BigInteger accumulator = BigInteger.ZERO;
        // Each step takes up to 16 bytes, and only the last block can be shorter. An empty message
        // skips the loop, so the tag is just s.
        for (int offset = 0; offset < message.length; offset += TAG_SIZE) {
            int blockLength = Math.min(TAG_SIZE, message.length - offset);
            // Sets one bit just above the block's bytes: a full block gets 2^128 added, and a
            // 3-byte tail gets 2^24.
            BigInteger block = littleEndianToInteger(message, offset, blockLength)
                    .add(BigInteger.ONE.shiftLeft(blockLength * 8));
            accumulator = accumulator.add(block).multiply(r).mod(MODULUS);
        }
        // Reducing mod 2^128 keeps the low 128 bits of accumulator plus s.
        BigInteger tag = accumulator.add(s).mod(MOD_2_128);
        return integerToLittleEndian(tag, TAG_SIZE);
    }

    static boolean verify(byte[] oneTimeKey, byte[] message, byte[] expectedTag) {
        if (expectedTag == null || expectedTag.length != TAG_SIZE) {
            // A missing or wrong-length tag returns false before mac runs, but a bad key still
            // throws from mac.
            return false;
        }
        byte[] actual = mac(oneTimeKey, message);
        int difference = 0;
        // All sixteen bytes are ORed together before the check, so the comparison never stops at
        // the first mismatch.
        for (int i = 0; i < TAG_SIZE; i++) {
            difference |= actual[i] ^ expectedTag[i];
        }
        return difference == 0;
    }

    private static BigInteger littleEndianToInteger(byte[] data, int offset, int length) {
        byte[] bigEndian = new byte[length];
        for (int i = 0; i < length; i++) {
            bigEndian[length - 1 - i] = data[offset + i];
        }
        return new BigInteger(1, bigEndian);
    }

    private static byte[] integerToLittleEndian(BigInteger value, int length) {
        byte[] bigEndian = value.toByteArray();
        byte[] output = new byte[length];
        for (int i = 0; i < length; i++) {
            // Reading from the end of toByteArray gives the low-order bytes first, drops any sign
            // byte and zero-fills when the value has fewer than 16 bytes.
            int sourceIndex = bigEndian.length - 1 - i;
            output[i] = sourceIndex >= 0 ? bigEndian[sourceIndex] : 0;
        }
        return output;
    }
}
