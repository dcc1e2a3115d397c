/*
 * Supplies the data behind a third-party login screen. Each request method passes its arguments
 * straight to the common network service from the ServiceManager and returns that service's
 * Observable without changing it. No request is sent until a caller subscribes. The constructor
 * reads the stored auth token, user id and auth code from SPUtils once. onDestory nulls those
 * strings and the Gson and Application references after calling super.onDestory.
 */
package com.belvirio.gkwx.mvp.model.Login;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Login.ThirdPartyLoginContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LoginInfoBean;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import io.vov.vitamio.utils.StringUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ThirdPartyLoginModel extends BaseModel<ServiceManager, CacheManager> implements ThirdPartyLoginContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token, userId, code;


    @Inject
    public ThirdPartyLoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        this.mApplication = application;
        // These three values are read only here, so later changes to the stored credentials do not
        // reach this instance.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;
        userId = null;
        token = null;
        code = null;
    }


    @Override
    public Observable<SendSmsCodeBean> smsSendVCodeToMobile(String phone, String deviceId, String verifyData) {
        // Two service overloads exist, and both target the same path appended to Api.MSG: the
        // verification data is sent as an extra argument only when StringUtils.isNotEmpty accepts
        // it, otherwise the three-argument call is made.
        if (StringUtils.isNotEmpty(verifyData)){
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG+ "gkverify/requestSmsCode", phone, deviceId, verifyData);
        }else {
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", phone, deviceId);
        }
    }

    /**
     * The caller builds the whole request map, and it is forwarded unchanged; the QQ and WeChat
     * variants below follow the same pattern against their own service methods.
     */
    @Override
    public Observable<BaseJson<LoginInfoBean>> registerOrBindOldAccount(Map<String, String> params) {
        return mServiceManager.getCommonService().registerOrBindOldAccount(params);
    }

    @Override
    public Observable<BaseJson<LoginInfoBean>> weixinSkip(Map<String, String> params) {
        return mServiceManager.getCommonService().weixinSkip(params);
    }

    @Override
    public Observable<BaseJson<LoginInfoBean>> QQSkip(Map<String, String> params) {
        return mServiceManager.getCommonService().QQSkip(params);
    }

}
