/*
 * Defines the view and model halves for a single comment's detail screen. The Model fetches the
 * comment, toggles its like state, posts a reply and deletes. The View receives the comment bean,
 * a reply adapter, the reply count and the new like state.
 */
package com.belvirio.gkwx.mvp.contract.AlbumFm;

import com.belvirio.gkwx.mvp.model.entity.CommentDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMCommentDetailPresenter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface FMCommentDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        WEApplication getApplications();

        void setData(CommentDetailsBean.ResultBean.CommentBean remark);

        void setAdapter(FMCommentDetailPresenter.DetailSubAdapter remarkAdapter);

        /**
         * Receives a size rather than a flag, so the view can decide visibility from the reply
         * count.
         */
        void setVisbilityPl(int size);

        /**
         * Receives the new like state as a boolean, unlike FMNewPlayContract's argument-free
         * ChangeRemarkGood.
         */
        void ChangeRemarkGood(boolean Good);

        void showBindPhoneDialog();

        void updata();
    }

    //定义需要实现的接口
    interface Model extends IModel {

        Observable<CommentDetailsBean> getCommnetDetails(String commentID);

        /**
         * The int state is sent alongside the id. Its values are set by the caller, not by this
         * interface.
         */
        Observable<FMRemarkGoodBean> RemarkGood(String id, int state);

        /**
         * The second argument is a comment id, so the reply is posted against that comment rather
         * than a course.
         */
        Observable<WriteCommentBean> commitComment(String content, String commentId);

        Observable<DeleteCommentBean> deletedComment(String commentId);
    }
}
