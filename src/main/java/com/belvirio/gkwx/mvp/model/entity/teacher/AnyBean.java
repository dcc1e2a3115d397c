package com.belvirio.gkwx.mvp.model.entity.teacher;

/** A teacher-side reply that only says whether the action went through. */
public class AnyBean {

    private WorkresultBean workresult;

    public WorkresultBean getWorkresult() {
        return workresult;
    }

    public static class WorkresultBean {

        private boolean success;
        private long timestamp;

        public boolean isSuccess() {
            return success;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
