/*
 * Serves the course-collection screen with two server calls: one lists a page of the user's
 * collected courses and one sets whether a course is collected. Each call first re-reads the auth
 * token and user id from SPUtils. It then passes them, with its own arguments, to the common
 * service from ServiceManager and returns that service's Observable. onDestory clears every held
 * reference, including mApplication, so no request method may be called after it.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.CourseCollectionContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CourseCollectionModel extends BaseModel<ServiceManager, CacheManager> implements CourseCollectionContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Login values cached on the model; token and userId are overwritten before every request,
     * while code is only read in the constructor.
     */
    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseCollectionModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        token = SPUtils.getInstance(application).getAuth_token();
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
    public Observable<BaseJson<CourseCollectionBean>> getCourseCollection(String page) {
        // Re-read on each call so that a login or logout after construction reaches the request
        // instead of the values captured at injection.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // page is forwarded as given; which items a page holds is decided by the service.
        return mServiceManager.getCommonService().getCourseCollection(token, userId, page);
    }

    @Override
    public Observable<BaseJson<Integer>> setCollect(String courseId, String type) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // courseId and type go to the service unchanged, and the Integer inside the BaseJson is
        // whatever the server returns for the collect request.
        return mServiceManager.getCommonService().setCollect(token, userId, courseId, type);
    }
}
