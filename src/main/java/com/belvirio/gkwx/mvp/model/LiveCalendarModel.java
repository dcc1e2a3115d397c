/*
 * Holds the shared service and cache managers, Gson, the application and the login values read
 * through SPUtils, but declares no request methods. onDestory clears these fields after the base
 * cleanup.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.LiveCalendarContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LiveCalendarModel extends BaseModel<ServiceManager, CacheManager> implements LiveCalendarContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;//身份ID
    private String userId;//用户ID
    private String code;//用户code

    @Inject
    public LiveCalendarModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The token, user id and auth code are read once here and kept until onDestory nulls them.
        this.token = SPUtils.getInstance(application).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // Base cleanup first; after that this model no longer holds the Gson or application
        // references.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }

}
