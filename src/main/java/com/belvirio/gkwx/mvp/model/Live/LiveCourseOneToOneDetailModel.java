/*
 * Backs the one-to-one course detail screen with two requests for an id: the detail and the live
 * info. Both put the token and user id read in the constructor ahead of the id and return the
 * service Observable unchanged. The two methods share those fields, so they send the same
 * credentials until onDestory nulls them with the rest.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneDetailContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneDetailBean;
import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LiveCourseOneToOneDetailModel extends BaseModel<ServiceManager, CacheManager> implements LiveCourseOneToOneDetailContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId, code;

    @Inject
    public LiveCourseOneToOneDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // Credentials are captured only here; neither request refreshes them from SPUtils.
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
    public Observable<BaseJson<LiveCourseOneToOneDetailBean>> getLiveCourseOneToOneDetail(String id) {
        // The argument order is token, userId, id, the same as getLiveInfo below.
        return mServiceManager.getCommonService().getLiveCourseOneToOneDetail(token,userId,id);
    }

    @Override
    public Observable<BaseJson<LiveInfoBean>> getLiveInfo(String id) {
        // This uses the same credentials and id as the detail call. Neither method changes model
        // state, so they can be issued in either order.
        return mServiceManager.getCommonService().getLiveInfo(token,userId,id);
    }
}
