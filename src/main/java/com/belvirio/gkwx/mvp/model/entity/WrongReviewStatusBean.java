/*
 * Holds an id string and two integer values for one question behind accessors with a lowercase q,
 * such as getqTime, which callers must spell exactly. Missing ints read as 0.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class WrongReviewStatusBean implements Serializable {

    private String qid;
    private int qTime;
    private int qStatus;

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public int getqTime() {
        return qTime;
    }

    public void setqTime(int qTime) {
        this.qTime = qTime;
    }

    public int getqStatus() {
        return qStatus;
    }

    public void setqStatus(int qStatus) {
        this.qStatus = qStatus;
    }
}
