/*
 * Loads the one-to-one live course list for a type. getLiveCourseOneToOneList passes the token and
 * user id stored by the constructor, then the type, to the common service and returns that
 * Observable unsubscribed. onDestory releases all fields by setting them to null.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneListBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LiveCourseOneToOneModel extends BaseModel<ServiceManager, CacheManager> implements LiveCourseOneToOneContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId, code;

    @Inject
    public LiveCourseOneToOneModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // These reads happen once per model instance, so the request uses whatever SPUtils held
        // when the model was built.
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
    public Observable<BaseJson<LiveCourseOneToOneListBean>> getLiveCourseOneToOneList(String type) {
        // The argument order is token, userId, type. After onDestory the first two are null.
        return mServiceManager.getCommonService().getLiveCourseOneToOneList(token,userId,type);
    }
}
