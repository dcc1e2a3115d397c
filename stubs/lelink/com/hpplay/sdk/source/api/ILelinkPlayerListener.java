// Stand-in for the LeLink cast SDK (com.hpplay.sdk), which is not rebuilt: playback on a receiver.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(int position);

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onInfo(int what, String msg);

    void onPositionUpdate(long position, long duration);

    void onVolumeChanged(float percent);
}
