/*
 * Read-only wrapper holding an int status and a list of SubjectScreenListBean entries.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class BaseSubjectScreenListBean {

    private int status;
    private List<SubjectScreenListBean> data;

    public int getStatus() {
        return status;
    }

    public List<SubjectScreenListBean> getData() {
        return data;
    }
}
