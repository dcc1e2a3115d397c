package com.nordeza.cast.core;

/** High-level playback state surfaced to the UI. */
public enum CastState {
    /**
     * CastSdk itself emits only CONNECTED and STOPPED; the other states come from controller
     * onState callbacks.
     */
    IDLE,
    CONNECTING,
    CONNECTED,
    PLAYING,
    PAUSED,
    STOPPED,
    ERROR
}
