/*
 * Sends the registration SMS code and submits the registration form, both as direct calls on the
 * common service. It keeps no user state, only the Gson and Application references, which
 * onDestory clears.
 */
package com.belvirio.gkwx.mvp.model.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Login.RegisteredContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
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
public class RegisteredModel extends BaseModel<ServiceManager,CacheManager> implements RegisteredContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public RegisteredModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gKGson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gKGson;
        this.mApplication = application;


    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;


    }

    //发送验证码的方法
    @Override
    public Observable<SendSmsCodeBean> smsSendRegCode(String phone ,String countryCode,String verifyCode) {
        // A non-empty verifyCode selects the overload that sends it with the request; otherwise
        // the three-argument overload is used. The path is the same in both cases, appended to
        // Api.MSG.
        if (StringUtils.isNotEmpty(verifyCode)){
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG +"gkverify/requestSmsCode",phone,countryCode,verifyCode);
        }else{
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG +"gkverify/requestSmsCode",phone,countryCode);
        }
    }

    //注册的方法
    @Override
    public Observable<BaseJson<Map<String, String>>> passportReg(Map<String, String> params) {
        // Params are forwarded as given, and the reply's payload is a string map inside BaseJson.
        return mServiceManager.getCommonService().passportReg(params);
    }
}
