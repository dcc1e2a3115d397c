/*
 * Loads the courses related to a given course. Its single request method passes only the course id
 * to the common service and returns BaseJson wrapping a list of WhyBean. The token, user id and
 * code fields are filled from SPUtils at construction and nulled in onDestory, but no method here
 * reads or refreshes them.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsXGContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Provided through CourseDetailsXGModel_Factory and scoped to the activity.
 */
@ActivityScope
public class CourseDetailsXGModel extends BaseModel<ServiceManager, CacheManager> implements CourseDetailsXGContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Read once in the constructor; unlike the sibling models, nothing here refreshes them before
     * a request.
     */
    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseDetailsXGModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    /**
     * Base cleanup first, then every reference this model holds is set to null.
     */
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
    public Observable<BaseJson<List<WhyBean>>> getRelevantCourseList(String courseId) {
        // No credentials accompany this request; only courseId is sent.
        return mServiceManager.getCommonService().getRelevantCourseList(courseId);
    }


}
