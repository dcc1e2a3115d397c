/*
 * Tells from the audio mode whether a call is going on: ringing, in a phone call, or in a
 * voice-over-IP style communication.
 */
package com.belvirio.gkwx.app.utils.v590;

import android.content.Context;
import android.media.AudioManager;

/**
 * 通话状态。
 */
public class TelephonyUtil {

    private TelephonyUtil() {
    }

    /** 正在响铃或通话中（含网络电话）。 */
    public static boolean isTelephonyCalling(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With no audio service it answers not calling.
        if (am == null) return false;
        int mode = am.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_RINGTONE
                || mode == AudioManager.MODE_IN_COMMUNICATION;
    }
}
