/*
 * Read-only model of one comment with its sub-comments, packed as a result and err pair:
 * ResultBean wraps the CommentBean, ErrBean a message. Nothing here decides which of the two is
 * set, so callers check each for null. Top-level types have getters only; SubCommentBean also has
 * setters, so its instances can be built or changed in code.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

public class CommentDetailsBean {

    /**
     * result and err are independent fields; either may be null, and nothing forbids both being
     * set.
     */
    private ResultBean result;
    private ErrBean err;

    public ResultBean getResult() {
        return result;
    }

    public ErrBean getErr() {
        return err;
    }

    public static class ResultBean {

        private CommentBean comment;

        public CommentBean getComment() {
            return comment;
        }

        /**
         * Unlike CommentDetailBean.CommentBean, goodCount is an int and goodMarkedByMe a boolean,
         * so values copied between the two types need conversion.
         */
        public static class CommentBean {

            /**
             * id and reguserId are Strings, so compare them with equals, not with ==.
             */
            private String id;
            private String reguserId;
            private String username;
            private String headimgurl;
            private String content;
            /**
             * created_at_display is only a String; no date parsing or formatting happens here.
             */
            private String created_at_display;
            private int goodCount;
            private boolean goodMarkedByMe;
            /**
             * subComment is null unless set; iterate only after a null check.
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

            public boolean isGoodMarkedByMe() {
                return goodMarkedByMe;
            }

            public List<SubCommentBean> getSubComment() {
                return subComment;
            }

            /**
             * Nested reply with depth, root and reply-permission flags, good and bad counts and
             * timestamps; its setters let it be filled field by field.
             */
            public static class SubCommentBean {

                private String id;
                /**
                 * model and subjectKey are plain Strings stored as given.
                 */
                private String model;
                private String subjectKey;
                private String reguserId;
                private String username;
                private String headimgurl;
                private String content;
                private int depth;
                private boolean isRoot;
                private boolean canReply;
                /**
                 * goodCount and goodMarkedByMe have separate setters, so changing one does not
                 * update the other; keep them consistent by hand when changing either.
                 */
                private int goodCount;
                private int badCount;
                private int replyCount;
                private boolean goodMarkedByMe;
                private boolean badMarkedByMe;
                /**
                 * created_at and created_at_display are separate Strings; setting one does not
                 * derive the other.
                 */
                private String created_at;
                private String created_at_display;
                private String update_at_display;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setSubjectKey(String subjectKey) {
                    this.subjectKey = subjectKey;
                }

                public String getReguserId() {
                    return reguserId;
                }

                public void setReguserId(String reguserId) {
                    this.reguserId = reguserId;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getHeadimgurl() {
                    return headimgurl;
                }

                public void setHeadimgurl(String headimgurl) {
                    this.headimgurl = headimgurl;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * depth is stored as given; no range is checked.
                 */
                public void setDepth(int depth) {
                    this.depth = depth;
                }

                public void setIsRoot(boolean isRoot) {
                    this.isRoot = isRoot;
                }

                public void setCanReply(boolean canReply) {
                    this.canReply = canReply;
                }

                public int getGoodCount() {
                    return goodCount;
                }

                /**
                 * Accepts any int, including negatives; no bounds are enforced.
                 */
                public void setGoodCount(int goodCount) {
                    this.goodCount = goodCount;
                }

                public void setBadCount(int badCount) {
                    this.badCount = badCount;
                }

                public void setReplyCount(int replyCount) {
                    this.replyCount = replyCount;
                }

                public boolean isGoodMarkedByMe() {
                    return goodMarkedByMe;
                }

                public void setGoodMarkedByMe(boolean goodMarkedByMe) {
                    this.goodMarkedByMe = goodMarkedByMe;
                }

                public void setBadMarkedByMe(boolean badMarkedByMe) {
                    this.badMarkedByMe = badMarkedByMe;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getCreated_at_display() {
                    return created_at_display;
                }

                public void setCreated_at_display(String created_at_display) {
                    this.created_at_display = created_at_display;
                }

                public void setUpdate_at_display(String update_at_display) {
                    this.update_at_display = update_at_display;
                }
            }
        }
    }

    /**
     * Holds only a message String, which is null unless set.
     */
    public static class ErrBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
