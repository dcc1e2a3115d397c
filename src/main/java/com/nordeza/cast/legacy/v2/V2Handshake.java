/*
 * Runs the v2 key exchange as a fixed sequence of plain HTTP request/response pairs on one
 * connection, with each step writing one request and reading exactly one response through
 * sendPlain. The player-info response selects the path: atv 0 runs the Ed25519/X25519 identity
 * exchange, 1 or 2 run the SRP exchange, and any other value fails. Both paths finish the same
 * way: a 32-byte shared secret is mixed with two 32-byte nonces through nested SHA-512. Labelled
 * derivation then produces the session key and nonce, and Result turns them into cipher streams.
 * Failures are reported as CastException with HANDSHAKE_FAILED, CONTROL_TIMEOUT or INTERNAL.
 */
package com.nordeza.cast.legacy.v2;

import com.nordeza.cast.core.CastError;
import com.nordeza.cast.legacy.crypto.CryptoProvider;
import com.nordeza.cast.legacy.crypto.KeyDerivation;
import com.nordeza.cast.legacy.plist.XmlPlist;
import com.nordeza.cast.legacy.transport.HttpCodec;
import com.nordeza.cast.legacy.transport.HttpRequest;
import com.nordeza.cast.legacy.transport.HttpResponse;
import com.nordeza.cast.legacy.transport.LegacyStatus;
import com.nordeza.cast.legacy.transport.TcpConnection;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

/**
 * The v2 handshake: {@code GET /lelink-player-info} supplies {@code atv}, then
 * {@code POST /lelink-setup} and {@code POST /lelink-verify} TLV exchanges
 * yield the session key and nonce.
 *
 * <p> {@code atv == 0} runs an Ed25519 + X25519 identity exchange whose peer
 * shared secret must not be all zero. {@code atv} 1 or 2 runs an SRP exchange
 * ({@link LeLinkSrp6a}) keyed by the PIN.</p>
 */
final class V2Handshake {
    private V2Handshake() {
    }

    /** The transport pair a completed v2 key exchange produces. */
    static final class Result {
        final byte[] key;
        final byte[] nonce;
        final V2CipherStream send;
        final V2CipherStream recv;

        /**
         * Both inputs are cloned, so later changes to the caller's arrays do not reach the
         * streams. Send and recv get equal key and key-nonce bytes in separate copies, so both
         * keystreams start at the same position.
         */
        Result(byte[] key, byte[] nonce) {
            if (key == null || key.length != 32) {
                throw new IllegalArgumentException("session key must be 32 bytes");
            }
            if (nonce == null || nonce.length != 32) {
                throw new IllegalArgumentException("session nonce must be 32 bytes");
            }
            this.key = key.clone();
            this.nonce = nonce.clone();
            // Only nonce bytes 0 to 7 reach the ciphers; the remaining 24 bytes are kept only for
            // keys().
            byte[] keyNonce = Arrays.copyOf(this.nonce, 8);
            this.send = new V2CipherStream(this.key, keyNonce);
            this.recv = new V2CipherStream(this.key.clone(), keyNonce.clone());
        }

        /**
         * Hands over the internal key and nonce arrays themselves, not copies.
         */
        KeyDerivation.SessionKeys keys() {
            return new KeyDerivation.SessionKeys(key, nonce);
        }
    }

    /** Run the v2 key exchange over {@code connection} and return the session keys. */
    static KeyDerivation.SessionKeys perform(
            TcpConnection connection, CryptoProvider crypto, String deviceId, String pin)
            throws CastError.CastException {
        // The cipher streams built by Result are dropped here; callers get only the key and nonce.
        return handshake(connection, crypto, deviceId, pin).keys();
    }

    /** Run the handshake and return complete encrypted transport pairs. */
    static Result handshake(TcpConnection connection, CryptoProvider crypto,
            String deviceId, String pin) throws CastError.CastException {
        String info = "/lelink-player-info";
        // The player-info request carries no body, and an empty response body counts as atv 0 in
        // readAtv.
        int atv = readAtv(sendPlain(connection,
                V2Messages.handshake("GET", info, deviceId, null), "player-info").body);
        switch (atv) {
            case 0:
                return identityHandshake(connection, crypto, deviceId);
            case 1:
            case 2:
                return srpHandshake(connection, crypto, deviceId, pin, atv);
            default:
                throw new CastError.CastException(CastError.HANDSHAKE_FAILED, "unsupported atv value: " + atv);
        }
    }

    /**
     * Setup sends the local Ed25519 public key and nonce and receives the player's. Verify-1 swaps
     * X25519 public keys, and the player's reply also carries a signature encrypted under keys
     * derived from the shared secret. The signature is decrypted and checked, and the local
     * signature is sent encrypted in verify-2.
     */
    private static Result identityHandshake(
            TcpConnection connection, CryptoProvider crypto, String deviceId) throws CastError.CastException {
        // The seed is kept because it signs the X25519 transcript later in this method.
        byte[] localEd25519Seed = crypto.randomBytes(32);
        byte[] localEd25519Public;
        try {
            localEd25519Public = crypto.ed25519PublicFromSeed(localEd25519Seed);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.INTERNAL,
                    "Ed25519 key generation failed: " + error.getMessage(), error);
        }
        byte[] localNonce = crypto.randomBytes(32);
        String setup = "/lelink-setup";
        Map<Integer, byte[]> setupFields = decodeTlv(sendPlain(connection,
                V2Messages.handshake("POST", setup, deviceId, TlvCodec.encode(
                        new TlvCodec.Tlv(TAG_VERSION, versionValue(1, 0)),
                        new TlvCodec.Tlv(TAG_FLAG1, ONE),
                        new TlvCodec.Tlv(TAG_FLAG2, ONE),
                        new TlvCodec.Tlv(TAG_IDENTITY,
                                concat(localEd25519Public, localNonce)))), "setup").body);
        // At least 64 bytes: the first 32 are the player's Ed25519 public key, the next 32 its
        // nonce, and any extra bytes are ignored.
        byte[] setupIdentity = require(setupFields, TAG_IDENTITY, SIG_LEN, "setup identity");
        byte[] playerEd25519Public = first(setupIdentity, KEY_LEN);
        byte[] playerNonce = slice(setupIdentity, KEY_LEN, KEY_LEN);

        CryptoProvider.KeyPair localX25519;
        try {
            localX25519 = crypto.generateX25519KeyPair();
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "X25519 key generation failed: " + error.getMessage(), error);
        }
        byte[] localX25519Public = localX25519.publicKey;
        String verify = "/lelink-verify";
        // The ephemeral value is the local X25519 public key followed by the local Ed25519 public
        // key.
        Map<Integer, byte[]> ephemeralFields = decodeTlv(sendPlain(connection,
                V2Messages.handshake("POST", verify, deviceId, TlvCodec.encode(
                        new TlvCodec.Tlv(TAG_FLAG1, ONE),
                        new TlvCodec.Tlv(TAG_FLAG2, THREE),
                        new TlvCodec.Tlv(TAG_EPHEMERAL,
                                concat(localX25519Public, localEd25519Public)))), "verify-1").body);
        // 32 bytes of player X25519 public key followed by 64 bytes of encrypted signature, so at
        // least 96 bytes.
        byte[] ephemeral = require(ephemeralFields, TAG_EPHEMERAL, KEY_LEN + SIG_LEN,
                "verify-1 ephemeral");
        byte[] playerX25519Public = first(ephemeral, KEY_LEN);
        byte[] encryptedPlayerSignature = slice(ephemeral, KEY_LEN, SIG_LEN);

        byte[] sharedSecret;
        try {
            sharedSecret = crypto.x25519(localX25519.privateKey, playerX25519Public);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "X25519 failed: " + error.getMessage(), error);
        }
        // Checked before any key is derived from the secret, so a rejected exchange never reaches
        // the AES or session derivations.
        if (isAllZero(sharedSecret)) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "X25519 produced an all-zero shared secret");
        }

        // Each label is hashed with the shared secret, and the first 16 bytes of each result
        // become the AES key and nonce used to decrypt the player's signature.
        byte[] verificationKey = first16(KeyDerivation.hash("LELINK-VERIFY_SIGNATURE-KEY", sharedSecret));
        byte[] verificationNonce = first16(KeyDerivation.hash("LELINK-VERIFY-SIGNATURE-NONCE", sharedSecret));
        byte[] playerSignature = AesCtr.apply(
                verificationKey, verificationNonce, encryptedPlayerSignature);
        boolean verified;
        try {
            // The player's signature covers its own X25519 public key followed by the local one;
            // the local signature below uses the reverse order.
            verified = crypto.ed25519Verify(playerEd25519Public,
                    concat(playerX25519Public, localX25519Public), playerSignature);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "server signature verification failed: " + error.getMessage(), error);
        }
        if (!verified) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "server Ed25519 signature did not verify");
        }

        byte[] localSignature;
        try {
            localSignature = crypto.ed25519Sign(localEd25519Seed,
                    concat(localX25519Public, playerX25519Public));
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "client signature failed: " + error.getMessage(), error);
        }
        // These use labels different from the verification key and nonce, so the outgoing proof is
        // encrypted under different AES parameters than the incoming signature.
        byte[] identityKey = first16(KeyDerivation.hash("LELINK-VERIFY_IDENTITY-KEY", sharedSecret));
        byte[] identityNonce = first16(KeyDerivation.hash("LEINK-VERIFY-IDENTITY-NONCE", sharedSecret));
        HttpResponse finish = sendPlain(connection,
                V2Messages.handshake("POST", verify, deviceId, TlvCodec.encode(
                        new TlvCodec.Tlv(TAG_FLAG1, ONE),
                        new TlvCodec.Tlv(TAG_FLAG2, five()),
                        new TlvCodec.Tlv(TAG_PROOF,
                                AesCtr.apply(identityKey, identityNonce, localSignature)))), "verify-2");
        // An empty body is refused before decoding; a non-empty body only has to decode as TLV.
        if (finish.body == null || finish.body.length == 0) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED, "empty verify-2 response");
        }
        // Rejects a malformed verify-2 response; its fields are not needed.
        decodeTlv(finish.body);

        byte[] rawShared = sharedSecret;
        // Trace: h1 = SHA-512(localNonce || playerNonce) cut to 32 bytes, then h2 = SHA-512(shared
        // || h1) cut to 32, then SHA-512(shared || h2). The order matters: local nonce first.
        byte[] derivedShared = crypto.sha512(concat(rawShared,
                first(crypto.sha512(concat(rawShared, first(crypto.sha512(concat(localNonce, playerNonce)), KEY_LEN))),
                        KEY_LEN)));
        byte[] sessionMaterial = first(derivedShared, KEY_LEN);
        // Result throws IllegalArgumentException, not CastException, if either derived value is
        // not exactly 32 bytes.
        return new Result(
                KeyDerivation.deriveKeyMaterialFirst("LELINK-IDENTITY-KEY", sessionMaterial),
                KeyDerivation.deriveKeyMaterialFirst("LELINK-IDENTITY-NONCE", sessionMaterial));
    }

    /**
     * Setup sends the version, group and user and receives the salt and playerPublic. Verify-1
     * sends localPublic and the computeM1 result, and verifyM2 checks the reply. Verify-2 sends a
     * proof sealed under a key derived from the SRP session key, and the player must echo it back
     * in a form that authenticates.
     */
    private static Result srpHandshake(
            TcpConnection connection, CryptoProvider crypto, String deviceId, String pin, int atv)
            throws CastError.CastException {
        LeLinkSrp6a srp;
        try {
            srp = new LeLinkSrp6a(pin);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "SRP initialisation failed: " + error.getMessage(), error);
        }
        // This value is sent in verify-1 and also padded into the sealed proof.
        byte[] localPublic = srp.getAMinimal();
        String setup = "/lelink-setup";
        Map<Integer, byte[]> setupFields = decodeTlv(sendPlain(connection,
                V2Messages.handshake("POST", setup, deviceId, TlvCodec.encode(
                        new TlvCodec.Tlv(TAG_VERSION, versionValue(2, atv)),
                        new TlvCodec.Tlv(TAG_FLAG1, TWO),
                        new TlvCodec.Tlv(TAG_FLAG2, ONE),
                        new TlvCodec.Tlv(3, SRP_GROUP.getBytes(UTF_8)),
                        new TlvCodec.Tlv(4, SRP_USER.getBytes(UTF_8)))), "setup").body);
        // A minimum length of 1 only rejects empty values; there is no fixed size check for salt
        // or playerPublic.
        byte[] salt = require(setupFields, TAG_SRP_SALT, 1, "setup salt");
        byte[] playerPublic = require(setupFields, TAG_SRP_B, 1, "setup B");

        byte[] m1;
        try {
            m1 = srp.computeM1(salt, playerPublic);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "SRP M1 failed: " + error.getMessage(), error);
        }
        String verify = "/lelink-verify";
        Map<Integer, byte[]> proofFields = decodeTlv(sendPlain(connection,
                V2Messages.handshake("POST", verify, deviceId, TlvCodec.encode(
                        new TlvCodec.Tlv(TAG_FLAG1, TWO),
                        new TlvCodec.Tlv(TAG_FLAG2, THREE),
                        new TlvCodec.Tlv(TAG_SRP_A, localPublic),
                        new TlvCodec.Tlv(TAG_SRP_M1, m1))), "verify-1").body);
        byte[] m2 = require(proofFields, TAG_SRP_M2, 1, "SRP M2");
        if (!srp.verifyM2(m2)) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "SRP server proof (M2) did not verify");
        }

        byte[] srpKey = srp.getSessionKey();
        // The auth key is 32 bytes, and the first 8 of the 16 nonce bytes become the key-nonce.
        // Both streams start at keystream block 0, so authRecv authenticates an echo that the
        // player sealed with the same key and key-nonce.
        byte[] authKey = first32(KeyDerivation.hash("LELINK-VERIFY_ATV-KEY", srpKey));
        byte[] authNonce = first16(KeyDerivation.hash("LEINK-VERIFY-ATV-NONCE", srpKey));
        V2CipherStream authSend = new V2CipherStream(
                authKey, first(authNonce, 8));
        V2CipherStream authRecv = new V2CipherStream(
                authKey.clone(), first(authNonce, 8));
        // 64 bytes in total. Each part is zero-padded on the right or truncated; a 20-byte salt,
        // for example, becomes those 20 bytes plus 12 zero bytes.
        byte[] proof = concat(paddedSlice(localPublic, 32), paddedSlice(salt, 32));
        V2CipherStream.Sealed sealedProof;
        try {
            sealedProof = authSend.seal(proof);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "SRP tag10 computation failed: " + error.getMessage(), error);
        }

        // Despite its name, this nonce is generated locally and sent under TAG_SRP_NONCE; the
        // player's own nonce returns as echoedNonce.
        byte[] playerNonce = crypto.randomBytes(32);
        Map<Integer, byte[]> finishFields = decodeTlv(sendPlain(connection,
                V2Messages.handshake("POST", verify, deviceId, TlvCodec.encode(
                        new TlvCodec.Tlv(TAG_FLAG1, TWO),
                        new TlvCodec.Tlv(TAG_FLAG2, five()),
                        new TlvCodec.Tlv(TAG_SRP_SEALED, sealedProof.ciphertext),
                        new TlvCodec.Tlv(TAG_SRP_TAG, sealedProof.tag),
                        new TlvCodec.Tlv(TAG_SRP_NONCE, playerNonce))), "verify-2").body);
        byte[] echoedSealed = require(finishFields, TAG_SRP_SEALED, 1, "SRP sealed echo");
        // Longer tags are accepted and cut to 16 bytes below, so open's exact-length check passes.
        byte[] echoedTag = require(finishFields, TAG_SRP_TAG, MAC_LEN, "SRP tag echo");
        byte[] echoedNonce = require(finishFields, TAG_SRP_NONCE, KEY_LEN, "SRP nonce");
        try {
            // The decrypted bytes are discarded; only whether the tag verifies matters.
            authRecv.open(echoedSealed, first(echoedTag, MAC_LEN));
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "SRP tag10 verification failed: " + error.getMessage(), error);
        }

        // Up to 32 bytes of the SRP session key, mixed as in the identity path but with the
        // locally generated nonce placed before the echoed one.
        byte[] rawShared = first(srpKey, KEY_LEN);
        byte[] derivedShared = crypto.sha512(concat(rawShared,
                first(crypto.sha512(concat(rawShared, first(crypto.sha512(concat(playerNonce, first(
                        echoedNonce, KEY_LEN))), KEY_LEN))), KEY_LEN)));
        byte[] material = first(derivedShared, KEY_LEN);
        return new Result(
                KeyDerivation.deriveKeyMaterialFirst("LELINK-AUTH_IDENTITY-KEY", material),
                KeyDerivation.deriveKeyMaterialFirst("LELINK-AUTH_IDENTITY-NONCE", material));
    }

    /**
     * Writes one request and parses one response, then lets LegacyStatus judge the status using
     * the stage name and at most 120 characters of the body. A CastException thrown by that check
     * is rethrown unchanged so it keeps its own code.
     */
    private static HttpResponse sendPlain(
            TcpConnection connection, HttpRequest request, String stage) throws CastError.CastException {
        try {
            connection.write(request.toBytes());
            HttpResponse response = HttpCodec.parseResponse(connection.input());
            LegacyStatus.check(response.status, "handshake",
                    stage + " " + detail(response));
            return response;
        } catch (CastError.CastException error) {
            throw error;
        } catch (SocketTimeoutException error) {
            throw new CastError.CastException(CastError.CONTROL_TIMEOUT, stage + " timed out during handshake", error);
        } catch (IOException error) {
            throw new CastError.CastException(CastError.CONTROL_TIMEOUT, stage + " failed during handshake: "
                    + error.getMessage(), error);
        }
    }

    /** Read and validate the {@code atv} field from the XML player-info plist. */
    static int readAtv(byte[] body) throws CastError.CastException {
        // Missing, empty or absent atv all mean 0, which selects the identity path.
        if (body == null || body.length == 0) {
            return 0;
        }
        Map<String, Object> values;
        try {
            values = XmlPlist.readDict(body);
        } catch (UnsupportedOperationException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "binary plist (bplist00) player-info is not supported yet", error);
        } catch (RuntimeException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "cannot parse /lelink-player-info: " + error.getMessage(), error);
        }
        // The lowercase key wins when both keys are present.
        Object value = values.get("atv");
        if (value == null) {
            value = values.get("ATV");
        }
        if (value == null) {
            return 0;
        }
        // Numbers are truncated, so 2.0 gives 2; other values are parsed as trimmed text, so " 1 "
        // gives 1.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "invalid atv value: " + value);
        }
    }

    /**
     * Only IllegalArgumentException from TlvCodec is converted; other runtime exceptions propagate
     * unchanged.
     */
    static Map<Integer, byte[]> decodeTlv(byte[] bytes) throws CastError.CastException {
        try {
            return TlvCodec.decode(bytes);
        } catch (IllegalArgumentException error) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "invalid handshake TLV: " + error.getMessage(), error);
        }
    }

    /**
     * The error message lists the tags actually received, which shows when the player answered
     * with a different field set.
     */
    private static byte[] require(
            Map<Integer, byte[]> values, int tag, int minimumLength, String name)
            throws CastError.CastException {
        byte[] value = values.get(tag);
        if (value == null) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "handshake response missing " + name + " (tag " + tag + "), got tags "
                            + values.keySet());
        }
        if (value.length < minimumLength) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED,
                    "handshake " + name + " too short: " + value.length + " < "
                            + minimumLength);
        }
        return value;
    }

    /**
     * Adds at most 120 characters of the trimmed body to error messages.
     */
    private static String detail(HttpResponse response) {
        String text = response.bodyText().trim();
        return text.length() > 120 ? text.substring(0, 120) : text;
    }

    static byte[] concat(byte[] left, byte[] right) {
        byte[] output = new byte[left.length + right.length];
        System.arraycopy(left, 0, output, 0, left.length);
        System.arraycopy(right, 0, output, left.length, right.length);
        return output;
    }

    /**
     * Never pads: first(x, 32) on a 20-byte array returns 20 bytes, whereas first16 and first32
     * zero-fill up to their size.
     */
    private static byte[] first(byte[] value, int length) {
        return Arrays.copyOf(value, Math.min(length, value.length));
    }

    /** Up to {@code length} bytes starting at {@code start}, clipped to the array. */
    private static byte[] slice(byte[] value, int start, int length) {
        // Math.max keeps the end at or after start; a 40-byte array with start 32 and length 32
        // yields 8 bytes.
        return Arrays.copyOfRange(value, start, Math.max(start, Math.min(value.length, start + length)));
    }

    private static byte[] paddedSlice(byte[] value, int length) {
        byte[] output = new byte[length];
        System.arraycopy(value, 0, output, 0, Math.min(length, value.length));
        return output;
    }

    private static byte[] first16(byte[] value) {
        return Arrays.copyOf(value, 16);
    }

    private static byte[] first32(byte[] value) {
        return Arrays.copyOf(value, 32);
    }

    /**
     * An empty array counts as all zero.
     */
    private static boolean isAllZero(byte[] value) {
        for (byte item : value) {
            if (item != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * A new array is returned on each call, so callers never share it.
     */
    private static byte[] five() {
        return new byte[] {5};
    }

    /**
     * Four bytes {0, major, minor, 1}: the identity path sends (1, 0) and the SRP path sends (2,
     * atv).
     */
    private static byte[] versionValue(int major, int minor) {
        return new byte[] {0, (byte) major, (byte) minor, 1};
    }

    // Setup TLV tags.
    static final int TAG_VERSION = 0;
    /**
     * Tag numbers are read per message and direction, so several names share a value: 5 serves as
     * TAG_PROOF, TAG_SRP_SALT and TAG_SRP_A, and 8 as both SRP proof tags.
     */
    static final int TAG_FLAG1 = 1;
    static final int TAG_FLAG2 = 2;
    static final int TAG_IDENTITY = 3;
    static final int TAG_EPHEMERAL = 4;
    static final int TAG_PROOF = 5;
    static final int TAG_SRP_SALT = 5;
    static final int TAG_SRP_B = 6;
    static final int TAG_SRP_A = 5;
    static final int TAG_SRP_M1 = 8;
    static final int TAG_SRP_M2 = 8;
    static final int TAG_SRP_SEALED = 9;
    static final int TAG_SRP_TAG = 10;
    static final int TAG_SRP_NONCE = 11;

    // Identity/ephemeral field sizes.
    static final int KEY_LEN = 32;
    /**
     * The Ed25519 signature length, also used as the minimum setup identity length of key plus
     * nonce.
     */
    static final int SIG_LEN = 64;
    static final int MAC_LEN = 16;

    // Single-byte flag values used by both paths.
    static final byte[] ONE = new byte[] {1};
    /**
     * TAG_FLAG1 carries ONE on the identity path and TWO on the SRP path; TAG_FLAG2 carries 1, 3
     * and 5 for setup, verify-1 and verify-2 on both.
     */
    static final byte[] TWO = new byte[] {2};
    static final byte[] THREE = new byte[] {3};

    // SRP parameters.
    static final String SRP_USER = "LELINK_USER";
    /**
     * Both strings are sent UTF-8 encoded in the SRP setup request under tags 3 and 4.
     */
    static final String SRP_GROUP = "default";

    private static final Charset UTF_8 = Charset.forName("UTF-8");
}
