/*
 * Implements DownloadCourseDetailContract.Model with no request methods of its own. The
 * constructor stores the injected Gson and Application and reads the auth token, user id and auth
 * code from SPUtils. onDestory calls the BaseModel teardown first and then nulls all five of these
 * fields.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.DownloadCourseDetailContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DownloadCourseDetailModel extends BaseModel<ServiceManager, CacheManager> implements DownloadCourseDetailContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public DownloadCourseDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Read once at construction, so a later change to the values in SPUtils is not seen by
        // this instance.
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
}
