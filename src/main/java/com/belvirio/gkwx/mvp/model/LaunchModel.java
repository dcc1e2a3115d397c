/*
 * Serves the launch flow with three calls on the common service: app version, new app version and
 * system config. Each request takes no arguments and returns the service's Observable unchanged,
 * so the caller decides when the request runs. The constructor still reads the auth token, user id
 * and auth code through SPUtils and keeps them, though none of the three requests sends them.
 * onDestory clears all fields after the base cleanup.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.LaunchContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.AppVersionBean;
import com.belvirio.gkwx.mvp.model.entity.ConfigBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LaunchModel extends BaseModel<ServiceManager, CacheManager> implements LaunchContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;//身份ID
    private String userId;//用户ID
    private String code;//用户code

    @Inject
    public LaunchModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Each value comes from a separate SPUtils.getInstance call; the first uses the parameter,
        // the next two the field just set from it.
        this.token = SPUtils.getInstance(application).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // Base cleanup runs before this class drops its own references.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }


    @Override
    public Observable<BaseJson<AppVersionBean>> appVersion() {
        return mServiceManager.getCommonService().appVersion();
    }

    @Override
    public Observable<BaseJson<AppNewVersionBean>> appVersionNew() {
        // Separate from appVersion and returns a different bean type; the two results are not
        // combined here.
        return mServiceManager.getCommonService().appVersionNew();
    }

    @Override
    public Observable<BaseJson<ConfigBean>> systemConfig() {
        return mServiceManager.getCommonService().systemConfig();
    }
}
