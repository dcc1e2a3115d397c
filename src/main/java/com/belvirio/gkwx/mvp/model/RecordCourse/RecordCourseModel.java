/*
 * Holds the injected service manager, cache manager, Gson and Application for the record-course
 * screen's model, but declares no data calls of its own beyond its contract. The constructor reads
 * the token, user id and code from SPUtils once. onDestory first runs the base cleanup and then
 * releases these strings along with the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RecordCourseModel extends BaseModel<ServiceManager, CacheManager> implements RecordCourseContract.Model {

    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;


    @Inject
    public RecordCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Each value is a snapshot read through the same SPUtils instance at construction time;
        // later changes in SPUtils do not update these fields.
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
}
