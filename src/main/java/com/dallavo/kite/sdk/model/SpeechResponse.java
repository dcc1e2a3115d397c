/*
 * Holds one parsed speech result: the domain and intent, a free-form params map, the input and
 * output text, and a list of MediaBean items. It only stores and returns values, and every field
 * is null until it is set.
 */
package com.dallavo.kite.sdk.model;

import java.util.List;
import java.util.Map;

/**
 * 本地域解析原始结果，具体内容参考MediaBean
 */
public class SpeechResponse {
    private String domain;
    private String intent;
    /**
     * Values are typed as Object, so readers must cast each entry to the type they expect.
     */
    private Map<String, Object> params;
    private String outputText;
    private String inputText;
    /**
     * The getter returns this stored list itself, so changes made through it show in this object.
     */
    private List<MediaBean> mediaItems;

    public String getDomain() {
        return domain;
    }

    public String getInputText() {
        return inputText;
    }

    public String getIntent() {
        return intent;
    }

    public List<MediaBean> getMediaItems() {
        return mediaItems;
    }

    public String getOutputText() {
        return outputText;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public void setMediaItems(List<MediaBean> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public void setOutputText(String outputText) {
        this.outputText = outputText;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
