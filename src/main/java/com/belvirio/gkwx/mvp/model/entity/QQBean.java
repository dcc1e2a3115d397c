/*
 * Wraps an int status with a data object holding a code, a user id, an auth token and an auth
 * code, the same four strings LoginInfoBean carries at its top level.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class QQBean {

    /**
     * This reads 0 when unset.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String user_id;
        private String auth_token;
        private String auth_code;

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
    }
}
