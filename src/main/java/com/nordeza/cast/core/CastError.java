package com.nordeza.cast.core;

/**
 * Library-wide error codes + a checked CastException.
 */
public final class CastError {
    private CastError() {}

    /**
     * Codes reach listeners through onError and onDisconnected. A plain disconnect() reports 0
     * with the message "closed".
     */
    public static final int NONE = 0;

    public static final int DEVICE_UNREACHABLE = 1001;

    public static final int HANDSHAKE_FAILED = 1002;

    public static final int PLAY_REJECTED = 1003;

    public static final int UNSUPPORTED_MEDIA = 1004;

    public static final int CONTROL_TIMEOUT = 1005;

    public static final int NO_COMPATIBLE_PROTOCOL = 1006;

    /** Could not start the embedded local HTTP file server. */
    public static final int LOCAL_SERVER_FAILED = 1007;

    /** The receiver's protocol does not support this operation. */
    public static final int UNSUPPORTED = 1008;

    /**
     * CastSdk also uses this for non-CastException throwables and for a failed connect that
     * recorded no error.
     */
    public static final int INTERNAL = 1099;

    /** Checked exception thrown from controller code paths. */
    public static final class CastException extends Exception {
        /**
         * CastSdk forwards code() and getMessage() unchanged to CastListener.onError.
         */
        private final int code;

        public CastException(int code, String message) {
            super(message);
            this.code = code;
        }

        public CastException(int code, String message, Throwable cause) {
            super(message, cause);
            this.code = code;
        }

        public int code() { return code; }
    }
}
