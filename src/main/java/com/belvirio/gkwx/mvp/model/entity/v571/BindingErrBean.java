/*
 * Carries a url string and a nested changeUserTypeMsg whose msg is its only text. Both are read
 * through getters only and cannot be set from outside.
 */
package com.belvirio.gkwx.mvp.model.entity.v571;

public class BindingErrBean {

    private String url;
    private ChangeUserTypeMsgBean changeUserTypeMsg;

    public String getUrl() {
        return url;
    }

    public ChangeUserTypeMsgBean getChangeUserTypeMsg() {
        return changeUserTypeMsg;
    }

    public static class ChangeUserTypeMsgBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
