/*
 * Defines the view and model halves for a course comments tab. The Model declares two sets of
 * calls. One set returns raw BaseJson for adding comments, scoring, deleting and liking. The other
 * returns typed beans for commenting, listing, deleting and liking. The View gets the adapter, the
 * comment count and success callbacks.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.belvirio.gkwx.mvp.model.adapter.AllPlAdapter;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface CourseDetailsPLContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        void showAllComment(int size);

        void comitSuccess();

        void deletedSuccess();

        void ChangeRemarkGood();

        void setAdapter(AllPlAdapter allPlAdapter);

        WEApplication getApplications();

        void showBindPhoneDialog();
    }

    //定义需要实现的接口
    interface Model extends IModel {

        /**
         * The star count is passed as a String with the comment text.
         */
        Observable<BaseJson> addComments(String courseID, String value, String starCount);

        Observable<BaseJson> addCourseScore(String userId, String courseId);

        Observable<BaseJson> delComments(String id);

        Observable<BaseJson> commenstPraise(String id, String type);

        /**
         * Overlaps addComments, but returns a typed WriteCommentBean instead of raw BaseJson.
         */
        Observable<WriteCommentBean> commitComment(String content, String mId);

        /**
         * Pages with an int pager and a String type.
         */
        Observable<SubJectBean> getCommentsList(String courseId, int pager, String type);


        Observable<DeleteCommentBean> deletedComment(String commentId);

        Observable<FMRemarkGoodBean> RemarkGood(String id, int state);
    }
}
