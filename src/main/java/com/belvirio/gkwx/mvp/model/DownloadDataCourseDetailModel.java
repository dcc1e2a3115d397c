/*
 * Implements DownloadDataCourseDetailContract.Model with no request methods of its own. On
 * construction it keeps the injected Gson and Application and copies the auth token, user id and
 * auth code out of SPUtils. onDestory runs the BaseModel teardown and then nulls those five
 * fields.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.DownloadDataCourseDetailContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DownloadDataCourseDetailModel extends BaseModel<ServiceManager, CacheManager> implements DownloadDataCourseDetailContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public DownloadDataCourseDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // These values are captured once here, so changes made to SPUtils afterwards do not reach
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
