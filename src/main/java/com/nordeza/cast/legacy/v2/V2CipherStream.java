package com.nordeza.cast.legacy.v2;

import com.nordeza.cast.legacy.crypto.CryptoException;

import java.util.Arrays;

/**
 * A single direction of the LeLink v2 secure channel.
 *
 * <p> Each frame consumes one 64-byte Chacha20 keystream block. The first 32
 * bytes of that block are the Poly1305 <b>one-time key</b>. The payload is then
 * XOR-encrypted with the keystream that follows. The tag is Poly1305(one-time
 * key, raw plaintext), NOT computed over the ciphertext.
 *
 * <p> {@link #sealFrame}/{@link #openFrame} add the wire layout
 * {@code [le32 length][ciphertext][tag]} around the primitive seal/open.
 */
final class V2CipherStream {
    static final int TAG_SIZE = 16;
    static final int LENGTH_PREFIX_SIZE = 4;
    /** Maximum plaintext accepted in one frame; larger frames are rejected. */
    static final int MAX_PLAINTEXT_LENGTH = 2 * 1024 * 1024;

    /** Keystream bytes consumed per frame to produce the one-time key. */
    private static final int HEADER_KEYSTREAM = 64;

    /** The keystream shared by the per-frame one-time keys and the payload. */
    private final Chacha20Stream chacha;

    /** Bind one direction to its 32-byte transport key and 8-byte key-nonce. */
    V2CipherStream(byte[] key, byte[] keyNonce) {
        this.chacha = new Chacha20Stream(key, keyNonce);
    }

    /** Seal one frame's plaintext into {@code (ciphertext, tag)}; advances the keystream. */
    Sealed seal(byte[] plaintext) {
        if (plaintext == null) {
            throw new IllegalArgumentException("plaintext must not be null");
        }
        if (plaintext.length > MAX_PLAINTEXT_LENGTH) {
            throw new CryptoException("plaintext too large for a v2 frame: " + plaintext.length);
        }
        byte[] oneTimeKey = consumeHeader();
        byte[] ciphertext = new byte[plaintext.length];
        chacha.xor(ciphertext, plaintext, plaintext.length);
        byte[] tag = Poly1305.mac(oneTimeKey, plaintext); // tag is over the RAW plaintext
        return new Sealed(ciphertext, tag);
    }

    /** Open one frame: verify the Poly1305 tag over the plaintext, return it. */
    byte[] open(byte[] ciphertext, byte[] tag) {
        if (ciphertext == null || tag == null) {
            throw new CryptoException("ciphertext and tag are required");
        }
        if (tag.length != TAG_SIZE) {
            throw new CryptoException("invalid tag length: " + tag.length);
        }
        if (ciphertext.length > MAX_PLAINTEXT_LENGTH) {
            throw new CryptoException("ciphertext too large for a v2 frame: " + ciphertext.length);
        }
        byte[] oneTimeKey = consumeHeader();
        byte[] plaintext = new byte[ciphertext.length];
        chacha.xor(plaintext, ciphertext, ciphertext.length);
        if (!Poly1305.verify(oneTimeKey, plaintext, tag)) {
            throw new CryptoException("v2 frame authentication failed");
        }
        return plaintext;
    }

    /** Seal one frame as the wire record: {@code [le32 length][ciphertext][tag]}. */
    byte[] sealFrame(byte[] plaintext) {
        Sealed sealed = seal(plaintext);
        byte[] output = new byte[LENGTH_PREFIX_SIZE + plaintext.length + TAG_SIZE];
        int length = plaintext.length;
        output[0] = (byte) length;
        output[1] = (byte) (length >>> 8);
        output[2] = (byte) (length >>> 16);
        output[3] = (byte) (length >>> 24);
        System.arraycopy(sealed.ciphertext, 0, output, LENGTH_PREFIX_SIZE, length);
        System.arraycopy(sealed.tag, 0, output, LENGTH_PREFIX_SIZE + length, TAG_SIZE);
        return output;
    }

    /** Open one wire record. The whole record must be exactly one frame. */
    byte[] openFrame(byte[] record) {
        if (record == null || record.length < LENGTH_PREFIX_SIZE + TAG_SIZE) {
            throw new CryptoException("v2 frame is truncated");
        }
        long length = (record[0] & 0xFFL)
                | ((record[1] & 0xFFL) << 8)
                | ((record[2] & 0xFFL) << 16)
                | ((record[3] & 0xFFL) << 24);
        if (length > MAX_PLAINTEXT_LENGTH) {
            throw new CryptoException("v2 frame declares too much plaintext: " + length);
        }
        int payload = (int) length;
        if (record.length != LENGTH_PREFIX_SIZE + payload + TAG_SIZE) {
            throw new CryptoException("v2 frame length mismatch: declared " + length
                    + ", actual payload " + (record.length - LENGTH_PREFIX_SIZE));
        }
        return open(Arrays.copyOfRange(record, LENGTH_PREFIX_SIZE,
                        LENGTH_PREFIX_SIZE + payload),
                Arrays.copyOfRange(record, LENGTH_PREFIX_SIZE + payload, record.length));
    }

    /** Generate the next 64-byte keystream block and return its one-time key. */
    private byte[] consumeHeader() {
        byte[] block = chacha.keystream(HEADER_KEYSTREAM);
        return Arrays.copyOfRange(block, 0, 32);
    }

    /** Result of {@link #seal(byte[])}: the ciphertext and its Poly1305 tag. */
    static final class Sealed {
        final byte[] ciphertext;
        final byte[] tag;

        Sealed(byte[] ciphertext, byte[] tag) {
            this.ciphertext = ciphertext;
            this.tag = tag;
        }
    }
}
