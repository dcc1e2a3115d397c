/*
 * Defines the view and model halves for an audio course player page. The Model loads the course
 * and its sections, pages comments, and posts, deletes and likes them. The View receives the web
 * url and collection state, the section list and the comment adapter, plus single-item updates and
 * success callbacks. It also exposes toggles for the empty state, the bottom bar and the share
 * action.
 */
package com.belvirio.gkwx.mvp.contract.AlbumFm;

import com.belvirio.gkwx.mvp.model.adapter.AllPlAdapter;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.GrowCourseBean;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.ArrayList;

import rx.Observable;

public interface FMNewPlayContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {


        /**
         * collection is a boxed Boolean, so any implementation that unboxes it must handle null.
         */
        void setWebUrl(String webUrl, Boolean collection);

        /**
         * Takes a concrete ArrayList of FmSectionsBean, the section type nested in the
         * GrowCourseBean that getGrowCourse returns.
         */
        void setData(ArrayList<GrowCourseBean.DataBean.FmSectionsBean> data);

        void setAdapter(AllPlAdapter allPlAdapter);

        /**
         * Identifies the row to update by both an id and a list position.
         */
        void changeAdapter(int id, int position,boolean messages);

        void showNodateLayout(boolean isShow);

        void ChangeRemarkGood();

        void deletedSuccess();

        void comitSuccess();

        WEApplication getApplications();

        void showBindPhoneDialog();

        void changeBottom(boolean isTj);

        void VisibilityShare(boolean host_id);

    }

    //定义需要实现的接口
    interface Model extends IModel {

        Observable<GrowCourseBean> getGrowCourse(String id);

        /**
         * Pages by an int page with a String page_size, the same shape used by
         * FMAllCommentContract.getAllComments.
         */
        Observable<SubJectBean> getFm20Subject(String mId, int page, String page_size);

        Observable<WriteCommentBean> commitComment(String comment, String id);

        Observable<DeleteCommentBean> deletedComment(String commentId);

        /**
         * Same signature as RemarkGood in FMCommentDetailContract and CourseDetailsPLContract.
         */
        Observable<FMRemarkGoodBean> RemarkGood(String id, int state);
    }
}
