package com.dallavo.kite.sdk.tts;

/**
 * TTS播放接口返回
 *
 */
public interface OnPlayTTSCallback {

    /**
     * tts播放完成回调
     */
    public void onPlayTTSCompleted();

}
