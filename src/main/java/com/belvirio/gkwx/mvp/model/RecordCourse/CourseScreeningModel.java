/*
 * Holds the dependencies of a course-screening model and adds no requests beyond what BaseModel
 * and CourseScreeningContract.Model supply. The constructor reads the stored auth token, user id
 * and auth code from SPUtils. onDestory clears them and the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CourseScreeningContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CourseScreeningModel extends BaseModel<ServiceManager, CacheManager> implements CourseScreeningContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token, userId, code;

    @Inject
    public CourseScreeningModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // super.onDestory runs first, before the local fields are nulled.
        super.onDestory();
        mGson = null;
        mApplication = null;
        userId = null;
        token = null;
        code = null;
    }
}
