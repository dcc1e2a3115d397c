/*
 * Implements DownloadRecordCourseDetailContract.Model. The constructor stores the injected Gson
 * and Application and reads the auth token, user id and auth code from SPUtils.
 * getUnlineCoursePermission forwards its two arguments to the common service. onDestory calls the
 * BaseModel teardown and then nulls all five fields.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.DownloadRecordCourseDetailContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseUnlinePermission;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class DownloadRecordCourseDetailModel extends BaseModel<ServiceManager, CacheManager> implements DownloadRecordCourseDetailContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public DownloadRecordCourseDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Read only once here, so these fields keep the values SPUtils held when the model was
        // built.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public Observable<BaseJson<CourseUnlinePermission>> getUnlineCoursePermission(String param0, String param1) {
        // Forwards param0 and param1 in the same order and returns the service's Observable of
        // BaseJson wrapping a CourseUnlinePermission. None of the stored credential fields are
        // passed in this call.
        return mServiceManager.getCommonService().getUnlineCoursePermission(param0, param1);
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
