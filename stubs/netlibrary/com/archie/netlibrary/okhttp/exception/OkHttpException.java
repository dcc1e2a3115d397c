// Stand-in for com.archie.netlibrary: why a request failed (network, HTTP status or JSON).
package com.archie.netlibrary.okhttp.exception;

public class OkHttpException extends Exception {
    public static final int NETWORK_ERROR = -1;
    public static final int JSON_ERROR = -2;

    private final int ecode;
    private final Object emsg;

    public OkHttpException(int ecode, Object emsg) {
        super(String.valueOf(emsg));
        this.ecode = ecode;
        this.emsg = emsg;
    }

    public int getEcode() {
        return ecode;
    }

    public Object getEmsg() {
        return emsg;
    }

    @Override
    public String toString() {
        return "OkHttpException{ecode=" + ecode + ", emsg=" + emsg + "}";
    }
}
