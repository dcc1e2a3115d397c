/*
 * Acts as the data layer for the settings screen. It covers the upload token, logout, the user's
 * base profile, two app-version checks, the live-notification list and the toggle for one
 * subject's live notification. All of these are delegated to the common service. The constructor
 * reads the token and user id from SPUtils, but the two requests that send them read SPUtils again
 * first, so a login change made after construction is still picked up. onDestory nulls every held
 * field.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.SettingContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.AppVersionBean;
import com.belvirio.gkwx.mvp.model.entity.LiveNotyfyBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SettingModel extends BaseModel<ServiceManager,CacheManager> implements SettingContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    /**
     * Overwritten by userBaseDetail and setLiveNotifyEnable before they use it, so the constructor
     * value matters only until one of those runs.
     */
    private String userId;
    @Inject
    public SettingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();

    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> getQiNiuToken() {
        // Same concatenated endpoint as elsewhere: Api.WEBURL followed directly by
        // "upload/token4app", with no separator inserted.
        return mServiceManager.getCommonService().getQiNiuToken(Api.WEBURL+"upload/token4app");
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> passportLoginOut(Map<String, String> parmas) {
        // The parameter map is forwarded as given; the caller must put in every field the logout
        // request needs.
        return mServiceManager.getCommonService().passportLoginOut(parmas);
    }

    @Override
    public Observable<BaseJson<UserDataBean>> userBaseDetail() {
        // Token and user id are re-read here on every call so the request uses the current stored
        // login, not the one from construction time.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().userBaseDetail(token, userId);
    }

    @Override
    public Observable<BaseJson<AppVersionBean>> appVersion() {
        return mServiceManager.getCommonService().appVersion();
    }

    @Override
    public Observable<BaseJson<AppNewVersionBean>> appVersionNew() {
        return mServiceManager.getCommonService().appVersionNew();
    }

    @Override
    public Observable<BaseJson<List<LiveNotyfyBean>>> getLiveNotyfyDetail() {
        return mServiceManager.getCommonService().getLiveNotyfyDetail();
    }

    @Override
    public Observable<BaseJson<Object>> setLiveNotifyEnable(String subjectId, int isEnable) {
        // Refreshed just as in userBaseDetail. isEnable is an int and is forwarded unchanged
        // alongside subjectId.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().setLiveNotifyEnable(token, userId, subjectId, isEnable);
    }
}
