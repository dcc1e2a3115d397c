/*
 * Requests native WeChat Pay data for an order. paymentWeixinNative reads the auth token and user
 * id again from SPUtils on every call, so a login change made after construction is used. It then
 * passes the order number, user id and token to the common service and returns that service's
 * Observable unchanged. The constructor also reads the token, user id and auth code once, and
 * onDestory clears them along with the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WebContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WeiXinPayBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

/**
 * 支付微信支付
 */
@ActivityScope
public class WebModel extends BaseModel<ServiceManager, CacheManager> implements WebContract.Model {
    private Gson mGson;
    private Application mApplication;
    //获取本地的token，用来获取信息
    private String token;
    //获取本地的userId，用来获取信息
    private String userId;
    //获取本地的code
    private String code;

    @Inject
    public WebModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // This is an initial snapshot; paymentWeixinNative overwrites the token and user id before
        // each request.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // The base cleanup runs before the local fields are set to null.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseJson<WeiXinPayBean>> paymentWeixinNative(String orderNo) {
        // The token and user id are refreshed here instead of relying on the constructor's values;
        // the auth code is neither refreshed nor sent.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();

        // The service takes its arguments in the order order number, user id, token.
        return mServiceManager.getCommonService().paymentWeixinNative(orderNo, userId, token);
    }
}
