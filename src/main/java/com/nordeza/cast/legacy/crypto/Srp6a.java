package com.nordeza.cast.legacy.crypto;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.util.Arrays;

/**
 * SRP-6a client with SHA-1 and the 2048-bit group {@link #N}, {@code g = 2}, using the fixed
 * identity {@link #USERNAME}.
 *
 * <p>Per-session exchange:</p>
 * <ol>
 *   <li>{@code a} random private exponent; send {@code A = g^a mod N}.</li>
 *   <li>On {@code {salt, B}} from the device: parse {@code B}; compute
 *       {@code k = H(PAD(N) | PAD(g))}; {@code u = H(PAD(A) | PAD(B))};
 *       {@code x = H(salt | H("LELINK_USER:" | PIN-utf8))};
 *       {@code β = (B - k·g^x mod N) mod N}; session key {@code K = H(PAD(β^(a+u·x) mod N))};
 *       send {@code M1 = H((H(PAD(N)) XOR H(g)) | H(user) | salt | PAD(A) | PAD(B) | K)}.</li>
 *   <li>Device returns {@code M2 = H(PAD(A) | M1 | K)}; verify it.</li>
 * </ol>
 */
public final class Srp6a {

    /**
     * Generator g; hashed as PAD(g) in k but in minimal form in M1.
     */
    public static final BigInteger G = BigInteger.valueOf(2);

    /** The username literal the PIN is folded with. */
    public static final String USERNAME = "LELINK_USER";

    /** The PIN used when none is given; the PIN is folded as {@code LELINK_USER:<PIN>} in UTF-8. */
    public static final String DEFAULT_PASSWORD = "000000";

    /** SHA-1 digest length in bytes. */
    public static final int HASH_BYTES = 20;

    /** Byte width of {@link #N}, used by {@code PAD}. */
    public static final int N_BYTES = 256;

    /** The 2048-bit group prime. */
    public static final BigInteger N =
            new BigInteger(
                    "AC6BDB41324A9A9BF166DE5E1389582FAF72B6651987EE07FC3192943DB56050A37329CBB4A099ED8193E0757767A13DD52312AB4B03310DCD7F48A9DA04FD50E8083969EDB767B0CF6095179A163AB3661A05FBD5FAAAE82918A9962F0B93B855F97993EC975EEAA80D740ADBF4FF747359D041D5C33EA71D281E446B14773BCA97B43A23FB801676BD207A436C6481F1D2B9078717461A5B9D32E688F87748544523B524B0D57D5EA77A2775D2ECFA032CFBDBF52FB3786160279004E57AE6AF874E7303CE53299CCC041C7BC308D82A5698F3A8D0C38271AE35F8E9DBFBB694B5C803D89F7AE435DE236D525F54759B65E372FCD68EF20FA7111F9E4AFF73",
                    16);

    /** Size of the random private exponent in bytes. */
    private static final int EXPONENT_BYTES = 32;

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Separator between username and PIN in the inner hash of x.
     */
    private static final byte[] COLON = {(byte) ':'};
    /**
     * Used by every instance built without an injected generator.
     */
    private static final SecureRandom DEFAULT_RANDOM = new SecureRandom();

    // Ephemeral per-session secret + its public half.
    private final BigInteger privateExponent;
    private final BigInteger publicValue; // A
    private final byte[] identity;        // LELINK_USER as UTF-8
    /**
     * The PIN's UTF-8 bytes after normalization.
     */
    private final byte[] password;
    /**
     * PAD(A), computed once and reused in u, M1 and M2.
     */
    private final byte[] aBytes;

    // Filled by computeM1().
    private boolean secretCalculated;
    /**
     * Null until computeM1 succeeds; read only after checking secretCalculated.
     */
    private byte[] sessionKey;
    private byte[] serverProof;

    /**
     * Create a client with the default PIN {@link #DEFAULT_PASSWORD}.
     */
    public Srp6a() {
        // Null selects DEFAULT_PASSWORD.
        this(null);
    }

    /**
     * Create a client with a specific PIN, using the shared {@link SecureRandom} for the private exponent.
     */
    public Srp6a(String password) {
        this(password, DEFAULT_RANDOM);
    }

    /**
     * Create a client with a specific PIN and an injectable randomness source.
     *
     * @param password PIN; {@code null}/empty falls back to {@link #DEFAULT_PASSWORD}.
     * @param random   generator used to draw the 256-bit private exponent {@code a} (must not be {@code null}).
     */
    public Srp6a(String password, SecureRandom random) {
        if (random == null) {
            throw new IllegalArgumentException("random must not be null");
        }
        this.identity = identityBytes();
        // A null or empty PIN becomes DEFAULT_PASSWORD before encoding.
        this.password = normalizePassword(password).getBytes(UTF_8);
        this.privateExponent = randomExponent(random);
        this.publicValue = G.modPow(privateExponent, N);
        // Checked so a zero A is never sent.
        if (publicValue.signum() == 0) {
            throw new CryptoException("SRP A is zero");
        }
        // Always 256 bytes whatever A's size; these exact bytes are both sent and hashed.
        this.aBytes = pad(publicValue);
    }

    /**
     * Our public value {@code A = g^a mod N}, PAD-ed to 256 bytes.
     */
    public byte[] getA() {
        // Copy, so callers cannot alter the bytes later hashed into u, M1 and M2.
        return aBytes.clone();
    }

    /**
     * Process the device's {@code {salt, B}} and compute the client proof {@code M1},
     * caching the session key {@code K} and the expected {@code M2} for {@link #verifyM2(byte[])}.
     *
     * <p>Rejects a {@code B} that is 0 mod N.</p>
     *
     * @param salt         the device's {@code salt} bytes.
     * @param bServerBytes the device's {@code B} value (big-endian unsigned).
     * @return {@code M1} (20 bytes).
     */
    public byte[] computeM1(byte[] salt, byte[] bServerBytes) {
        // Salt must be non-empty; any length beyond that is hashed as given.
        if (salt == null || salt.length == 0) {
            throw new IllegalArgumentException("salt must not be null or empty");
        }
        BigInteger B = parsePublicValue(bServerBytes, "B"); // rejects B == 0 mod N
        byte[] bServer = pad(B);
        // Copy used for x and M1; its length is not checked.
        byte[] salt16 = salt.clone();

        // k = H(PAD(N) | PAD(g))
        BigInteger k = new BigInteger(1, sha1(concat(pad(N), pad(G))));

        // u = H(PAD(A) | PAD(B))
        BigInteger u = new BigInteger(1, sha1(concat(aBytes, bServer)));
        // A zero u would remove the password term from the exponent, so it is rejected.
        if (u.signum() == 0) {
            throw new CryptoException("SRP u is zero");
        }

        // x = H(salt | H(LELINK_USER:PIN))
        byte[] innerHash = sha1(concat(identity, COLON, password));
        byte[] xHash = sha1(concat(salt16, innerHash));
        // The hash read as an unsigned big-endian integer.
        BigInteger x = new BigInteger(1, xHash);
        if (x.signum() == 0) {
            throw new CryptoException("SRP x is zero");
        }

        // S = (B - k*g^x mod N) mod N ^ (a + u*x) mod N ; K = H(PAD(S)).
        BigInteger gx = G.modPow(x, N);
        // BigInteger.mod never returns a negative result, so the base stays in [0, N) even when
        // k·g^x exceeds B.
        BigInteger subtrahend = k.multiply(gx).mod(N);
        BigInteger base = B.subtract(subtrahend).mod(N);
        // a + u·x is left unreduced; modPow accepts exponents of any size.
        BigInteger exponent = privateExponent.add(u.multiply(x));
        BigInteger sBig = base.modPow(exponent, N);
        // K is the 20-byte SHA-1 of the 256-byte PAD(S).
        byte[] secretK = sha1(pad(sBig));

        // M1 = H( (H(PAD(N)) XOR H(minimal(g))) | H(I) | salt | PAD(A) | PAD(B) | K ).
        byte[] yn = sha1(pad(N));
        // minimal(2) is the single byte 0x02, unlike the 256-byte PAD(g) hashed into k; the two
        // forms give different hashes.
        byte[] yg = sha1(minimal(G));
        // Both are 20-byte SHA-1 outputs, so xor's length check passes.
        byte[] ynXorYg = xor(yn, yg);
        byte[] yi = sha1(identity);
        // The field order must match the device's exactly, or M1 will not verify.
        byte[] m1 = sha1(concat(ynXorYg, yi, salt16, aBytes, bServer, secretK));

        // Cache M2 = H(A | M1 | K) for the verifyM2 check.
        byte[] m2 = sha1(concat(aBytes, m1, secretK));

        // State is stored only after every step succeeds; a second call overwrites K and M2.
        this.sessionKey = secretK;
        this.serverProof = m2;
        this.secretCalculated = true;

        return m1.clone();
    }

    /**
     * Constant-time check of the device's {@code M2 = H(A | M1 | K)}.
     *
     * @param m2 the {@code M2} value from the device.
     * @return {@code true} iff it matches the locally derived {@code M2}.
     * @throws IllegalStateException if {@link #computeM1} has not been called yet.
     */
    public boolean verifyM2(byte[] m2) {
        if (!secretCalculated) {
            throw new IllegalStateException("computeM1 must be called first");
        }
        // A null or wrong-length M2 returns false instead of throwing, so the constant-time
        // compare only sees equal lengths.
        if (m2 == null || m2.length != HASH_BYTES) {
            return false;
        }
        return Arrays.constantTimeAreEqual(serverProof, m2);
    }

    /**
     * The shared SRP session key {@code K = SHA-1(PAD(S))} ({@value #HASH_BYTES} bytes).
     *
     * @throws IllegalStateException if {@link #computeM1} has not been called yet.
     */
    public byte[] getSessionKey() {
        if (!secretCalculated) {
            throw new IllegalStateException("computeM1 must be called first");
        }
        return sessionKey.clone();
    }

    /** Normalize a nullable/empty PIN to the default. */
    static String normalizePassword(String password) {
        // An empty PIN is treated the same as null.
        return (password == null || password.isEmpty()) ? DEFAULT_PASSWORD : password;
    }

    /** Draw a nonzero private exponent below {@code N} from {@value #EXPONENT_BYTES} random bytes. */
    static BigInteger randomExponent(SecureRandom random) {
        // 32 bytes gives a 256-bit exponent.
        byte[] buf = new byte[EXPONENT_BYTES];
        BigInteger a;
        // A 32-byte value is always below the 256-byte N, so in practice only zero causes a
        // redraw.
        do {
            random.nextBytes(buf);
            a = new BigInteger(1, buf);
        } while (a.signum() <= 0 || a.compareTo(N) >= 0);
        return a;
    }

    /**
     * Parse a received public value and reduce it mod N, rejecting anything that is zero mod N.
     */
    static BigInteger parsePublicValue(byte[] bytes, String label) {
        if (bytes == null) {
            throw new IllegalArgumentException(label + " must not be null");
        }
        if (bytes.length == 0) {
            throw new IllegalArgumentException(label + " must not be empty");
        }
        // Reduced mod N, so input of any length is accepted and values of N or more fold into
        // range.
        BigInteger value = new BigInteger(1, bytes).mod(N);
        if (value.signum() == 0) {
            throw new IllegalArgumentException(label + " is invalid (zero mod N)");
        }
        return value;
    }

    /**
     * {@code PAD(v)} = big-endian bytes left-padded to the {@value #N_BYTES}-byte width of {@code N}.
     * Accepts a leading 0x00 sign byte from {@code BigInteger.toByteArray()}.
     */
    static byte[] pad(BigInteger value) {
        if (value.signum() < 0) {
            throw new IllegalArgumentException("cannot pad a negative value");
        }
        byte[] raw = value.toByteArray();
        int start = 0;
        // A positive value whose top bit is set gets a leading 0x00 from toByteArray, e.g. 257
        // bytes for a full-width A; only that byte is dropped.
        if (raw.length > N_BYTES && raw[0] == 0) {
            start = 1; // strip a non-significant BigInteger sign byte
        }
        int len = raw.length - start;
        // Values of 2^2048 or more are rejected; values shorter than 256 bytes are left-padded
        // with zeros, e.g. g = 2 becomes 255 zero bytes then 0x02.
        if (len > N_BYTES) {
            throw new IllegalArgumentException("value does not fit in " + N_BYTES + " bytes");
        }
        byte[] out = new byte[N_BYTES];
        System.arraycopy(raw, start, out, N_BYTES - len, len);
        return out;
    }

    /** {@code minimal(v)} = big-endian bytes with no leading zero sign byte. */
    static byte[] minimal(BigInteger value) {
        byte[] raw = value.toByteArray();
        // The length test keeps zero as the single byte {0}.
        if (raw.length > 1 && raw[0] == 0) {
            byte[] trimmed = new byte[raw.length - 1];
            System.arraycopy(raw, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return raw;
    }

    /** SHA-1 over the concatenation of the given byte arrays (returns the full 20-byte digest). */
    static byte[] sha1(byte[]... parts) {
        SHA1Digest digest = new SHA1Digest();
        for (byte[] part : parts) {
            // Parts are hashed back to back with no length prefix or separator.
            digest.update(part, 0, part.length);
        }
        byte[] out = new byte[HASH_BYTES];
        digest.doFinal(out, 0);
        return out;
    }

    /** Concatenate byte arrays. */
    static byte[] concat(byte[]... parts) {
        int len = 0;
        for (byte[] part : parts) {
            len += part.length;
        }
        byte[] out = new byte[len];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }

    /** XOR two equal-length byte arrays. */
    static byte[] xor(byte[] a, byte[] b) {
        // Unequal lengths throw rather than truncate.
        if (a.length != b.length) {
            throw new IllegalArgumentException("xor operands must have equal length");
        }
        byte[] out = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
        return out;
    }

    /** Identity: {@code LELINK_USER} as UTF-8. */
    static byte[] identityBytes() {
        // The same bytes serve both the inner hash of x and H(I) in M1.
        return USERNAME.getBytes(UTF_8);
    }

    /** The fixed SRP identity (username). */
    public static String getUsername() {
        return USERNAME;
    }

}
