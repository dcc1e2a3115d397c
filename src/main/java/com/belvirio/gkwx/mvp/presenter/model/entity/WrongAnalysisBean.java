/*
 * Holds a response with a status code, a message, a tikuUrl string and a nested DataBean whose
 * single field is method; every field is read through a getter and set from outside.
 */
package com.belvirio.gkwx.mvp.presenter.model.entity;

public class WrongAnalysisBean {

    private int code;
    private String msg;
    private String tikuUrl;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTikuUrl() {
        return tikuUrl;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String method;

        public String getMethod() {
            return method;
        }
    }
}
