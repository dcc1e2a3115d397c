/*
 * Holds two WhyBean lists, reason and source, behind plain getters and setters; unlike its
 * neighbours it does not implement Serializable.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class WrongTopicSourceOrReasonBean {


    private List<WhyBean> reason;
    private List<WhyBean> source;

    public List<WhyBean> getReason() {
        return reason;
    }

    public void setReason(List<WhyBean> reason) {
        this.reason = reason;
    }

    public List<WhyBean> getSource() {
        return source;
    }

    public void setSource(List<WhyBean> source) {
        this.source = source;
    }


}
