/*
 * Holds a result and an err, each a separate field that reads null when unset. The result gives a
 * nextPageFromTime string and a subject. The subject has counts, a goodMarkedByMe flag and a list
 * of SubCommentBeanX replies; each reply repeats the counts and flag and adds its own list of
 * SubCommentBean entries. The innermost level holds only the author, content and display time, so
 * nesting stops at three levels.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class SubJectBean {

    private ResultBean result;
    private ErrBean err;

    public ResultBean getResult() {
        return result;
    }

    public ErrBean getErr() {
        return err;
    }

    public static class ResultBean {

        /**
         * Unlike the other list beans, this keeps no current or last page; its only paging value
         * is this nextPageFromTime string.
         */
        private String nextPageFromTime;
        private SubjectBean subject;

        public String getNextPageFromTime() {
            return nextPageFromTime;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        public static class SubjectBean {

            private String id;
            /**
             * Counts are ints and read 0 when unset; goodMarkedByMe reads false.
             */
            private int goodCount;
            private int replyCount;
            private boolean goodMarkedByMe;
            private List<SubCommentBeanX> subComment;

            public String getId() {
                return id;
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

            public List<SubCommentBeanX> getSubComment() {
                return subComment;
            }

            /**
             * The middle level carries its own id, user details, content and counts, and holds
             * SubCommentBean entries beneath it.
             */
            public static class SubCommentBeanX {

                private String id;
                private String reguserId;
                private String username;
                private String headimgurl;
                private String content;
                /**
                 * created_at_display is a String, so any ordering on it compares text, not time.
                 */
                private String created_at_display;
                private int goodCount;
                private int replyCount;
                private boolean goodMarkedByMe;
                /**
                 * This list is typed as SubCommentBean, not SubCommentBeanX, so its entries cannot
                 * hold further nested lists.
                 */
                private List<SubCommentBean> subComment;

                public String getId() {
                    return id;
                }

                public String getReguserId() {
                    return reguserId;
                }

                public String getUsername() {
                    return username;
                }

                public String getHeadimgurl() {
                    return headimgurl;
                }

                public String getContent() {
                    return content;
                }

                public String getCreated_at_display() {
                    return created_at_display;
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

                public List<SubCommentBean> getSubComment() {
                    return subComment;
                }

                /**
                 * The innermost level has no id, no counts and no child list, so an entry here has
                 * nothing below it.
                 */
                public static class SubCommentBean {

                    private String reguserId;
                    private String username;
                    private String content;
                    private String created_at_display;

                    public String getReguserId() {
                        return reguserId;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getCreated_at_display() {
                        return created_at_display;
                    }
                }
            }
        }
    }

    /**
     * err carries only a message string.
     */
    public static class ErrBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
