/*
 * Carries one parsed speech reply as plain mutable state: fourteen fields, each read and written
 * through a matching getter and setter that return or store the value unchanged. Nothing here
 * checks, copies or derives a value, so whatever a caller or mapping library puts in is exactly
 * what later readers get back.
 */
package com.dallavo.coapi.model;

import java.util.List;

public class CoSpeechResponse {
    /**
     * The four int fields (action, eventid, param, position) start at 0 and the strings and list
     * start at null, so an instance that was never filled reads as zeros and nulls rather than
     * failing.
     */
    private int action;
    private String answer;
    private String audioId;
    private String audiorUrl;
    private String data;
    private String domain;
    private int eventid;
    private List<CoMediaBean> mediaItems;
    private String nlu;
    private String out;
    private int param;
    private int position;
    private String question;
    private String toneUrl;

    public int getAction() {
        return this.action;
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getAudioId() {
        return this.audioId;
    }

    public String getAudiorUrl() {
        return this.audiorUrl;
    }

    public String getData() {
        return this.data;
    }

    public String getDomain() {
        return this.domain;
    }

    public int getEventid() {
        return this.eventid;
    }

    public List<CoMediaBean> getMediaItems() {
        return this.mediaItems;
    }

    public String getNlu() {
        return this.nlu;
    }

    public String getOut() {
        return this.out;
    }

    public int getParam() {
        return this.param;
    }

    public int getPosition() {
        return this.position;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getToneUrl() {
        return this.toneUrl;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public void setAudiorUrl(String audiorUrl) {
        this.audiorUrl = audiorUrl;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    /**
     * Keeps the caller's list reference itself, and getMediaItems hands back that same object, so
     * an edit made through either side is seen by the other.
     */
    public void setMediaItems(List<CoMediaBean> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public void setNlu(String nlu) {
        this.nlu = nlu;
    }

    public void setOut(String out) {
        this.out = out;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setToneUrl(String toneUrl) {
        this.toneUrl = toneUrl;
    }
}
