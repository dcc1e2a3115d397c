package com.nordeza.cast.legacy.crypto;

/**
 * The crypto primitives the protocol layer depends on.
 */
public interface CryptoProvider {

    /** A Curve25519 keypair. */
    final class KeyPair {
        /**
         * Held by reference, not copied; changing the caller's array changes this pair.
         */
        public final byte[] privateKey;
        /**
         * 32-byte X25519 public key when built by BouncyCastleCrypto.
         */
        public final byte[] publicKey;

        /**
         * No null or length checks here; generateX25519KeyPair always supplies two 32-byte arrays,
         * while any other caller must supply valid ones itself.
         */
        public KeyPair(byte[] privateKey, byte[] publicKey) {
            this.privateKey = privateKey;
            this.publicKey = publicKey;
        }
    }

    /** Generate a fresh X25519 keypair. */
    KeyPair generateX25519KeyPair();

    /**
     * X25519 Diffie-Hellman: the shared secret between our {@code privateKey} and the
     * peer's public key.
     *
     * @return 32-byte shared secret.
     */
    byte[] x25519(byte[] privateKey, byte[] peerPublicKey);

    /** The 32-byte Ed25519 public key derived from a 32-byte seed. */
    byte[] ed25519PublicFromSeed(byte[] seed);

    /** Ed25519 signature of {@code message} under the 32-byte Ed25519 seed. */
    byte[] ed25519Sign(byte[] seed, byte[] message);

    /**
     * Ed25519 verification of {@code signature} over {@code message} under the 32-byte Ed25519
     * {@code publicKey}. Returns {@code false} if the signature does not verify.
     */
    boolean ed25519Verify(byte[] publicKey, byte[] message, byte[] signature);

    /**
     * ChaCha20-Poly1305 encrypt. Returns {@code ciphertext || tag}
     * (the 16-byte Poly1305 tag is appended).
     *
     * @param key       32-byte key.
     * @param nonce     12-byte nonce.
     * @param aad       additional authenticated data; {@code null} or empty for none.
     * @param plaintext data to encrypt.
     */
    byte[] chacha20Poly1305Encrypt(byte[] key, byte[] nonce, byte[] aad, byte[] plaintext);

    /**
     * ChaCha20-Poly1305 decrypt. Input is {@code ciphertext || tag}.
     *
     * @param key             32-byte key.
     * @param nonce           12-byte nonce.
     * @param aad             additional authenticated data; {@code null} or empty for none.
     * @param ciphertextTag   {@code ciphertext || 16-byte tag} to decrypt.
     */
    byte[] chacha20Poly1305Decrypt(byte[] key, byte[] nonce, byte[] aad, byte[] ciphertextTag);

    /** SHA-512 digest (64 bytes). */
    byte[] sha512(byte[] data);

    /** SHA-256 digest (32 bytes). */
    byte[] sha256(byte[] data);

    /** MD5 digest (16 bytes). */
    byte[] md5(byte[] data);

    /** Cryptographically random bytes of the requested length. */
    byte[] randomBytes(int length);
}
