/*
 * Fetches the list of wrong-question reasons or sources with one Rx request to the shared common
 * service, on a path under Api.API_CUOTIBEN. The request sends the auth code and a fixed 1. The
 * constructor reads the token and user id from SPUtils but not the auth code. The code stays null
 * until getReasonOrSourceList reads it just before each request. onDestory clears all these
 * fields.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSourceOrReasonContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WrongTopicSourceOrReasonModel extends BaseModel<ServiceManager, CacheManager> implements WrongTopicSourceOrReasonContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token,  userId,code;

    @Inject
    public WrongTopicSourceOrReasonModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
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
        token = null;
        userId = null;
        code = null;
    }
    @Override
    public Observable<BaseJson<WrongTopicSourceOrReasonBean>> getReasonOrSourceList() {
        // Reading the code on every call picks up a value saved to SPUtils after this model was
        // built. The field keeps the last value read until onDestory nulls it.
        code = SPUtils.getInstance(mApplication).getAuth_code();
        return mServiceManager.getCommonService().getReasonOrSourceList(Api.API_CUOTIBEN+"reasonsource_sub/",code,1);
    }
}
