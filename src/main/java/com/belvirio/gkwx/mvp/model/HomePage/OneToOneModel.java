/*
 * Supplies the one-to-one course screen with server data. Each method passes its ids to the common
 * service from the injected ServiceManager and returns the resulting Rx Observable unchanged, so
 * no request runs until a caller subscribes. Only getLiveInfo attaches credentials, reading the
 * token and user id from SPUtils at call time. onDestory drops the held references, so the model
 * must not be used after it.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.OneToOneContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LiveReplayBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneCourseByDateBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OneToOneModel extends BaseModel<ServiceManager, CacheManager> implements OneToOneContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Holds the token from the most recent getLiveInfo call, not from construction, so a login
     * that happens after this model is built is still sent.
     */
    private String token;
    private String code;
    private String userId;

    @Inject
    public OneToOneModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // The auth code is read once here; unlike the token and user id it is not refreshed later.
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // The base class is cleaned up first, then every reference is nulled; afterwards
        // getLiveInfo has no Application to read credentials through.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseJson<OneToOneBean>> getOneToOneData(String courseId, String liveId) {
        return mServiceManager.getCommonService().getOneToOneData(courseId, liveId);
    }

    @Override
    public Observable<BaseJson<OneToOneCourseByDateBean>> getCoursesByDate(String date) {
        return mServiceManager.getCommonService().getCoursesByDate(date);
    }

    @Override
    public Observable<BaseJson<LiveReplayBean>> getLiveReplay(String id) {
        return mServiceManager.getCommonService().getLiveReplay(id);
    }

    @Override
    public Observable<BaseJson<LiveInfoBean>> getLiveInfo(String id) {
        // Credentials are read fresh from SPUtils on each call so the server gets the currently
        // stored login; the service takes them in the order token, userId, id.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getLiveInfo(token, userId, id);
    }

    @Override
    public Observable<BaseJson> getImUser(String id) {
        // Returns a raw BaseJson with no typed payload, so callers must read its fields
        // themselves.
        return mServiceManager.getCommonService().getImUser(id);
    }

}
