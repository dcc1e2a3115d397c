package com.nordeza.cast.core;

import java.util.List;

/**
 * Protocol-agnostic controller.
 *
 * The playlist/queue, speed and audio-track operations are default-implemented to throw UNSUPPORTED,
 * so protocols that can't do them need no boilerplate; implementations override the ones they support.
 */
public interface CastController {
    /**
     * Controllers may invoke these from any thread; CastSdk reposts each one to the main thread
     * before it reaches the CastListener.
     */
    interface ControllerCallback {
        void onState(CastState state);
        void onProgress(long positionMs, long durationMs);
        void onDisconnected(int errorCode, String message);
    }

    /**
     * If this throws, CastSdk releases the controller and tries the next candidate. The controller
     * becomes active only after this returns normally.
     */
    void connect() throws CastError.CastException;
    /**
     * CastSdk sets the callback before connect(), so events raised during the connect still reach
     * it.
     */
    void setCallback(ControllerCallback callback);
    void play(MediaInfo media) throws CastError.CastException;
    void pause() throws CastError.CastException;
    void resume() throws CastError.CastException;
    void seek(long positionMs) throws CastError.CastException;
    void setVolume(int percent) throws CastError.CastException;
    void stop() throws CastError.CastException;
    /**
     * Also called on candidates that failed to connect and on a controller replaced by a newer
     * connect.
     */
    void release();
    long positionMs();
    long durationMs();
    CastDevice device();
    CastState state();

    // ---- optional operations: default unsupported ----
    /** Load a playlist to play from {@code startIndex}. */
    default void setPlaylist(List<MediaInfo> items, int startIndex) throws CastError.CastException {
        // CastSdk catches this and reports code UNSUPPORTED through onError, so calling an
        // optional operation never crashes the caller.
        throw new CastError.CastException(CastError.UNSUPPORTED, "playlist is not supported by this protocol");
    }

    /** Jump to the next/previous track in the playlist. */
    default void playNext() throws CastError.CastException {
        throw new CastError.CastException(CastError.UNSUPPORTED, "playNext is not supported by this protocol");
    }

    default void playPrevious() throws CastError.CastException {
        throw new CastError.CastException(CastError.UNSUPPORTED, "playPrevious is not supported by this protocol");
    }

    /** Jump to an absolute 0-based index in the playlist. */
    default void playAt(int index) throws CastError.CastException {
        throw new CastError.CastException(CastError.UNSUPPORTED, "playAt is not supported by this protocol");
    }

    /** Playback rate, absolute (1.0=normal). */
    default void setSpeed(float speed) throws CastError.CastException {
        throw new CastError.CastException(CastError.UNSUPPORTED, "speed is not supported by this protocol");
    }

    /** Select an absolute audio-track index. */
    default void setAudioTrack(int index) throws CastError.CastException {
        throw new CastError.CastException(CastError.UNSUPPORTED, "audio track is not supported by this protocol");
    }
}
