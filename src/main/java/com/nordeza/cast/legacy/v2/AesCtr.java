/*
 * Runs a buffer through the JCE "AES/CTR/NoPadding" cipher with a 16-byte key and a 16-byte
 * initial counter block, and cuts 16-byte keys or IVs from longer derived outputs. Bad key, IV or
 * KDF lengths are reported as HANDSHAKE_FAILED, while provider failures are wrapped as INTERNAL
 * with the cause attached.
 */
package com.nordeza.cast.legacy.v2;

import com.nordeza.cast.core.CastError;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Thin wrapper for an AES-128-CTR transform. */
final class AesCtr {

    private AesCtr() {
    }

    /** @return result.length == input.length. */
    static byte[] apply(byte[] key, byte[] iv, byte[] input) throws CastError.CastException {
        if (key == null || key.length != 16) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED, "AES-CTR key must be 16 bytes");
        }
        if (iv == null || iv.length != 16) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED, "AES-CTR iv must be 16 bytes");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // CTR mode is its own inverse, so ENCRYPT_MODE also decrypts: applying the same key
            // and IV to the ciphertext gives back the plaintext.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            // A null input is treated as empty and yields an empty array instead of failing.
            return cipher.doFinal(input == null ? new byte[0] : input);
        } catch (GeneralSecurityException e) {
            throw new CastError.CastException(CastError.INTERNAL, "AES-CTR failed: " + e.getMessage(), e);
        }
    }

    /** Takes the first 16 bytes of a KDF output as a key/IV. */
    static byte[] first16(byte[] kdfOutput) throws CastError.CastException {
        if (kdfOutput == null || kdfOutput.length < 16) {
            throw new CastError.CastException(CastError.HANDSHAKE_FAILED, "KDF output shorter than 16 bytes");
        }
        // Bytes past index 15 are ignored, so a 64-byte KDF output gives only bytes 0..15.
        byte[] out = new byte[16];
        System.arraycopy(kdfOutput, 0, out, 0, 16);
        return out;
    }
}
