/*
 * Model for the interesting-course list. getInteresTingCouseList forwards type, id and parentId
 * straight to the common service and returns its Observable, with no cache layer or
 * transformation. The constructor reads token, user id and code from SPUtils once, and onDestory
 * releases those strings together with the Gson and Application references after the base cleanup.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.InteresTintCourseContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class InteresTintCourseModel extends BaseModel<ServiceManager, CacheManager> implements InteresTintCourseContract.Model {

    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public InteresTintCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Observable<CourseListBean> getInteresTingCouseList(String type, String id, String parentId) {
        // The arguments reach the service unchecked, null included, and the caller subscribes to
        // the returned Observable directly.
        return mServiceManager.getCommonService().getInteresTingCouseList(type, id, parentId);
    }
}
