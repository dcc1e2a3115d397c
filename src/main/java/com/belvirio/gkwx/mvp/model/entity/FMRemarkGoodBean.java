/*
 * Reads a reply holding a result with the goodMarkedByMe flag and an err with a message; each
 * getter returns null when its part is absent.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class FMRemarkGoodBean {

    private ResultBean result;
    private ErrBean err;

    public ResultBean getResult() {
        return result;
    }

    public ErrBean getErr() {
        return err;
    }

    public static class ResultBean {

        private boolean goodMarkedByMe;

        public boolean isGoodMarkedByMe() {
            return goodMarkedByMe;
        }
    }

    public static class ErrBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
