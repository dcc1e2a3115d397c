/*
 * Audio source for IDialog: supplies data into a buffer and receives open, pause or release
 * states.
 */
package com.dallavo.kite.sdk.dialog;

public interface IDialogOuterAudioPipe {
    enum AudioPipeState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_RELEASE
    }

    int onNeedAudioData(byte[] buf, int offset);

    void onAudioStateChanged(AudioPipeState pipeState);
}
