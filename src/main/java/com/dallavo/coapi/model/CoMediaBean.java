package com.dallavo.coapi.model;

/**
 * One media item of a cloud reply, as AIContentParser reads it from the reply's "media" list.
 */
public class CoMediaBean {
    private String title;
    private String url;

    public CoMediaBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
