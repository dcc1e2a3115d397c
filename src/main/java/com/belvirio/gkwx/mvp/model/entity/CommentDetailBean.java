/*
 * Read-only model of one comment with a page of its replies: CommentBean holds the comment,
 * ReplysBean the page numbers and reply list. All fields are private with getters only, so they
 * stay null or zero unless set by reflection.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CommentDetailBean {

    private CommentBean comment;
    private ReplysBean replys;

    public CommentBean getComment() {
        return comment;
    }

    public ReplysBean getReplys() {
        return replys;
    }

    /**
     * Counts and the already_praise flag are Strings rather than numbers or booleans, so callers
     * must convert them before comparing or adding.
     */
    public static class CommentBean {

        private String id;
        private String from_uid;
        private String from_logo;
        private String from_nick_name;
        private String content;
        private String created_at;
        private String reply_count;
        private String praise_count;
        private String already_praise;

        public String getId() {
            return id;
        }

        public String getFrom_uid() {
            return from_uid;
        }

        public String getFrom_logo() {
            return from_logo;
        }

        public String getFrom_nick_name() {
            return from_nick_name;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getReply_count() {
            return reply_count;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public String getAlready_praise() {
            return already_praise;
        }
    }

    /**
     * current_page and last_page are ints describing which page of replies data holds; nothing
     * checks how they relate.
     */
    public static class ReplysBean {

        private int current_page;
        private int last_page;
        /**
         * data is null unless set, so callers should check before iterating.
         */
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
         * A reply carries the comment's sender fields plus to_uid and to_nick_name for whom it
         * answers, and has no reply_count.
         */
        public static class DataBean {

            private String id;
            private String from_uid;
            private String from_logo;
            private String from_nick_name;
            /**
             * to_uid is an int while from_uid is a String, so comparing the two ids needs a
             * conversion.
             */
            private int to_uid;
            private String to_nick_name;
            private String content;
            private String created_at;
            /**
             * As in CommentBean, praise_count and already_praise are Strings.
             */
            private String praise_count;
            private String already_praise;

            public String getId() {
                return id;
            }

            public String getFrom_uid() {
                return from_uid;
            }

            public String getFrom_logo() {
                return from_logo;
            }

            public String getFrom_nick_name() {
                return from_nick_name;
            }

            public int getTo_uid() {
                return to_uid;
            }

            public String getTo_nick_name() {
                return to_nick_name;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public String getAlready_praise() {
                return already_praise;
            }
        }
    }
}
