package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

/**
 * Audio playback request. startTime and endTime are nullable Doubles, so fractions such as 60.5
 * fit and an absent value stays null.
 */
public class PlayAudioProBean implements Serializable {

    /**
     * uri : <audio url>
     * startTime : 30
     * endTime : 60.5
     * space : 0
     * onStart : { "data" : "123" }
     * onStop : { "data": "345" }
     * onCanPlay : { "data" : "123" }
     * onError : {"errorCode":101,"errorMsg":"error"}
     * onLoading : {"vol":"0~100"}
     * onlyLoad : true
     */
    public String uri;
    public Double startTime;
    public Double endTime;
    public String space;
    public String onStart;
    public String onStop;
    public String onCanPlay;
    public String onError;
    public String onLoading;
    /**
     * onlyLoad is false unless set.
     */
    public boolean onlyLoad = false;
}
