/*
 * Defines the view and model halves for a screen that lists every comment on a course. The Model
 * posts, pages, deletes and likes comments through Observables. The View gets the adapter and
 * receives paging and success callbacks. A bind-phone prompt is also part of the View.
 */
package com.belvirio.gkwx.mvp.contract.AlbumFm;

import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMAllCommentPresenter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface FMAllCommentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        WEApplication getApplications();

        void setAdapter(FMAllCommentPresenter.AllCommentAdapter allCommentAdapter);

        void showBindPhoneDialog();
        /**
         * Receives the page that finished loading, so the view can react differently to a
         * first-page refresh.
         */
        void refreshComplete(int page);

        /**
         * Also carries the page number, matching refreshComplete.
         */
        void loadMoreComplete(int page);

        void setNoMore(boolean isNoMore);

        void updata();

        void CommitSucess();
    }

    //定义需要实现的接口
    interface Model extends IModel {


        Observable<WriteCommentBean> commitComment(String comment, String id);

        /**
         * The page is an int while page_size is a String; implementations must convert each one
         * separately.
         */
        Observable<SubJectBean> getAllComments(String courseId, int page, String page_size);

        Observable<DeleteCommentBean> deletedComment(String commentId);

        /**
         * Takes a single id, named userId here, and returns the same FMRemarkGoodBean type that
         * the detail contract's RemarkGood returns.
         */
        Observable<FMRemarkGoodBean> remarkComment(String userId);
    }
}
