/*
 * Acts as the data layer for the taught-course confirmation screen and exposes two requests. One
 * queries the confirmation for an order, course and student. The other loads the confirmation data
 * for a student. Construction keeps Gson and Application and reads the auth token, user id and
 * auth code from SPUtils once. onDestory nulls these after the base cleanup.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.TaughtConfirmContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseConfirmBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class TaughtConfirmModel extends BaseModel<ServiceManager, CacheManager> implements TaughtConfirmContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    /**
     * Stored at construction along with token and userId; neither request method passes any of
     * them, since both take their identifiers from the caller.
     */
    private String code;
    @Inject
    public TaughtConfirmModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Observable<BaseJson<Map<String, String>>> getQueryCourseConfirm(String orderId, String courseId, String stuId) {
        // The three identifiers are passed through as strings in the order orderId, courseId,
        // stuId, with no checks made here.
        return mServiceManager.getCommonService().getQueryCourseConfirm(orderId, courseId, stuId);
    }

    @Override
    public Observable<BaseJson<CourseConfirmBean>> getLoadCourseConfirm(String stuId) {
        // Only the student id is sent; the result is the service's Observable, returned without
        // any added handling.
        return mServiceManager.getCommonService().getLoadCourseConfirm(stuId);
    }
}
