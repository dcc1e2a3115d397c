package com.nordeza.cast.legacy.v2;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.util.Arrays;

/**
 * Client-side SRP-6a with SHA-1 over the RFC 5054 2048-bit group.
 *
 * <p>Client proof
 * {@code SHA1(xor(SHA1(N),SHA1(g)) ‖ SHA1(username) ‖ salt ‖ A ‖ B ‖ K)}, server
 * proof {@code SHA1(A ‖ M1 ‖ K)}, and the session key
 * {@code K = SHA1(S ‖ counter(0)) ‖ SHA1(S ‖ counter(1))}.
 */
final class LeLinkSrp6a {

    /** The username used in both x and the client proof. */
    static final String USERNAME = "LELINK_USER";

    /** Default pairing pin. */
    static final String DEFAULT_PIN = "000000";

    static final int HASH_BYTES = 20;
    static final int N_BYTES = 256;

    /** K is two concatenated SHA-1 digests. */
    static final int SESSION_KEY_BYTES = 2 * HASH_BYTES;

    /** RFC 5054 2048-bit group prime N (256 bytes, top bit set). */
    static final BigInteger N = new BigInteger(
            "AC6BDB41324A9A9BF166DE5E1389582FAF72B6651987EE07FC3192943DB56050"
            + "A37329CBB4A099ED8193E0757767A13DD52312AB4B03310DCD7F48A9DA04FD50"
            + "E8083969EDB767B0CF6095179A163AB3661A05FBD5FAAAE82918A9962F0B93B8"
            + "55F97993EC975EEAA80D740ADBF4FF747359D041D5C33EA71D281E446B14773B"
            + "CA97B43A23FB801676BD207A436C6481F1D2B9078717461A5B9D32E688F87748"
            + "544523B524B0D57D5EA77A2775D2ECFA032CFBDBF52FB3786160279004E57AE6"
            + "AF874E7303CE53299CCC041C7BC308D82A5698F3A8D0C38271AE35F8E9DBFBB6"
            + "94B5C803D89F7AE435DE236D525F54759B65E372FCD68EF20FA7111F9E4AFF73",
            16);

    static final BigInteger G = BigInteger.valueOf(2);

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] COLON = new byte[]{':'};
    private static final byte[] COUNTER_0 = new byte[]{0, 0, 0, 0};
    private static final byte[] COUNTER_1 = new byte[]{0, 0, 0, 1};

    /** Default randomness source for the secret exponent. */
    private static final SecureRandom DEFAULT_RANDOM = new SecureRandom();

    private final byte[] identity;
    private final byte[] pin;
    private final BigInteger secretExponent; // a
    private final BigInteger bigA;    // A = g^a mod N
    private final byte[] minimalA;    // A, minimal unsigned big-endian

    // populated by computeM1(); M2 is verified against it
    private byte[] sessionKey;   // 40 bytes
    private byte[] clientProof;  // M1, full 20 bytes
    private byte[] serverProof;  // M2, full 20 bytes
    private boolean ready;

    LeLinkSrp6a(String pin) {
        this(pin, DEFAULT_RANDOM);
    }

    /** Package-private: allows injecting the random source. */
    LeLinkSrp6a(String pin, SecureRandom random) {
        if (random == null) {
            throw new IllegalArgumentException("random must not be null");
        }
        this.identity = USERNAME.getBytes(UTF_8);
        this.pin = normalizePin(pin).getBytes(UTF_8);

        this.secretExponent = randomExponent(random);
        this.bigA = G.modPow(this.secretExponent, N);
        this.minimalA = minimal(this.bigA);
    }

    /** The public value A, minimal big-endian. Safe to transmit. */
    byte[] getAMinimal() {
        return minimalA.clone();
    }

    /**
     * Consume the peer's salt and ephemeral B and produce the client
     * proof M1, minimal big-endian.
     *
     * @param saltS peer salt as raw bytes
     * @param bB    peer ephemeral B
     * @return M1, minimal big-endian
     */
    byte[] computeM1(byte[] saltS, byte[] bB) {
        if (saltS == null || saltS.length == 0) {
            throw new IllegalArgumentException("salt must not be empty");
        }
        if (bB == null || bB.length == 0) {
            throw new IllegalArgumentException("B must not be empty");
        }

        // Leading zero bytes of the salt are stripped before use.
        byte[] s = minimalUnsigned(saltS);

        // B is reduced mod N; a zero result aborts.
        BigInteger big = new BigInteger(1, bB).mod(N);
        if (big.signum() == 0) {
            throw new IllegalArgumentException("B is invalid (zero mod N)");
        }

        // u = SHA1(pad(A) ‖ pad(B))
        byte[] bP = pad(big);
        BigInteger u = new BigInteger(1, sha1(concat(pad(bigA), bP)));
        if (u.signum() == 0) {
            throw new IllegalArgumentException("SRP u is zero");
        }

        // x = SHA1(s ‖ SHA1(identity ‖ ':' ‖ pin))
        BigInteger x = new BigInteger(1, sha1(concat(s, sha1(concat(identity, COLON, pin)))));
        if (x.signum() == 0) {
            throw new IllegalArgumentException("SRP x is zero");
        }

        // S = (B - k*g^x) ^ (a + u*x) mod N, with k = SHA1(pad(N) ‖ pad(g))
        BigInteger k = new BigInteger(1, sha1(concat(pad(N), pad(G))));
        BigInteger v = G.modPow(x, N);
        BigInteger base = big.subtract(k.multiply(v).mod(N)).mod(N);
        BigInteger exp = secretExponent.add(u.multiply(x));
        BigInteger s256n = base.modPow(exp, N);

        // K = SHA1(S ‖ counter(0)) ‖ SHA1(S ‖ counter(1)), S minimal big-endian
        byte[] sMin = minimal(s256n);
        sessionKey = concat(sha1(concat(sMin, COUNTER_0)), sha1(concat(sMin, COUNTER_1)));

        // ---- M1 = SHA1( SHA1(n) ^ SHA1(g) ‖ SHA1(id) ‖ salt ‖ A ‖ B ‖ K ) ----
        // A and B are minimal unsigned big-endian.
        byte[] hN = sha1(minimal(N));
        byte[] hG = sha1(minimal(G));
        byte[] xored = xor(hN, hG);

        clientProof = sha1(concat(
                xored,
                sha1(identity),   // SHA1(identity), no colon/pin
                s,                // minimal s
                minimalA,         // minimal A
                minimal(big),     // the B actually used (= B mod N)
                sessionKey));

        // ---- M2 = SHA1( A ‖ M1 ‖ K ) ----
        serverProof = sha1(concat(
                minimalA,
                minimalUnsigned(clientProof),
                sessionKey));

        ready = true;
        return minimalUnsigned(clientProof);
    }

    /**
     * Verify the peer's M2 against ours, constant-time.
     *
     * @param bM2 M2 as received, minimal big-endian
     */
    boolean verifyM2(byte[] bM2) {
        if (!ready) {
            throw new IllegalStateException("computeM1 must be called first");
        }
        if (bM2 == null || bM2.length == 0) {
            return false;
        }
        byte[] ours = minimalUnsigned(serverProof);
        byte[] received = minimalUnsigned(bM2);
        if (ours.length != received.length) {
            return false;
        }
        return Arrays.constantTimeAreEqual(ours, received);
    }

    /** The 40-byte session key K. */
    byte[] getSessionKey() {
        if (!ready) {
            throw new IllegalStateException("computeM1 must be called first");
        }
        return sessionKey.clone();
    }

    // ---- helpers ------------------------------------------------------------

    static String normalizePin(String pin) {
        return pin == null || pin.length() == 0 ? DEFAULT_PIN : pin;
    }

    private static BigInteger randomExponent(SecureRandom random) {
        // N.bitLength() random bits, reduced mod N, retried until non-zero.
        final int bitLength = N.bitLength();
        for (;;) {
            BigInteger v = new BigInteger(bitLength, random).mod(N);
            if (v.signum() > 0) {
                return v;
            }
        }
    }

    /** Minimal big-endian, then left-zero-pad to exactly {@link #N_BYTES}. */
    static byte[] pad(BigInteger v) {
        if (v.signum() < 0) {
            throw new IllegalArgumentException("cannot pad a negative value");
        }
        byte[] min = minimal(v);
        if (min.length > N_BYTES) {
            throw new IllegalArgumentException("value does not fit in " + N_BYTES + " bytes");
        }
        byte[] out = new byte[N_BYTES];
        System.arraycopy(min, 0, out, N_BYTES - min.length, min.length);
        return out;
    }

    /** Strip Java's sign byte (unsigned big-endian). Zero -> an empty array. */
    static byte[] minimal(BigInteger v) {
        byte[] full = v.toByteArray();
        if (full.length > 1 && full[0] == 0) {
            byte[] out = new byte[full.length - 1];
            System.arraycopy(full, 1, out, 0, out.length);
            return out;
        }
        return full.length == 1 && full[0] == 0 ? new byte[0] : full;
    }

    /** Strip every leading zero byte; an all-zero input collapses to empty. */
    private static byte[] minimalUnsigned(byte[] b) {
        int start = 0;
        while (start < b.length && b[start] == 0) {
            start++;
        }
        if (start == b.length) {
            return new byte[0];
        }
        byte[] out = new byte[b.length - start];
        System.arraycopy(b, start, out, 0, out.length);
        return out;
    }

    static byte[] sha1(byte[]... parts) {
        SHA1Digest digest = new SHA1Digest();
        for (byte[] p : parts) {
            digest.update(p, 0, p.length);
        }
        byte[] out = new byte[HASH_BYTES];
        digest.doFinal(out, 0);
        return out;
    }

    static byte[] concat(byte[]... parts) {
        int len = 0;
        for (byte[] p : parts) {
            len += p.length;
        }
        byte[] out = new byte[len];
        int off = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, off, p.length);
            off += p.length;
        }
        return out;
    }

    static byte[] xor(byte[] a, byte[] b) {
        if (a.length != b.length) {
            throw new IllegalArgumentException("xor operands must have equal length");
        }
        byte[] out = new byte[a.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
        return out;
    }
}
