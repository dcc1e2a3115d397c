/*
 * Unpacks a reply whose result holds a list of comment subjects, each with an id, a subjectKey,
 * counts of good marks and replies, and a goodMarkedByMe flag.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class FMCommentBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<SubjectsBean> subjects;

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public static class SubjectsBean {

            private String id;
            private String subjectKey;
            private int goodCount;
            private int replyCount;
            /**
             * goodMarkedByMe defaults to false and the two counts to 0 when absent, so a missing
             * field reads as unmarked with no replies.
             */
            private boolean goodMarkedByMe;

            public String getId() {
                return id;
            }

            public String getSubjectKey() {
                return subjectKey;
            }

            public int getGoodCount() {
                return goodCount;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public boolean isGoodMarkedByMe() {
                return goodMarkedByMe;
            }
        }
    }
}
