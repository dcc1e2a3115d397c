/*
 * Pairs a string code with a data object that holds two strings, isPushFlow and url.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class LivePublicRoomInfoBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * isPushFlow is typed as a String, not a boolean, so it holds text and reads null when
         * unset.
         */
        private String isPushFlow;
        private String url;

        public String getIsPushFlow() {
            return isPushFlow;
        }

        public String getUrl() {
            return url;
        }
    }
}
