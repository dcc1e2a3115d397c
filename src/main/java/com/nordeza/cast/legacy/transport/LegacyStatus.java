package com.nordeza.cast.legacy.transport;

import com.nordeza.cast.core.CastError;

/**
 * Translates the legacy receiver's HTTP status codes into typed
 * {@link CastError.CastException}s.
 */
public final class LegacyStatus {

    public static final int OK = 200;
    public static final int FORBIDDEN = 403;
    public static final int UNAUTHORIZED = 401;
    /** Status signalling that the encrypted handshake was rejected by the receiver. */
    public static final int HANDSHAKE_REJECTED = 453;
    /** Status signalling that the receiver requires the screen code. */
    public static final int NEED_SCREEN_CODE = 603;

    private LegacyStatus() {
    }

    /**
     * Throw a {@link CastError.CastException} if {@code status} is not 2xx. {@code method} names
     * the logical command (e.g. {@code "play"}) so the error code can be specialised.
     */
    public static void check(int status, String method, String message) throws CastError.CastException {
        CastError.CastException e = toException(status, method, message);
        if (e != null) {
            throw e;
        }
    }

    /** Map a non-2xx status to a {@link CastError.CastException}, or {@code null} for success. */
    public static CastError.CastException toException(int status, String method, String message) {
        // Any 2xx counts as success, not only OK (200).
        if (status >= 200 && status < 300) {
            return null;
        }
        // Method names match ignoring case. A null method sets neither flag.
        boolean isPlay = "play".equalsIgnoreCase(method);
        boolean isHandshake = "handshake".equalsIgnoreCase(method);
        // Example: method "play" with message "timeout" gives "play: timeout". A null or empty
        // message gives just "play".
        String what = (method == null ? "" : method) + (message == null || message.length() == 0 ? "" : ": " + message);

        switch (status) {
            // 401, 453 and 603 share code 1002 for every method.
            case UNAUTHORIZED: // 401
                return new CastError.CastException(CastError.HANDSHAKE_FAILED,
                        "authentication required (401) during " + what);
            case HANDSHAKE_REJECTED: // 453
                return new CastError.CastException(CastError.HANDSHAKE_FAILED,
                        "encrypted handshake rejected (453) during " + what);
            case NEED_SCREEN_CODE: // 603
                return new CastError.CastException(CastError.HANDSHAKE_FAILED,
                        "screen code required (603) during " + what);
            case FORBIDDEN: // 403
                // A 403 during a handshake joins the 1002 group; during play it gives 1003, and
                // otherwise 1099.
                return new CastError.CastException(isHandshake ? CastError.HANDSHAKE_FAILED : (isPlay ? CastError.PLAY_REJECTED : CastError.INTERNAL),
                        "forbidden (403) during " + what);
            case 400:
            case 404:
            case 405: // bad request / not found / method not allowed -> command unsupported
                return new CastError.CastException(isPlay ? CastError.PLAY_REJECTED : CastError.INTERNAL,
                        "receiver does not support command (" + status + ") during " + what);
            // 415 maps to 1004 whatever the method.
            case 415: // unsupported media type
                return new CastError.CastException(CastError.UNSUPPORTED_MEDIA,
                        "unsupported media (415) during " + what);
            default:
                // Every other non-2xx status lands here, including 1xx, 3xx and 5xx.
                return new CastError.CastException(isPlay ? CastError.PLAY_REJECTED : CastError.INTERNAL,
                        "receiver returned HTTP " + status + " during " + what);
        }
    }
}
