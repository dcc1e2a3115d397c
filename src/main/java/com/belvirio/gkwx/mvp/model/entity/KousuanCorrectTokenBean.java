/*
 * Holds a token response made of code, err and message, plus a result. The result has uri, token,
 * method and a requestData object with the two strings signSecret and fromId. All levels are
 * Serializable inner classes.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class KousuanCorrectTokenBean implements Serializable {
    /**
     * code : 200
     * err : 0
     * message : success
     * result : {"uri":"<uri>","token":"<token>","method":"post","requestData":{"signSecret":"<sign-secret>","fromId":"<app-id>"}}
     */

    public int code;
    public String err;
    public String message;
    public Result result;

    public class Result implements Serializable {
        /**
         * uri : <uri>
         * token : <token>
         * method : post
         * requestData : {"signSecret":"<sign-secret>","fromId":"<app-id>"}
         */

        public String uri;
        public String token;
        public String method;
        public RequestData requestData;

        /**
         * The two strings in RequestData are held exactly as they arrive. No code here reads them
         * or checks them.
         */
        public class RequestData implements Serializable {
            /**
             * signSecret : <sign-secret>
             * fromId : <app-id>
             */

            public String signSecret;
            public String fromId;
        }
    }
}
