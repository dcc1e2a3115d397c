/*
 * Holds two strings, an access token and an openid, both null until set.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class WXTokenBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
