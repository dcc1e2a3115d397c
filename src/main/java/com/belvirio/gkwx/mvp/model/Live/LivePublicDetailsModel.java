/*
 * Serves the public live class detail screen with four requests keyed by a class id: the detail,
 * an order request, the room info and the replay info. The first three re-read the auth token and
 * user id from SPUtils just before each call and store them in the shared fields, so each request
 * uses the latest saved values. The replay request sends only the class id. The constructor reads
 * just the auth code, and onDestory nulls every field.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Live.LivePublicDetailsContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LivePublicDetailBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicReplayInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicRoomInfoBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LivePublicDetailsModel extends BaseModel<ServiceManager, CacheManager> implements LivePublicDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId,code;

    @Inject
    public LivePublicDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // token and userId stay null until one of the three credentialed methods runs.
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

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
    public Observable<BaseJson<LivePublicDetailBean>> getLivePublicDetail(String classId) {
        // The class id comes first and the credentials follow, the reverse of the order the other
        // live models use.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getLivePublicDetail(classId,token,userId);
    }

    @Override
    public Observable<BaseJson> liveOrder(String classId) {
        // The result is the raw BaseJson, with no entity type bound to its payload.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().liveOrder(classId,token,userId);
    }

    @Override
    public Observable<BaseJson<LivePublicRoomInfoBean>> getLivePublicInfo(String classId) {
        // The refresh stores whatever SPUtils returns without checking it, so an empty saved value
        // is sent as is.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getLivePublicInfo(classId,token,userId);
    }

    @Override
    public Observable<BaseJson<LivePublicReplayInfoBean>> getLivePublicReplaysInfo(String classId) {
        // No token or user id is sent, and the shared credential fields are left unchanged.
        return mServiceManager.getCommonService().getLivePublicReplaysInfo(classId);
    }
}
