/*
 * Carries the network calls for comment details: loading a comment's detail page, deleting a reply
 * or a whole comment, sending a praise status, and adding a reply. Each request method first
 * re-reads the auth token and user id from SPUtils into the instance fields. It then passes them,
 * ahead of its own arguments, to the matching common service method and returns that Observable as
 * is. onDestory clears the application reference these reads depend on, so every request must come
 * before teardown.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CommentsDetailsContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CommentDetailBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CommentsDetailsModel extends BaseModel<ServiceManager, CacheManager> implements CommentsDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public CommentsDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // A starting copy only. Every request method overwrites token and userId before using
        // them, so these values last only until the first request.
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(this.mApplication).getUserId();
        this.code = SPUtils.getInstance(this.mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // Clears mApplication, which every request method hands to SPUtils, so no request should
        // be made after this call.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseJson<CommentDetailBean>> getCommentsDetail(String commentId, String page) {
        // Reading at call time means a token or user id stored after this model was built is used
        // for this request.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // page is a String here and goes out unchanged. The service receives token, userId,
        // commentId and page in that order.
        return mServiceManager.getCommonService().getCommentsDetail(token, userId, commentId, page);
    }

    @Override
    public Observable<BaseJson> delCommentReply(String replyId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().delCommentReply(token, userId, replyId);
    }

    @Override
    public Observable<BaseJson> delComments(String commentId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().delComments(token, userId, commentId);
    }

    @Override
    public Observable<BaseJson> commenstPraise(String status, String commentId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // status is forwarded as given. This model does not decide between adding and removing a
        // praise.
        return mServiceManager.getCommonService().commenstPraise(token, userId, status, commentId);
    }

    @Override
    public Observable<BaseJson> addCommentsReply(String commentId, String content, String quotedReplyId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // quotedReplyId is forwarded unchanged alongside the content; no check is made here for an
        // empty or missing value.
        return mServiceManager.getCommonService().addCommentsReply(token, userId, commentId, content, quotedReplyId);
    }
}
