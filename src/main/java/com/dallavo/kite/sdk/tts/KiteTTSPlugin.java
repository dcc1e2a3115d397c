package com.dallavo.kite.sdk.tts;

import android.content.Context;

import com.dallavo.coapi.core.CoapiServiceImpl;
import com.dallavo.kite.sdk.player.KiteMediaPlayer;

/**
 * Asks the cloud to synthesize the text; the synthesized audio comes back through the engine's
 * TTS callback and plays on the SDK player, which reports its end to the given listener. false
 * means the cloud refused the request, and then no listener call follows.
 */
public class KiteTTSPlugin implements IKiteTTSPlugin {
    private static final int TYPE_NO_VAD = 0;
    private static final int TYPE_VAD = 1;

    private final Context mContext;

    public KiteTTSPlugin(Context context) {
        mContext = context;
    }

    @Override
    public boolean playTTSWithNoVad(boolean clearAllQueue, String message) {
        return playTTSWithNoVad(clearAllQueue, message, null);
    }

    @Override
    public boolean playTTSWithVad(boolean clearAllQueue, String message) {
        return playTTSWithVad(clearAllQueue, message, null);
    }

    @Override
    public boolean playTTSWithNoVad(boolean clearAllQueue, String message, OnPlayTTSCallback listener) {
        return play(TYPE_NO_VAD, clearAllQueue, message, listener);
    }

    @Override
    public boolean playTTSWithVad(boolean clearAllQueue, String message, OnPlayTTSCallback listener) {
        return play(TYPE_VAD, clearAllQueue, message, listener);
    }

    private boolean play(int type, boolean clearAllQueue, String message, OnPlayTTSCallback listener) {
        KiteMediaPlayer player = KiteMediaPlayer.getInstance();
        if (CoapiServiceImpl.getInstance(mContext).getEngine().playTTS(type, message) != 0) {
            return false;
        }
        player.setTtsInterrupt(clearAllQueue);
        player.setTtsCallback(listener);
        return true;
    }
}
