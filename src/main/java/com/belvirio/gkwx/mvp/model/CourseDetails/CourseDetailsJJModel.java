/*
 * Backs a course-detail section whose one network action sends a collect request for a course.
 * setCollect re-reads the auth token and user id from SPUtils on every call, stores them in the
 * instance fields, and passes them with the course id and type to the common service. It returns
 * the service's Observable of a BaseJson carrying an Integer. onDestory clears the Application
 * reference, so setCollect must run before teardown.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsJJContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CourseDetailsJJModel extends BaseModel<ServiceManager, CacheManager> implements CourseDetailsJJContract.Model {
    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseDetailsJJModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // A starting copy; setCollect replaces token and userId each time it runs.
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(this.mApplication).getUserId();
        this.code = SPUtils.getInstance(this.mApplication).getAuth_code();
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
    public Observable<BaseJson<Integer>> setCollect(String courseId, String type) {
        // Refreshed on each call, so the request uses the login stored at that moment rather than
        // the one seen at construction.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // type is forwarded as given, after token, userId and courseId. This model does not
        // interpret the returned Integer.
        return mServiceManager.getCommonService().setCollect(token, userId, courseId, type);
    }
}
