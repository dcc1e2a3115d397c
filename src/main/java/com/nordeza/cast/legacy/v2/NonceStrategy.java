package com.nordeza.cast.legacy.v2;

/**
 * Chooses the 12-byte nonce for one data frame.
 */
public interface NonceStrategy {

    /**
     * Uses the first 12 bytes of the session nonce for every frame.
     */
    final class SessionPrefix implements NonceStrategy {

        @Override
        public byte[] nonceForFrame(byte[] sessionNonce, long frameIndex, boolean bootstrapStream) {
            if (sessionNonce == null || sessionNonce.length < 12) {
                throw new IllegalArgumentException("session nonce must be >= 12 bytes");
            }
            byte[] nonce = new byte[12];
            System.arraycopy(sessionNonce, 0, nonce, 0, 12);
            return nonce;
        }

        @Override
        public void onFrame(boolean bootstrapStream) {
        }
    }

    byte[] nonceForFrame(byte[] sessionNonce, long frameIndex, boolean bootstrapStream);

    void onFrame(boolean bootstrapStream);
}
