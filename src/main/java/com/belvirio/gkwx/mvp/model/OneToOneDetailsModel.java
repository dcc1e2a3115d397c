/*
 * Serves the one-to-one course details screen with three network reads for a course id: the course
 * detail, its replay data and its live-room info. Each read is an RxJava Observable built by the
 * common service from ServiceManager, and the model never subscribes to it. The constructor copies
 * the stored auth token and user id from SPUtils, and onDestory drops them along with the Gson and
 * Application references. Only the live-info request sends credentials, and it reloads them from
 * SPUtils before each call.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.OneToOneDetailsContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LiveReplayBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneDetailsBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OneToOneDetailsModel extends BaseModel<ServiceManager, CacheManager> implements OneToOneDetailsContract.Model {

    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public OneToOneDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // These copies are overwritten by each getLiveInfo call, and the other two requests never
        // read them.
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;

        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseJson<OneToOneDetailsBean>> getOneToOneCourseDetail(String courseId) {
        // Forwards courseId unchanged and hands the Observable back, so subscribing and threading
        // are up to the caller.
        return mServiceManager.getCommonService().getOneToOneCourseDetail(courseId);
    }

    @Override
    public Observable<BaseJson<LiveReplayBean>> getLiveReplay(String courseId) {
        return mServiceManager.getCommonService().getLiveReplay(courseId);
    }

    @Override
    public Observable<BaseJson<LiveInfoBean>> getLiveInfo(String courseId) {
        // Reads token and userId again just before the request, so a login or logout since
        // construction is picked up. The fields are overwritten, not only read.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getLiveInfo(token, userId, courseId);
    }
}
