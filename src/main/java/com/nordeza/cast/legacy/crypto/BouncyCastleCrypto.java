/*
 * Implements each CryptoProvider operation by building a fresh BouncyCastle engine inside the
 * call, so no engine state carries from one call to the next. The only shared state is one static
 * SecureRandom, used by key generation and randomBytes. Each method that takes a fixed-size key,
 * seed or nonce checks it first through requireLength, which throws before any engine is built.
 * The AEAD methods turn a null AAD into an empty array, and the three digest methods share one
 * helper. AEAD finish failures surface as CryptoException, while a signature that does not verify
 * comes back as false.
 */
package com.nordeza.cast.legacy.crypto;

import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/**
 * {@link CryptoProvider} backed by the BouncyCastle lightweight API ({@code org.bouncycastle.crypto.*}).
 *
 * <ul>
 *   <li><b>SHA-512 / SHA-256 / MD5</b> — {@link org.bouncycastle.crypto.digests}.
 *   <li><b>X25519</b> — {@link org.bouncycastle.crypto.agreement.X25519Agreement}.
 *   <li><b>Ed25519</b> — {@link org.bouncycastle.crypto.signers.Ed25519Signer}, keyed by the raw
 *       32-byte seed.
 *   <li><b>ChaCha20-Poly1305 IETF</b> — {@link org.bouncycastle.crypto.modes.ChaCha20Poly1305}
 *       (96-bit nonce / 128-bit tag).
 * </ul>
 *
 * <p>Nothing here touches a Security Provider: the {@code org.bouncycastle.*} engines are
 * instantiated directly.
 */
public final class BouncyCastleCrypto implements CryptoProvider {

    /** ChaCha20-Poly1305 key size in bytes. */
    public static final int CHACHA20_KEY_SIZE = 32;

    /** ChaCha20-Poly1305 (IETF) nonce size in bytes. */
    public static final int CHACHA20_NONCE_SIZE = 12;

    /** Ed25519 compressed public key size in bytes. */
    public static final int ED25519_PUBLIC_KEY_SIZE = 32;

    /** Ed25519 seed size in bytes. */
    public static final int ED25519_SEED_SIZE = 32;

    /** Ed25519 signature size in bytes. */
    public static final int ED25519_SIGNATURE_SIZE = 64;

    /** Poly1305 authentication tag size in bytes, appended to the ciphertext. */
    public static final int POLY1305_TAG_SIZE = 16;

    /** X25519 key size in bytes (both private scalar and public u-coordinate). */
    public static final int X25519_KEY_SIZE = 32;

    /**
     * Zero-length array that stands in for a null AAD in both AEAD methods.
     */
    private static final byte[] EMPTY = new byte[0];
    /**
     * One generator for the class, shared by generateX25519KeyPair and randomBytes.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public KeyPair generateX25519KeyPair() {
        // The private scalar is 32 raw random bytes. The public key is derived from the same
        // buffer, so the pair stays consistent, and that buffer itself is the one returned in the
        // KeyPair.
        byte[] priv = new byte[X25519_KEY_SIZE];
        RANDOM.nextBytes(priv);
        byte[] pub = new X25519PrivateKeyParameters(priv, 0).generatePublicKey().getEncoded();
        return new KeyPair(priv, pub);
    }

    @Override
    public byte[] x25519(byte[] privateKey, byte[] peerPublicKey) {
        requireLength(privateKey, X25519_KEY_SIZE, "X25519 private key");
        requireLength(peerPublicKey, X25519_KEY_SIZE, "X25519 public key");
        X25519PrivateKeyParameters priv = new X25519PrivateKeyParameters(privateKey, 0);
        X25519PublicKeyParameters pub = new X25519PublicKeyParameters(peerPublicKey, 0);
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(priv);
        // The engine reports the output size, so the buffer matches the X25519 result width, which
        // is 32 bytes.
        byte[] shared = new byte[agreement.getAgreementSize()];
        agreement.calculateAgreement(pub, shared, 0);
        return shared;
    }

    @Override
    public byte[] ed25519PublicFromSeed(byte[] seed) {
        requireLength(seed, ED25519_SEED_SIZE, "Ed25519 seed");
        return new Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().getEncoded();
    }

    @Override
    public byte[] ed25519Sign(byte[] seed, byte[] message) {
        requireLength(seed, ED25519_SEED_SIZE, "Ed25519 seed");
        if (message == null) {
            throw new IllegalArgumentException("message must not be null");
        }
        Ed25519Signer signer = new Ed25519Signer(); // PureEdDSA (RFC 8032)
        // Passing true selects signing. The seed is read from offset 0 as the 32-byte private key.
        signer.init(true, new Ed25519PrivateKeyParameters(seed, 0));
        signer.update(message, 0, message.length);
        return signer.generateSignature();
    }

    @Override
    public boolean ed25519Verify(byte[] publicKey, byte[] message, byte[] signature) {
        requireLength(publicKey, ED25519_PUBLIC_KEY_SIZE, "Ed25519 public key");
        // A null message or a signature of the wrong length gives false without building an
        // engine. A malformed public key, by contrast, has already thrown in requireLength.
        if (message == null || signature == null || signature.length != ED25519_SIGNATURE_SIZE) {
            return false;
        }
        try {
            Ed25519Signer verifier = new Ed25519Signer();
            verifier.init(false, new Ed25519PublicKeyParameters(publicKey, 0));
            verifier.update(message, 0, message.length);
            return verifier.verifySignature(signature);
        } catch (RuntimeException e) {
            // Malformed keys or signatures are reported as a failed verification.
            return false;
        }
    }

    @Override
    public byte[] chacha20Poly1305Encrypt(byte[] key, byte[] nonce, byte[] aad, byte[] plaintext) {
        requireLength(key, CHACHA20_KEY_SIZE, "ChaCha20-Poly1305 key");
        requireLength(nonce, CHACHA20_NONCE_SIZE, "ChaCha20-Poly1305 nonce");
        if (plaintext == null) {
            throw new IllegalArgumentException("plaintext must not be null");
        }
        // A null AAD and an empty one authenticate the same way.
        byte[] ad = aad == null ? EMPTY : aad;
        ChaCha20Poly1305 aead = new ChaCha20Poly1305();
        // 128 is the tag length in bits, which is the 16 bytes of POLY1305_TAG_SIZE.
        aead.init(true, new AEADParameters(new KeyParameter(key), 128, nonce, ad));
        // For encryption the output is the plaintext plus the tag. A 100-byte plaintext gives 116
        // bytes.
        int outputSize = aead.getOutputSize(plaintext.length);
        byte[] buf = new byte[outputSize];
        // processBytes may write only part of the output. doFinal then writes the rest and the tag
        // starting at offset n.
        int n = aead.processBytes(plaintext, 0, plaintext.length, buf, 0);
        try {
            n += aead.doFinal(buf, n);
        } catch (InvalidCipherTextException e) {
            // The checked BouncyCastle exception is wrapped so that callers see only unchecked
            // exceptions.
            throw new CryptoException("ChaCha20-Poly1305 encryption failed", e);
        }
        // The buffer is returned as is when the engine filled it. It is trimmed only if fewer
        // bytes were written than were sized.
        return n == outputSize ? buf : Arrays.copyOf(buf, n);
    }

    @Override
    public byte[] chacha20Poly1305Decrypt(byte[] key, byte[] nonce, byte[] aad, byte[] ciphertext) {
        requireLength(key, CHACHA20_KEY_SIZE, "ChaCha20-Poly1305 key");
        requireLength(nonce, CHACHA20_NONCE_SIZE, "ChaCha20-Poly1305 nonce");
        if (ciphertext == null) {
            throw new IllegalArgumentException("ciphertext must not be null");
        }
        // Input too short to hold a tag is rejected with CryptoException, the same type as an
        // authentication failure, rather than IllegalArgumentException.
        if (ciphertext.length < POLY1305_TAG_SIZE) {
            throw new CryptoException("ciphertext shorter than the 16-byte tag");
        }
        byte[] ad = aad == null ? EMPTY : aad;
        ChaCha20Poly1305 aead = new ChaCha20Poly1305();
        aead.init(false, new AEADParameters(new KeyParameter(key), 128, nonce, ad));
        // For decryption the output is the input minus the tag. 116 bytes give 100 bytes, and
        // exactly 16 bytes give an empty plaintext.
        int outputSize = aead.getOutputSize(ciphertext.length);
        byte[] buf = new byte[outputSize];
        // Any bytes written here stay in a local buffer. That buffer is returned only if doFinal
        // accepts the tag.
        int n = aead.processBytes(ciphertext, 0, ciphertext.length, buf, 0);
        try {
            // Tag verification throws InvalidCipherTextException on a mismatch.
            n += aead.doFinal(buf, n);
        } catch (InvalidCipherTextException e) {
            throw new CryptoException("ChaCha20-Poly1305 authentication failed", e);
        }
        return n == outputSize ? buf : Arrays.copyOf(buf, n);
    }

    @Override
    public byte[] sha512(byte[] data) {
        // A new digest object per call keeps concurrent callers from sharing digest state. The
        // same holds for sha256 and md5.
        return digest(new SHA512Digest(), data);
    }

    @Override
    public byte[] sha256(byte[] data) {
        return digest(new SHA256Digest(), data);
    }

    @Override
    public byte[] md5(byte[] data) {
        return digest(new MD5Digest(), data);
    }

    @Override
    public byte[] randomBytes(int length) {
        // A length of zero is allowed and returns an empty array.
        if (length < 0) {
            throw new IllegalArgumentException("length must be >= 0: " + length);
        }
        byte[] out = new byte[length];
        RANDOM.nextBytes(out);
        return out;
    }

    /**
     * The whole input goes in one update. The output is sized by the digest itself: 64 bytes for
     * SHA-512, 32 for SHA-256 and 16 for MD5.
     */
    private static byte[] digest(Digest d, byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("data must not be null");
        }
        d.update(data, 0, data.length);
        byte[] out = new byte[d.getDigestSize()];
        d.doFinal(out, 0);
        return out;
    }

    /**
     * Both null and a wrong length throw IllegalArgumentException naming the value. For example, a
     * 31-byte peer key gives "X25519 public key must be 32 bytes, got 31".
     */
    private static void requireLength(byte[] value, int expected, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
        if (value.length != expected) {
            throw new IllegalArgumentException(name + " must be " + expected + " bytes, got " + value.length);
        }
    }
}
