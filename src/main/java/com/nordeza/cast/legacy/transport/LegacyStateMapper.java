package com.nordeza.cast.legacy.transport;

import com.nordeza.cast.core.CastState;

/**
 * Translates the TV-side transport state strings into neutral {@link CastState}s.
 *
 * <p>The legacy receiver reports playback state as the plain strings {@code "playing"}, {@code
 * "paused"}, {@code "loading"}, {@code "readyToPlay"}, {@code "ended"}, {@code "stopped"},
 * {@code "error"}. This mapper keeps that translation in one place.</p>
 */
public final class LegacyStateMapper {

    // Canonical TV-side state strings
    public static final String PLAYING = "playing";
    public static final String PAUSED = "paused";
    public static final String LOADING = "loading";
    public static final String READY = "readyToPlay";
    public static final String ENDED = "ended";
    public static final String STOPPED = "stopped";
    public static final String ERROR = "error";

    private LegacyStateMapper() {
    }

    /**
     * Map a TV-side state string to a {@link CastState}.
     *
     * @return the mapped state, or {@code null} if the string is unrecognised or maps to no
     *         state change.
     */
    public static CastState fromState(String tvState) {
        if (tvState == null) {
            return null;
        }
        // Matching is trimmed and ignores case: " Playing " maps to PLAYING.
        String s = tvState.trim();
        if (PLAYING.equalsIgnoreCase(s)) {
            return CastState.PLAYING;
        }
        if (PAUSED.equalsIgnoreCase(s)) {
            return CastState.PAUSED;
        }
        // ended and stopped collapse into one state, so callers cannot tell them apart.
        if (ENDED.equalsIgnoreCase(s) || STOPPED.equalsIgnoreCase(s)) {
            return CastState.STOPPED;
        }
        if (ERROR.equalsIgnoreCase(s)) {
            return CastState.ERROR;
        }
        if (READY.equalsIgnoreCase(s)) {
            // Device reached readyToPlay but has not started -> connected-but-idle.
            return CastState.CONNECTED;
        }
        if (LOADING.equalsIgnoreCase(s)) {
            // Loading: no state change.
            return null;
        }
        // null means leave the state as is; callers cannot distinguish loading from an
        // unrecognised string.
        return null; // unknown
    }
}
