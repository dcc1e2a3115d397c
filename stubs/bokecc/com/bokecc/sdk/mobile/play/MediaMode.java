// Stand-in for the CC video / live SDK (com.bokecc.sdk), which is not rebuilt: what a player plays: the video or only its sound.
package com.bokecc.sdk.mobile.play;

public enum MediaMode { VIDEO, AUDIO, VIDEOAUDIO }
