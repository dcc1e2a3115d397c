/*
 * Declares only nested type names, CommentsBean with DataBean inside it, and no fields or methods,
 * so instances carry no data.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class CommentListBean {

    public static class CommentsBean {

        public static class DataBean {
        }
    }
}
