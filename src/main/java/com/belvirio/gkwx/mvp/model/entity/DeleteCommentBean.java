/*
 * Reads a delete reply as a result typed only as Object plus an ErrBean with a message; either may
 * be null, so a caller checks both.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class DeleteCommentBean {

    private Object result;
    private ErrBean err;

    public Object getResult() {
        return result;
    }

    public ErrBean getErr() {
        return err;
    }

    public static class ErrBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
