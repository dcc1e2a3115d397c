package com.dallavo.kite.sdk.model;

/**
 * One item of the player's media list, as the app sees it.
 */
public class MediaBean {
    private String title;
    private String url;

    public MediaBean(String title, String url) {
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
