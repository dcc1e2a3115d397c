/*
 * Supplies the live course list for the presenter. Each getLiveCoursePubliceList call re-reads the
 * auth token and user id from SPUtils. It passes them, with the type and page, to the common
 * service and returns that Observable for the caller to subscribe to. The constructor takes a
 * first snapshot of the credentials, and onDestory clears every field.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseContract;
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
public class LiveCourseModel extends BaseModel<ServiceManager, CacheManager> implements LiveCourseContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId, code;

    @Inject
    public LiveCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // This is only an initial snapshot, because getLiveCoursePubliceList overwrites token and
        // userId before each request.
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
    public Observable<BaseJson<LiveCoursePubliceListBean>> getLiveCoursePubliceList(String type, String page) {
        // Reading again here means a token or user id saved to SPUtils after construction is used
        // by the next request.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // The arguments are positional: token, userId, type, page. LiveCoursePublicModel calls the
        // same service method with specialId and type in the last two positions.
        return mServiceManager.getCommonService().getLiveCoursePubliceList(token,userId,type,page);
    }
}
