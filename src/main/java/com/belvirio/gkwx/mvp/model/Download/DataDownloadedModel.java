/*
 * Model for DataDownloadedContract, extending BaseModel with ServiceManager and CacheManager.
 * Construction stores the Gson and Application and takes three strings from SPUtils. onDestory
 * first runs BaseModel's own onDestory, then clears all five fields to null.
 */
package com.belvirio.gkwx.mvp.model.Download;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Download.DataDownloadedContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DataDownloadedModel extends BaseModel<ServiceManager, CacheManager> implements DataDownloadedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DataDownloadedModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Order matters: mApplication is set on the previous line and is what SPUtils.getInstance
        // receives. The strings are copied once, so later changes in SPUtils are not seen by this
        // object.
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
