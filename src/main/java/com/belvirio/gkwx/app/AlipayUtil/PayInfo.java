/*
 * A Serializable payment request, so it can be placed in a Bundle or Intent extra: callback result
 * and error strings, a payment type, and a nested parameter object.
 */
package com.belvirio.gkwx.app.AlipayUtil;

import java.io.Serializable;

public class PayInfo implements Serializable {

    public String onResult;
    public String onError;
    public String payType;
    public PayParams payParams;

    /**
     * Holds a single order string alongside separate app, partner, prepay, package, nonce,
     * timestamp and sign fields.
     */
    public static class PayParams implements Serializable {
        public String orderInfo;

        public String appid;
        public String partnerid;
        public String prepayid;
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
