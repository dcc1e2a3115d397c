/*
 * Carries the outcome of a local scene: whether an answer should still be given and whether VAD
 * follows afterwards, whether platform media is cancelled and whether this is play control, plus
 * an optional answer text and a play-end callback. Values are only stored and read back, and each
 * getter returns its default until the matching setter is called.
 */
package com.dallavo.kite.sdk.model;

/**
 * 本地场景处理结果类型
 * 用来指示当前结果是否需要继续进行回答
 */
public class LocalSceneResult {

    public interface OnResponsePlayEndCallback {
        /**
         * channel内部用
         * 请手动调用播放
         */
        void onPlayEnd();
    }

    /**
     * Defaults to true, so a scene that sets nothing still asks for an answer.
     */
    private boolean needAnswer = true;

    /**
     * Also true by default, so VAD follows unless a scene turns it off.
     */
    private boolean needVadAfter = true;

    /**
     * Both this flag and isPlayControl default to false.
     */
    private boolean cancelPlatformMedia = false;
    private boolean isPlayControl = false;

    /**
     * Null means no answer text has been set.
     */
    private String answer = null;

    /**
     * Null until setPlayEndCallback is called.
     */
    private OnResponsePlayEndCallback playEndCallback = null;

    public String getAnswer() {
        return answer;
    }

    public OnResponsePlayEndCallback getPlayEndCallback() {
        return playEndCallback;
    }

    public boolean isCancelPlatformMedia() {
        return cancelPlatformMedia;
    }

    public boolean isNeedAnswer() {
        return needAnswer;
    }

    public boolean isNeedVadAfter() {
        return needVadAfter;
    }

    public boolean isPlayControl() {
        return isPlayControl;
    }



    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCancelPlatformMedia(boolean cancelPlatformMedia) {
        this.cancelPlatformMedia = cancelPlatformMedia;
    }

    public void setNeedAnswer(boolean needAnswer) {
        this.needAnswer = needAnswer;
    }

    public void setNeedVadAfter(boolean needVadAfter) {
        this.needVadAfter = needVadAfter;
    }

    public void setPlayControl(boolean playControl) {
        isPlayControl = playControl;
    }

    public void setPlayEndCallback(OnResponsePlayEndCallback playEndCallback) {
        this.playEndCallback = playEndCallback;
    }
}
