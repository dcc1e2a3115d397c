/*
 * Loads the public live course list for a special id and type. getLiveCoursePubliceList forwards
 * the token and user id cached by the constructor, followed by both arguments, to the common
 * service and returns its Observable. onDestory sets all fields to null.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Live.LiveCoursePublicContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LiveCoursePubliceListBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LiveCoursePublicModel extends BaseModel<ServiceManager, CacheManager> implements LiveCoursePublicContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId, code;

    @Inject
    public LiveCoursePublicModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // This is a one-time read; the request below does not refresh these values.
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
    public Observable<BaseJson<LiveCoursePubliceListBean>> getLiveCoursePubliceList(String specialId, String type) {
        // specialId and type occupy the two positions where LiveCourseModel passes type and page
        // to the same service method.
        return mServiceManager.getCommonService().getLiveCoursePubliceList(token,userId,specialId,type);
    }
}
