/*
 * Models the reply to posting a comment, with a result branch and an err branch. The result branch
 * wraps the saved comment, and the err branch holds a numeric code and a message. Every class here
 * has getters and no setters, so this code never alters the object after it is filled. A caller
 * reads getErr or getResult, then reaches the comment through getResult().getComment(), and each
 * step can return null when that part was not filled.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class WriteCommentBean {

    /**
     * Both result and err are kept side by side, and nothing here makes sure only one of them is
     * set, so callers decide which one to read.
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

        public static class CommentBean {

            private String id;
            private String model;
            private String subjectKey;
            private String reguserId;
            private String username;
            private String headimgurl;
            private String content;
            /**
             * depth and isRoot are stored separately, and this class does not derive one from the
             * other, so each is read as given.
             */
            private int depth;
            private boolean isRoot;
            private boolean canReply;
            private int goodCount;
            private int badCount;
            private int replyCount;
            private boolean goodMarkedByMe;
            private boolean badMarkedByMe;
            /**
             * created_at holds one string and the two _display fields hold separate strings, and
             * no conversion between them happens in this class.
             */
            private String created_at;
            private String created_at_display;
            private String update_at_display;

            public String getId() {
                return id;
            }

            public String getModel() {
                return model;
            }

            public String getSubjectKey() {
                return subjectKey;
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

            public int getDepth() {
                return depth;
            }

            /**
             * Named isIsRoot because the boolean field is itself named isRoot and the getter adds
             * another is prefix in front of it.
             */
            public boolean isIsRoot() {
                return isRoot;
            }

            public boolean isCanReply() {
                return canReply;
            }

            public int getGoodCount() {
                return goodCount;
            }

            public int getBadCount() {
                return badCount;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public boolean isGoodMarkedByMe() {
                return goodMarkedByMe;
            }

            public boolean isBadMarkedByMe() {
                return badMarkedByMe;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getCreated_at_display() {
                return created_at_display;
            }

            public String getUpdate_at_display() {
                return update_at_display;
            }
        }
    }

    public static class ErrBean {

        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
