/*
 * Model behind DownloadCacheContract. It passes the ServiceManager and CacheManager up to
 * BaseModel, keeps the Gson and Application, and copies three strings out of SPUtils while
 * constructing. onDestory chains to BaseModel and then nulls every field it set.
 */
package com.belvirio.gkwx.mvp.model.Download;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Download.DownloadCacheContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DownloadCacheModel extends BaseModel<ServiceManager, CacheManager> implements DownloadCacheContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DownloadCacheModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // mApplication has to be assigned before this line because it is passed to
        // SPUtils.getInstance; each of the three lookups calls getInstance again with it.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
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

    private String token;
    private String userId;
    private String code;

}
