/*
 * Holds a response with an untyped err field and a result that carries one int count;
 * MyModel.getUnreadNumber returns this type rather than a BaseJson wrapper.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

public class MsgReadBean {

    private Object err;
    private MSGCountBean result;

    public Object getErr() {
        return err;
    }

    public void setErr(Object err) {
        this.err = err;
    }

    public MSGCountBean getResult() {
        return result;
    }

    public void setResult(MSGCountBean result) {
        this.result = result;
    }

    public static class MSGCountBean {

        /**
         * An int field, so count reads 0 if it is never set.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
