/*
 * Acts as the data layer for the remaining-course screen and exposes one request for the surplus
 * class hours. The constructor stores the injected Gson and Application and reads the auth token,
 * user id and auth code from SPUtils once. onDestory nulls all of these after the base cleanup has
 * run.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RemainingCourseContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.SurplusClassHourBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class RemainingCourseModel extends BaseModel<ServiceManager, CacheManager> implements RemainingCourseContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    /**
     * Read together with token and userId at construction and kept only as a snapshot;
     * getLoadSurplusClassHour sends none of the three.
     */
    private String code;

    @Inject
    public RemainingCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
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

    @Override
    public Observable<BaseJson<SurplusClassHourBean>> getLoadSurplusClassHour() {
        // Takes no arguments and adds no scheduling, mapping or error handling; the service's
        // Observable is returned as is.
        return mServiceManager.getCommonService().getLoadSurplusClassHour();
    }
}
