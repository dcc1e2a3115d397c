/*
 * Handles comments and ratings for a course through two styles of request. Calls built on
 * Api.COMMENT plus a fixed path send only their own arguments and return plain beans. The other
 * calls re-read the token and user id from SPUtils and pass them first, returning BaseJson. Every
 * method returns the common service's Observable unchanged. The credential fields are shared
 * across calls and cleared in onDestory.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsPLContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

/**
 * Built by CourseDetailsPLModel_Factory with one instance per activity scope.
 */
@ActivityScope
public class CourseDetailsPLModel extends BaseModel<ServiceManager, CacheManager> implements CourseDetailsPLContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Refreshed from SPUtils by most methods; code is only read at construction.
     */
    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseDetailsPLModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    /**
     * Drops references after the base cleanup. Later calls would hand a null Application to
     * SPUtils.getInstance.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;

        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<SubJectBean> getCommentsList(String bookid, int page, String bookname) {
        // The fields are refreshed here, but this request sends only the loadSubject URL, bookid,
        // page and bookname. page is forwarded as given, so whether paging starts at 0 or 1 is
        // decided by the service.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getFm20Subject(Api.COMMENT+"commentreader/loadSubject", bookid, page, bookname);
    }

    @Override
    public Observable<WriteCommentBean> commitComment(String content, String bookid) {
        // No credentials are attached. Content precedes bookid in the argument list.
        return mServiceManager.getCommonService().commitComment(Api.COMMENT+"commentwrite/appendComment", content, bookid);
    }

    @Override
    public Observable<BaseJson> addComments(String commentDetail, String courseId, String questionId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Order is token, userId, comment text, course id, then question id, matching the service
        // parameters by position.
        return mServiceManager.getCommonService().addComments(token, userId, commentDetail, courseId, questionId);
    }

    @Override
    public Observable<BaseJson> commenstPraise(String type, String commentId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // type is a String here, while RemarkGood takes an int type for its own endpoint.
        return mServiceManager.getCommonService().commenstPraise(token, userId, type, commentId);
    }

    @Override
    public Observable<BaseJson> delComments(String commentId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // This is one of two delete paths: this credentialed service call, and deletedComment,
        // which uses the Api.COMMENT deleteComment path with no token.
        return mServiceManager.getCommonService().delComments(token, userId, commentId);
    }

    @Override
    public Observable<BaseJson> addCourseScore(String courseId, String score) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // score travels as a String and is not range-checked in this model.
        return mServiceManager.getCommonService().addCourseScore(token, userId, courseId, score);
    }

    @Override
    public Observable<FMRemarkGoodBean> RemarkGood(String commentId, int type) {
        // The int type is forwarded unchanged next to commentId; the meaning of each value is
        // decided by the remarkGoodOrBad endpoint.
        return mServiceManager.getCommonService().commentRemarkGood(Api.COMMENT+"commentwrite/remarkGoodOrBad",  commentId, type);
    }

    @Override
    public Observable<DeleteCommentBean> deletedComment(String commentId) {
        // Only the comment id is sent, and the response is read as a DeleteCommentBean rather than
        // BaseJson.
        return mServiceManager.getCommonService().DeletedComment(Api.COMMENT+"commentwrite/deleteComment",  commentId);
    }
}
