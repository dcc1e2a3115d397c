/*
 * Wraps a paged list in a status and a DataBeanX holding current_page, last_page and the rows of
 * the page. Each row carries display fields plus comment data. commentId, goodCount, replyCount
 * and goodByMe have setters, so rows can be updated in place after parsing.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class FMSpecialListBean {

    private int status;
    private DataBeanX data;

    public int getStatus() {
        return status;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * praiseCount and views are strings while goodCount and replyCount are ints, so only the
         * latter two can be changed with plain arithmetic.
         */
        public static class DataBean {

            private int id;
            private String name;
            private String title_pic;
            private String teacher_name;
            private String views;
            private String praiseCount;
            private String commentSubjectKey;
            private String commentId;
            private int goodCount;
            private int replyCount;
            private boolean goodByMe;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle_pic() {
                return title_pic;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getViews() {
                return views;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public String getCommentSubjectKey() {
                return commentSubjectKey;
            }

            public String getCommentId() {
                return commentId;
            }

            /**
             * commentId may start null and be filled later through this setter; commentSubjectKey
             * has no setter and stays as parsed.
             */
            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public int getGoodCount() {
                return goodCount;
            }

            public void setGoodCount(int goodCount) {
                this.goodCount = goodCount;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public boolean isGoodByMe() {
                return goodByMe;
            }

            /**
             * Changing goodByMe does not touch goodCount: with goodCount 5, setGoodByMe(true)
             * leaves it at 5 until setGoodCount(6) is also called, so the two are updated together
             * to stay in step.
             */
            public void setGoodByMe(boolean goodByMe) {
                this.goodByMe = goodByMe;
            }
        }
    }
}
