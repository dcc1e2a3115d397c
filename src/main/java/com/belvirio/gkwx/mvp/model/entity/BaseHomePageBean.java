/*
 * Read-only wrapper pairing an int code with a HomePageBean payload.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class BaseHomePageBean {

    private int code;
    private HomePageBean data;

    public int getCode() {
        return code;
    }

    public HomePageBean getData() {
        return data;
    }
}
