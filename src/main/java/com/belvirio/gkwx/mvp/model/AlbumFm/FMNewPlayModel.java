/*
 * Feeds the play screen. It loads one grow course by id, along with the comment operations shown
 * beside it: listing a subject's comments by page, posting, marking with a flag, and deleting.
 * Comment calls pass an endpoint string built as Api.COMMENT plus a fixed suffix, while the course
 * call passes only the id. All of them return the common service's Observable unchanged. Auth
 * values are copied from SPUtils once in the constructor and nulled in onDestory.
 */
package com.belvirio.gkwx.mvp.model.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMNewPlayContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.GrowCourseBean;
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
public class FMNewPlayModel extends BaseModel<ServiceManager, CacheManager> implements FMNewPlayContract.Model {
    private Gson mGson;
    private Application mApplication;

    //公共token
    private String token;
    private String userId;
    private String code;

    @Inject
    public FMNewPlayModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // The values are copied once; updates stored after this point are not seen by this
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
    public Observable<GrowCourseBean> getGrowCourse(String courseId) {
        // Unlike the comment calls below, this one takes no endpoint string, only the course id.
        return mServiceManager.getCommonService().getShowGrowCourse(courseId);
    }

    @Override
    public Observable<SubJectBean> getFm20Subject(String subjectId, int page, String type) {
        // Same endpoint and arguments as FMAllCommentModel.getAllComments, so both screens receive
        // the same SubJectBean shape.
        return mServiceManager.getCommonService().getFm20Subject(Api.COMMENT + "commentreader/loadSubject", subjectId, page, type);
    }

    @Override
    public Observable<WriteCommentBean> commitComment(String content , String courseId) {
        return mServiceManager.getCommonService().commitComment(Api.COMMENT + "commentwrite/appendComment", content,courseId);
    }

    @Override
    public Observable<FMRemarkGoodBean> RemarkGood(String commentId, int flag) {
        // flag is forwarded unchanged; FMAllCommentModel fixes this value at 1 for the same
        // endpoint.
        return mServiceManager.getCommonService().commentRemarkGood(Api.COMMENT +  "commentwrite/remarkGoodOrBad",commentId,flag);
    }

    @Override
    public Observable<DeleteCommentBean> deletedComment(String commentId) {
        // commentId is sent as is, and a null or empty id is not rejected here.
        return mServiceManager.getCommonService().DeletedComment(Api.COMMENT + "commentwrite/deleteComment",commentId);
    }
}
