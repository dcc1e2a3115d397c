/*
 * Implements EnjoyNewContract.Model with only the BaseModel wiring. The constructor stores the
 * injected Gson and Application, and onDestory calls the BaseModel teardown before nulling those
 * two fields.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.mvp.EnjoyNewContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class EnjoyNewModel extends BaseModel<ServiceManager,CacheManager> implements EnjoyNewContract.Model {

    private String token,userId;

    private Gson mGson;
    private Application mApplication;

    @Inject
    public EnjoyNewModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // The teardown in BaseModel runs first, while mGson and mApplication are still set.
        super.onDestory();
        mGson = null;
        mApplication = null;
    }
}
