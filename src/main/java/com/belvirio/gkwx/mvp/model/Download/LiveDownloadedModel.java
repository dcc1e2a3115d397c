/*
 * Implements LiveDownloadedContract.Model by keeping the Gson and Application that Dagger passes
 * in, plus the auth token, user id and auth code read once from SPUtils when the object is built.
 * The class carries the ActivityScope annotation, and onDestory hands off to BaseModel before
 * clearing every field it set.
 */
package com.belvirio.gkwx.mvp.model.Download;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadedContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LiveDownloadedModel extends BaseModel<ServiceManager, CacheManager> implements LiveDownloadedContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;//用户凭证
    private String userId;//用户id
    private String code;

    @Inject
    public LiveDownloadedModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The three values are copied at construction, so a later change in SPUtils is not seen by
        // this instance; it keeps the old values until it is built again.
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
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
}
