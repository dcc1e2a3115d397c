/*
 * Carries a code, a user id, an auth token, an auth code and an extra message, plus a nested
 * mobile status made of two strings, needBind and allowSkip.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class LoginInfoBean {

    private String code;
    private String user_id;
    private String auth_token;
    private String auth_code;
    private String extMessage;
    private MobileStatusBean mobileStatus;

    public String getCode() {
        return code;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public String getExtMessage() {
        return extMessage;
    }

    public MobileStatusBean getMobileStatus() {
        return mobileStatus;
    }

    public static class MobileStatusBean {

        /**
         * Both flags are strings rather than booleans, so their values are whatever text was
         * stored, and null when unset.
         */
        private String needBind;
        private String allowSkip;

        public String getNeedBind() {
            return needBind;
        }

        public String getAllowSkip() {
            return allowSkip;
        }
    }
}
