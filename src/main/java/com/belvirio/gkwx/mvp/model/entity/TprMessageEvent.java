package com.belvirio.gkwx.mvp.model.entity;

/** An audio playback event for the web page: 101 loading (with progress), 102 error, 103 stopped. */
public class TprMessageEvent {

    private int msg;
    private float progress;

    public TprMessageEvent(int msg, float progress) {
        this.msg = msg;
        this.progress = progress;
    }

    public int getMsg() {
        return msg;
    }

    public float getProgress() {
        return progress;
    }
}
