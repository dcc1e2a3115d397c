// Stand-in for the QQ SDK (com.tencent.connect.auth), whose sign-in service is not rebuilt: the session
// token (open id and access token), empty until the app sets it.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresAt;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() { return appId; }

    public String getOpenId() { return openId; }

    public void setOpenId(String openId) { this.openId = openId; }

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        this.accessToken = accessToken;
        long secs;
        try {
            secs = Long.parseLong(expiresInSeconds);
        } catch (NumberFormatException e) {
            secs = 0;
        }
        expiresAt = System.currentTimeMillis() + secs * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAt;
    }
}
