package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

/** Where playback of a video stopped, kept so that it can resume there. */
public class PlayBean implements Serializable {

    private String video_id;
    private String type;
    private int currentPlayPosition;

    public PlayBean(String video_id, String type, int currentPlayPosition) {
        this.video_id = video_id;
        this.type = type;
        this.currentPlayPosition = currentPlayPosition;
    }

    public String getVideo_id() {
        return video_id;
    }

    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }
}
