/*
 * Holds a response envelope: a numeric code, a message and a Data payload, each readable through a
 * getter only.
 */
package com.belvirio.gkwx.mvp.presenter.model.entity;

public class CourseRecommendData {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }
}
