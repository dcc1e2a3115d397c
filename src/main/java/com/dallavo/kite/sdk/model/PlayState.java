/*
 * Names the current playback kind with int codes and keeps the shared value in a mutable static
 * field.
 */
package com.dallavo.kite.sdk.model;

/**
 * 当前的播放状态
 */
public class PlayState {

    public static final int STATE_PLAY_NONE = -1;
    public static final int STATE_PLAY_SONG = 0;
    public static final int STATE_PLAY_TV = 1;
    public static final int STATE_PLAY_MOVIE = 2;


    /**
     * One value shared across the process, starting at STATE_PLAY_NONE (-1).
     */
    public static int mPlayState = STATE_PLAY_NONE;
}
