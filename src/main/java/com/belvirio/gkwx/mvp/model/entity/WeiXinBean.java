/*
 * Holds two strings behind plain accessors; the setters take lower-camel parameters but assign
 * fields whose names start with capitals.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class WeiXinBean {

    private String AppID;
    private String AppSecret;

    public String getAppID() {
        return AppID;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public String getAppSecret() {
        return AppSecret;
    }

    public void setAppSecret(String appSecret) {
        AppSecret = appSecret;
    }
}
