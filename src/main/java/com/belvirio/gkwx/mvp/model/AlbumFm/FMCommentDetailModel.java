/*
 * Supplies the comment detail screen: it fetches one comment's details, appends a comment, deletes
 * one, and marks one with a flag given by the caller. Each endpoint is Api.COMMENT plus a reader
 * or writer suffix. Each call returns the common service's Observable untouched. Auth values are
 * copied from SPUtils at construction and cleared with the other references in onDestory.
 */
package com.belvirio.gkwx.mvp.model.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMCommentDetailContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CommentDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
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
public class FMCommentDetailModel extends BaseModel<ServiceManager, CacheManager> implements FMCommentDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    //公共token
    private String token;
    private String userId;
    private String code;

    @Inject
    public FMCommentDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // These values are read once per instance; a fresh model is needed to pick up newer stored
        // values.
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
    public Observable<CommentDetailsBean> getCommnetDetails(String commentId) {
        // Same "commentreader/" prefix as the subject listing, but "loadComment" addresses a
        // single comment by its id.
        return mServiceManager.getCommonService().getCommentDetails(Api.COMMENT + "commentreader/loadComment",commentId);
    }

    @Override
    public Observable<WriteCommentBean> commitComment(String content,String courseId) {
        // Shares the append endpoint with FMAllCommentModel and FMNewPlayModel, so a change to
        // this suffix has to be made in all three.
        return mServiceManager.getCommonService().commitComment(Api.COMMENT + "commentwrite/appendComment",content,courseId);
    }

    @Override
    public Observable<DeleteCommentBean> deletedComment(String commentId) {
        // commentId is passed without validation; a null or empty id is sent as is.
        return mServiceManager.getCommonService().DeletedComment(Api.COMMENT + "commentwrite/deleteComment",commentId);
    }

    @Override
    public Observable<FMRemarkGoodBean> RemarkGood(String commentId,int flag) {
        // flag is passed straight through; FMAllCommentModel.remarkComment calls the same endpoint
        // with the flag fixed at 1.
        return mServiceManager.getCommonService().commentRemarkGood(Api.COMMENT +  "commentwrite/remarkGoodOrBad",commentId,flag);
    }
}
