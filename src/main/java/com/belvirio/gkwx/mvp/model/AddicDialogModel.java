/*
 * Implements AddicDialogContract.Model on top of BaseModel. The constructor keeps the injected
 * Gson and Application and reads three credential strings from SPUtils. closeAd hands its
 * arguments straight to the common service, and onDestory runs the BaseModel teardown before
 * nulling all five of its own fields.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.AddicDialogContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AddicDialogModel extends BaseModel<ServiceManager, CacheManager> implements AddicDialogContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public AddicDialogModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // These SPUtils values are read once here, so a later login or logout is not reflected in
        // these fields for the life of this instance.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;
        token = null;
        userId = null;
        code = null;
    }

    @Override
    public Observable<BaseJson> closeAd(String id, String type) {
        // Passes id and type through unchanged and returns the service's Observable as is; none of
        // the stored credentials are added to this call.
        return mServiceManager.getCommonService().closeAd(id, type);
    }
}
