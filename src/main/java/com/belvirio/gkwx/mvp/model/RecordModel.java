/*
 * Serves as the data layer for the record screen. It keeps the injected Gson and Application,
 * reads the stored auth token and user id once at construction, and offers one request that asks
 * the common service for an upload token. onDestory drops every held reference once the screen is
 * finished with the model.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class RecordModel extends BaseModel<ServiceManager,CacheManager> implements RecordContract.Model {

    private Gson mGson;
    private Application mApplication;
    /**
     * Taken from SPUtils in the constructor and never refreshed afterwards; getQiNiuToken does not
     * send it.
     */
    private String token;
    private String userId;
    @Inject
    public RecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> getQiNiuToken() {
        // The endpoint path is appended to Api.WEBURL by plain string concatenation, with no
        // separator added.
        return mServiceManager.getCommonService().getQiNiuToken(Api.WEBURL+"upload/token4app");
    }
}
