package com.nordeza.cast.legacy.crypto;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import org.bouncycastle.util.Arrays;

/**
 * SRP-6a server session, a thin wrapper over the shared {@link Srp6a}
 * primitives. Per login attempt the sequence is: {@code new (password[, salt])} ->
 * {@link #getSalt()} -> {@link #getB()} -> {@link #verifyM1(byte[], byte[]) } ->
 * (on success) {@link #getM2()} reply / {@link #getSessionKey()} derive keys.
 *
 * <p><b>Fail-closed M1 verify:</b> a wrong password, a wrong identity, an
 * off-spec/truncated/empty M1, a zero-u client ephemeral and an invalid
 * {@code A} ALL result in ONE indistinct {@code false}, and ALL leave the
 * session in the error state where {@link #getM2()} and
 * {@link #getSessionKey()} refuse to return anything.</p>
 */
public final class Srp6aServer {

    /** Default salt size when the server generates its own salt. */
    public static final int DEFAULT_SALT_BYTES = 16;

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final SecureRandom DEFAULT_RANDOM = new SecureRandom();

    private final byte[] identity;
    private final byte[] salt;
    private final BigInteger verifier;  // v = g^x mod N
    private final BigInteger privateB;  // b
    private final BigInteger publicB;   // B = (k*v + g^b) mod N
    private final byte[] publicBBytes;

    private boolean verified;
    private byte[] sessionKey;
    private byte[] clientABytes;
    private byte[] serverProof;

    /** Default password, fresh random 16-byte salt. */
    public Srp6aServer() {
        this(null);
    }

    /** Given password, fresh random 16-byte salt. */
    public Srp6aServer(String password) {
        this(password, null, DEFAULT_RANDOM);
    }

    /**
     * Given password and salt (a random 16-byte salt is generated when {@code
     * salt} is null). The verifier {@code v} is derived from the password
     * normalized by {@link Srp6a#normalizePassword}.
     */
    public Srp6aServer(String password, byte[] salt) {
        this(password, salt, DEFAULT_RANDOM);
    }

    /** Given password, salt and {@link SecureRandom} source. */
    public Srp6aServer(String password, byte[] salt, SecureRandom random) {
        // Checked up front because the source is used for the server's private exponent even when
        // a salt is supplied.
        if (random == null) throw new IllegalArgumentException("random must not be null");
        final byte[] usedSalt;
        if (salt == null) {
            usedSalt = new byte[DEFAULT_SALT_BYTES];
            random.nextBytes(usedSalt);
        } else {
            if (salt.length == 0) throw new IllegalArgumentException("salt must not be empty");
            // Cloned so later changes to the caller's array cannot alter x or what getSalt
            // returns.
            usedSalt = salt.clone();
        }
        this.identity = Srp6a.identityBytes();
        this.salt = usedSalt;

        byte[] pw = Srp6a.normalizePassword(password).getBytes(UTF_8);
        byte[] ih = Srp6a.sha1(Srp6a.concat(identity, new byte[]{':'}, pw));
        BigInteger x = new BigInteger(1, Srp6a.sha1(Srp6a.concat(usedSalt, ih)));
        this.verifier = Srp6a.G.modPow(x, Srp6a.N);

        this.privateB = Srp6a.randomExponent(random);
        // SRP-6a multiplier k = SHA1(pad(N) | pad(g)).
        BigInteger k = new BigInteger(1, Srp6a.sha1(
                Srp6a.concat(Srp6a.pad(Srp6a.N), Srp6a.pad(Srp6a.G))));
        this.publicB = k.multiply(verifier).add(Srp6a.G.modPow(privateB, Srp6a.N)).mod(Srp6a.N);
        // SRP-6a clients abort on B = 0 mod N, so fail here instead of handing out an unusable
        // value.
        if (publicB.signum() == 0) throw new CryptoException("SRP server B is zero");
        // Padded once and reused by getB and by the u and M1 hashes, so the hashed bytes always
        // match what the client received.
        this.publicBBytes = Srp6a.pad(publicB);
    }

    /** A private copy of the SRP salt handed to the client. */
    public byte[] getSalt() {
        return salt.clone();
    }

    /** A private copy of {@code B}, padded to {@code |N|} bytes. */
    public byte[] getB() {
        return publicBBytes.clone();
    }

    /**
     * Verify the client's M1. {@code clientA} is the client's public value
     * {@code A} and {@code clientM1} is the client's 20-byte proof. Returns
     * {@code true} only when EVERY check passes ({@code A} accepted by
     * {@link Srp6a#parsePublicValue}; u != 0; constant-time M1 equality);
     * every failure returns {@code false} and leaves the state erroneous.
     */
    public boolean verifyM1(byte[] clientA, byte[] clientM1) {
        // Reset before any check so a failed retry after an earlier success leaves nothing from
        // that success readable.
        verified = false;
        sessionKey = null;
        serverProof = null;
        clientABytes = null;
        // Rejects any other length before the costly modPow work.
        if (clientM1 == null || clientM1.length != Srp6a.HASH_BYTES) return false;
        BigInteger a;
        try {
            a = Srp6a.parsePublicValue(clientA, "A");
        } catch (IllegalArgumentException invalidA) {
            return false;
        }
        byte[] paddedA = Srp6a.pad(a);
        BigInteger u = new BigInteger(1, Srp6a.sha1(Srp6a.concat(paddedA, publicBBytes)));
        // With u = 0, S = A^b mod N and the verifier plays no part, so the password would not be
        // checked.
        if (u.signum() == 0) return false;
        // S = (A * v^u)^b mod N; then K = SHA1(pad(S)).
        BigInteger base = a.multiply(verifier.modPow(u, Srp6a.N)).mod(Srp6a.N);
        byte[] key = Srp6a.sha1(Srp6a.pad(base.modPow(privateB, Srp6a.N)));
        // M1 = SHA1((H(pad N) xor H(minimal g)) | H(I) | salt | pad A | B | K); the client must
        // hash exactly these encodings.
        byte[] m1 = Srp6a.sha1(Srp6a.concat(
                Srp6a.xor(Srp6a.sha1(Srp6a.pad(Srp6a.N)), Srp6a.sha1(Srp6a.minimal(Srp6a.G))),
                Srp6a.sha1(identity),
                salt,
                paddedA,
                publicBBytes,
                key));
        // Constant-time so response timing does not reveal how much of the proof matched.
        if (!Arrays.constantTimeAreEqual(m1, clientM1)) return false;
        this.clientABytes = paddedA;
        this.sessionKey = key;
        // M2 = SHA1(pad A | M1 | K), using the server's own M1, which equals the client's here.
        this.serverProof = Srp6a.sha1(Srp6a.concat(paddedA, m1, key));
        // Set last, so verified is true only once all three fields are filled.
        this.verified = true;
        return true;
    }

    /** The server proof {@code M2}; only available once {@link #verifyM1} returned true. */
    public byte[] getM2() {
        if (!verified) throw new IllegalStateException("client M1 has not been verified");
        return serverProof.clone();
    }

    /** The shared key {@code K}; only available once {@link #verifyM1} returned true. */
    public byte[] getSessionKey() {
        if (!verified) throw new IllegalStateException("client M1 has not been verified");
        return sessionKey.clone();
    }

    /** The padded client public value {@code A}; only available once verified. */
    public byte[] getClientA() {
        if (!verified) throw new IllegalStateException("client M1 has not been verified");
        return clientABytes.clone();
    }
}
