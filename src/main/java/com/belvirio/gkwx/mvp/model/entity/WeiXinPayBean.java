/*
 * Holds a reply whose only member, wxNotify, carries six strings: appid, mch_id, prepay_id,
 * nonce_str, timestamp and sign. Both classes expose getters and no setters, so nothing in this
 * file changes a value once it is filled.
 */
package com.belvirio.gkwx.mvp.model.entity;

/** A WeChat pay order: the fields the pay request is built from. */
public class WeiXinPayBean {

    /**
     * Java leaves this null until something fills it, and getWxNotify returns it as is, so callers
     * check for null before reading the nested values.
     */
    private WxNotifyBean wxNotify;

    public WxNotifyBean getWxNotify() {
        return wxNotify;
    }

    public static class WxNotifyBean {

        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
