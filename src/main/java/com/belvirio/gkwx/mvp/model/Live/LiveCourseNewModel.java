/*
 * Fetches the full live course listing for a type. getLiveCourseAllList sends the token and user
 * id cached at construction, plus the type, to the common service and returns its Observable for
 * the presenter to subscribe to. onDestory nulls every field.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseNewContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseAllBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LiveCourseNewModel extends BaseModel<ServiceManager, CacheManager> implements LiveCourseNewContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId, code;

    @Inject
    public LiveCourseNewModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // This is the only place token and userId are set. Unlike LiveCourseModel, the request
        // does not re-read them, so values saved to SPUtils later are not seen by this instance.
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
    public Observable<BaseJson<LiveCourseAllBean>> getLiveCourseAllList(String type) {
        // If this is called after onDestory, it forwards null token and userId to the service.
        return mServiceManager.getCommonService().getLiveCourseAllList(token,userId,type);
    }
}
