/*
 * Holds the single onResult string, read and replaced through a getter and setter.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class WebAudioBean {

    /**
     * onResult : h5Bridge.onRecordSpeechEvent
     */

    private String onResult;

    public String getOnResult() {
        return onResult;
    }

    public void setOnResult(String onResult) {
        this.onResult = onResult;
    }
}
