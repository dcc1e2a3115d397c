/*
 * Read-only wrapper pairing an int status with a LiveListBean payload; there are no setters.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class BaseLivelistBean {

    private int status;
    private LiveListBean data;

    public int getStatus() {
        return status;
    }

    public LiveListBean getData() {
        return data;
    }
}
