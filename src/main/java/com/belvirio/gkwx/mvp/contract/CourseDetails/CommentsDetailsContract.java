/*
 * Defines the view and model halves for a course comment's reply thread. The Model fetches the
 * detail by comment id and type, and adds replies, deletes replies or comments, and likes. The
 * View receives an LRecyclerViewAdapter, the detail bean, paging and data-or-empty layout
 * switches, and prompts for deletes and likes.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.belvirio.gkwx.mvp.model.entity.CommentDetailBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface CommentsDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * Takes the LRecyclerView wrapper adapter, not the inner list adapter.
         */
        void setAdapter(LRecyclerViewAdapter lRecyclerViewAdapter);

        void setData(CommentDetailBean commentDetailBean);

        WEApplication getApplications();

        void setEdit(String edit);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean isNoMore);

        void showDataLayout();

        void showNoDataLayout();

        void submitSuccess();

        /**
         * Passes both the reply id and its list position, so the row can be located after the
         * delete.
         */
        void showDelReplyDialog(String ID, int position);

        void commenstPraise(String id);
    }

    //定义需要实现的接口
    interface Model extends IModel {
        Observable<BaseJson<CommentDetailBean>> getCommentsDetail(String commentId, String type);

        /**
         * Adding, deleting and liking return a raw BaseJson with no type argument, so callers get
         * no typed payload.
         */
        Observable<BaseJson> addCommentsReply(String courseId,String content, String ID);

        Observable<BaseJson> delCommentReply(String comId);

        /**
         * Separate from delCommentReply; a top-level comment and a reply are deleted through
         * different calls.
         */
        Observable<BaseJson> delComments(String comId);

        Observable<BaseJson> commenstPraise(String commentId, String type);
    }
}
