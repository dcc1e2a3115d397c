/*
 * Wraps one result holding a seconds count, a success flag, a message and a Base64 image string;
 * the outer result field can be null.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.io.Serializable;

public class SendSmsCodeBean implements Serializable {

    public Result result;

    public class Result implements Serializable{

        public int nextLimitSecond;
        public boolean success;
        public String message;
        public String vimageBase64;


    }

}
