/*
 * Supplies profile requests for one activity scope: fetching an upload token, sending a profile
 * update and reading the user's base details. The two profile calls first read the auth token and
 * user id from SPUtils, store them in fields, then pass them to the common service from
 * ServiceManager, so values saved after construction are still used. Each method returns the
 * service's Observable without subscribing to it. onDestory clears every reference, so the model
 * must not be used after it.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.UpdateInformationContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class UpdateInformationModel extends BaseModel<ServiceManager, CacheManager> implements UpdateInformationContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Refilled from SPUtils at the start of each profile call and cleared to null by onDestory.
     */
    private String token;
    private String userId;

    @Inject
    public UpdateInformationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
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
        // The URL is built at call time by appending the path to Api.WEBURL, and unlike the other
        // two calls no token or user id is passed.
        return mServiceManager.getCommonService().getQiNiuToken(Api.WEBURL + "upload/token4app");
    }

    @Override
    public Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> params) {
        // Read on every call rather than once in the constructor, so the latest stored credentials
        // are sent; mApplication must still be set, so this cannot run after onDestory.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        LogUtilH.e("当前请求参数userId:" + userId);
        return mServiceManager.getCommonService().updateUser(token, userId, params);
    }

    @Override
    public Observable<BaseJson<UserDataBean>> userBaseDetail() {

        // Same credential lookup as updateUser; the two calls share the token and userId fields,
        // and whichever runs last leaves its values there.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();

        return mServiceManager.getCommonService().userBaseDetail(token, userId);
    }
}
