package com.nordeza.cast.legacy.crypto;

import java.nio.charset.Charset;
import java.util.Arrays;

import org.bouncycastle.crypto.digests.SHA512Digest;

/**
 * SHA-512 based key derivation.
 *
 * <p>Two hash orders are provided:
 * <ul>
 *   <li>{@link #hash} / {@link #deriveKey} — {@code SHA512(label ++ input)}, label first.</li>
 *   <li>{@link #hashMaterialFirst} / {@link #deriveKeyMaterialFirst} —
 *       {@code SHA512(material ++ label)}, material first.</li>
 * </ul>
 * <p>The derived 32-byte key or nonce is the first half of the 64-byte digest.</p>
 */
public final class KeyDerivation {

    /** Per-purpose labels. */
    public static final String AUTH_IDENTITY_KEY = "LELINK-AUTH_IDENTITY-KEY";
    /**
     * The exact UTF-8 bytes of each label feed the hash; changing any character changes every key
     * or nonce derived under it.
     */
    public static final String AUTH_IDENTITY_NONCE = "LELINK-AUTH_IDENTITY-NONCE";
    public static final String VERIFY_ATV_KEY = "LELINK-VERIFY_ATV-KEY";
    public static final String VERIFY_ATV_NONCE = "LEINK-VERIFY-ATV-NONCE";
    public static final String VERIFY_IDENTITY_KEY = "LELINK-VERIFY_IDENTITY-KEY";
    public static final String VERIFY_IDENTITY_NONCE = "LEINK-VERIFY-IDENTITY-NONCE";
    public static final String VERIFY_SIGNATURE_KEY = "LELINK-VERIFY_SIGNATURE-KEY";
    public static final String VERIFY_SIGNATURE_NONCE = "LELINK-VERIFY-SIGNATURE-NONCE";
    /** The identity keys' label. */
    public static final String IDENTITY_KEY = "LELINK-IDENTITY-KEY";
    /** The identity nonce's label. */
    public static final String IDENTITY_NONCE = "LELINK-IDENTITY-NONCE";

    /** The constant user id. */
    public static final String USER = "LELINK_USER";

    /** Full SHA-512 digest length in bytes. */
    public static final int HASH_LENGTH = 64;

    /** Session-key material length in bytes — the {@code [0:32]} key/nonce slice. */
    public static final int SESSION_MATERIAL_LENGTH = 32;

    /**
     * Labels are hashed as their UTF-8 bytes.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] EMPTY = new byte[0];

    private KeyDerivation() {
    }

    /**
     * Label-first derivation: {@code SHA512(label-utf8 ++ input)}, returning the full
     * 64-byte digest.
     *
     * @param label the label string prepended to the input (encoded as UTF-8).
     * @param input the bytes appended to the label; {@code null} is treated as empty.
     * @return the 64-byte SHA-512 digest of {@code label-utf8 ++ input}.
     * @throws IllegalArgumentException if {@code label} is {@code null}.
     */
    public static byte[] hash(String label, byte[] input) {
        // A null label throws, but a null input hashes as empty, so hash(label, null) equals
        // hash(label, new byte[0]).
        if (label == null) {
            throw new IllegalArgumentException("label must not be null");
        }
        byte[] labelBytes = label.getBytes(UTF_8);
        byte[] data = input == null ? EMPTY : input;

        // Two updates equal one hash over the concatenation with no separator, so label "AB" with
        // input "C" hashes the same as label "A" with input "BC".
        SHA512Digest digest = new SHA512Digest();
        digest.update(labelBytes, 0, labelBytes.length);
        digest.update(data, 0, data.length);

        byte[] out = new byte[HASH_LENGTH];
        digest.doFinal(out, 0);
        return out;
    }

    /**
     * Derive a 32-byte key (or nonce) under one label: {@code SHA512(label ++ sharedKey)[0:32]}.
     *
     * @param label     the label string.
     * @param sharedKey the keying material.
     * @return a fresh 32-byte array (the first half of the 64-byte digest).
     */
    public static byte[] deriveKey(String label, byte[] sharedKey) {
        byte[] digest = hash(label, sharedKey);
        // Keeps bytes 0 to 31 of the 64-byte digest; the second half is dropped.
        return Arrays.copyOf(digest, SESSION_MATERIAL_LENGTH);
    }

    /**
     * The material-first form of {@link #hash}: {@code SHA512(material ++ label-utf8)}.
     *
     * @param material the keying material; {@code null} is treated as empty.
     * @param label    the label string.
     * @return the 64-byte SHA-512 digest of {@code material ++ label-utf8}.
     * @throws IllegalArgumentException if {@code label} is {@code null}.
     */
    public static byte[] hashMaterialFirst(byte[] material, String label) {
        if (label == null) {
            throw new IllegalArgumentException("label must not be null");
        }
        // Same steps as hash in reverse order; hashMaterialFirst(m, L) and hash(L, m) give
        // different digests.
        byte[] labelBytes = label.getBytes(UTF_8);
        byte[] data = material == null ? EMPTY : material;

        SHA512Digest digest = new SHA512Digest();
        digest.update(data, 0, data.length);
        digest.update(labelBytes, 0, labelBytes.length);

        byte[] out = new byte[HASH_LENGTH];
        digest.doFinal(out, 0);
        return out;
    }

    /**
     * The material-first form of {@link #deriveKey}: {@code SHA512(material ++ label)[0:32]}.
     *
     * @param label    the label string.
     * @param material the keying material.
     * @return a fresh 32-byte array (the first half of the 64-byte digest).
     */
    public static byte[] deriveKeyMaterialFirst(String label, byte[] material) {
        // The arguments are taken label first like deriveKey, although the hash puts the material
        // first.
        byte[] digest = hashMaterialFirst(material, label);
        return Arrays.copyOf(digest, SESSION_MATERIAL_LENGTH);
    }

    /**
     * Derive the identity key and nonce from the shared secret {@code x}:
     * {@code key = SHA512(x ++ IDENTITY_KEY)[0:32]}, {@code nonce = SHA512(x ++ IDENTITY_NONCE)[0:32]}.
     *
     * @param x the shared secret.
     * @return the identity key and nonce 32-byte material.
     */
    public static SessionKeys deriveSession(byte[] x) {
        // Null is rejected here, even though deriveKeyMaterialFirst would hash it as empty.
        if (x == null) {
            throw new IllegalArgumentException("x must not be null");
        }
        // Key and nonce come from the same secret under different labels.
        byte[] identityKey = deriveKeyMaterialFirst(IDENTITY_KEY, x);
        // The nonce is 32 bytes; a 12-byte AEAD nonce has to be sliced from it, since the provider
        // rejects any other length.
        byte[] identityNonce = deriveKeyMaterialFirst(IDENTITY_NONCE, x);
        return new SessionKeys(identityKey, identityNonce);
    }

    /** The key/nonce pair produced by {@link #deriveSession}. */
    public static final class SessionKeys {
        /**
         * These fields hold the constructor's copies; getKey and getNonce hand out further copies.
         */
        public final byte[] key;
        public final byte[] nonce;

        public SessionKeys(byte[] key, byte[] nonce) {
            // Exactly 32 bytes each, which deriveSession always supplies.
            if (key == null || key.length != SESSION_MATERIAL_LENGTH) {
                throw new IllegalArgumentException("key must be " + SESSION_MATERIAL_LENGTH + " bytes");
            }
            if (nonce == null || nonce.length != SESSION_MATERIAL_LENGTH) {
                throw new IllegalArgumentException("nonce must be " + SESSION_MATERIAL_LENGTH + " bytes");
            }
            // Copied so later changes to the caller's arrays do not alter these values.
            this.key = key.clone();
            this.nonce = nonce.clone();
        }

        /** Defensive copy of the 32-byte key. */
        public byte[] getKey() {
            return key.clone();
        }

        /** Defensive copy of the 32-byte nonce. */
        public byte[] getNonce() {
            return nonce.clone();
        }
    }
}
