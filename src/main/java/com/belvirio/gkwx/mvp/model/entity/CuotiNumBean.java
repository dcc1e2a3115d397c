/*
 * Holds a count int and a url string, read only through getters.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class CuotiNumBean {

    private int count;
    private String url;

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }
}
