/*
 * Backs the all-comments screen: it loads a page of comments for a subject, deletes a comment,
 * marks a comment, and posts a new one. Each method builds an endpoint string by appending a fixed
 * suffix to Api.COMMENT and passes it, with the caller's arguments, to the common service. The
 * service's Observable is returned unchanged. As in the other models here, the constructor copies
 * the token, user id and code from SPUtils once, and onDestory nulls them.
 */
package com.belvirio.gkwx.mvp.model.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMAllCommentContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

/**
 * 比如如果我们想要实现一个请求数据的功能，我们就可以在 model 中声明网络请求方法
 * model 层是 V 层和 M 层交互的桥梁，所有的数据操作应该都封装在这里
 */
@ActivityScope
public class FMAllCommentModel extends BaseModel<ServiceManager, CacheManager> implements FMAllCommentContract.Model {
    private Gson mGson;
    private Application mApplication;

    //公共token
    private String token;
    private String userId;
    private String code;

    @Inject
    public FMAllCommentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // The snapshot is taken at construction, so values stored later are not reflected in this
        // instance.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();

    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;
        token = null;
        userId = null;
        code = null;
    }

    @Override
    public Observable<SubJectBean> getAllComments(String subjectId, int page, String type) {
        // page is an int passed through unchanged; this read call uses the "commentreader/"
        // prefix, while the three write calls below use "commentwrite/".
        return mServiceManager.getCommonService().getFm20Subject(Api.COMMENT + "commentreader/loadSubject", subjectId, page, type);
    }

    @Override
    public Observable<DeleteCommentBean> deletedComment(String commentId) {
        // Uses the same delete endpoint as FMCommentDetailModel and FMNewPlayModel, so a change to
        // this suffix has to be made in all three.
        return mServiceManager.getCommonService().DeletedComment(Api.COMMENT + "commentwrite/deleteComment", commentId);
    }

    @Override
    public Observable<FMRemarkGoodBean> remarkComment(String commentId) {
        // The flag argument is fixed at 1 here, unlike the RemarkGood methods of
        // FMCommentDetailModel and FMNewPlayModel, which take it from the caller.
        return mServiceManager.getCommonService().commentRemarkGood(Api.COMMENT +  "commentwrite/remarkGoodOrBad",commentId,1);
    }

    @Override
    public Observable<WriteCommentBean> commitComment(String content , String courseId) {
        // content is forwarded without trimming or length checks, so empty text reaches the
        // service unchanged.
        return mServiceManager.getCommonService().commitComment(Api.COMMENT + "commentwrite/appendComment", content,courseId);
    }
}
