/*
 * Unchecked exception thrown for AEAD failures and short ciphertexts, with or without a wrapped
 * cause.
 */
package com.nordeza.cast.legacy.crypto;

/**
 * Thrown when a cryptographic backend operation fails.
 */
public class CryptoException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
