package com.nordeza.cast.legacy.plist;

/**
 * Thrown by {@link XmlPlist} for any malformed, unsupported, or oversized
 * property-list input, so that parser failures surface as this one
 * {@link RuntimeException} subtype.
 */
public class PlistException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public PlistException(String message) {
        super(message);
    }

    /**
     * Keeps the parser, number or Base64 failure as the cause.
     */
    public PlistException(String message, Throwable cause) {
        super(message, cause);
    }
}
