/*
 * Read-only wrapper holding an int status and a list of WhyBean entries.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class BaseSubjectsBean {

    private int status;
    private List<WhyBean> data;

    public int getStatus() {
        return status;
    }

    public List<WhyBean> getData() {
        return data;
    }
}
