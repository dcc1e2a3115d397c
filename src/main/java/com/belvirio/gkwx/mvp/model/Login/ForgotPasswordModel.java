/*
 * Requests the SMS verification code for password recovery and submits the password-reset form.
 * Both are direct calls on the common service, with no caching. The constructor reads the token
 * and user id from SPUtils once, and onDestory clears them together with the Gson and Application
 * references.
 */
package com.belvirio.gkwx.mvp.model.Login;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.Login.ForgotPasswordContract;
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

@SuppressWarnings("all")
@ActivityScope
public class ForgotPasswordModel extends BaseModel<ServiceManager,CacheManager> implements ForgotPasswordContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;


    private String userId;


    @Inject
    public ForgotPasswordModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Captured only at construction, so values saved to SPUtils after this model exists are
        // not seen here.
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

    //发送验证码获取
    @Override
    public Observable<SendSmsCodeBean> smsSendForgetCode(String phone, String countryCode, String captcha) {
        // With a non-empty captcha, the four-argument overload sends the captcha along with the
        // request; otherwise the three-argument overload is used. Both target the same path
        // appended to Api.MSG.
        if (StringUtils.isNotEmpty(captcha)){
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG +"gkverify/requestSmsCode",phone,countryCode,captcha);
        }else{
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG +"gkverify/requestSmsCode",phone,countryCode);
        }

    }

    //修改密码
    @Override
    public Observable<BaseJson> passportFindPwd(Map<String,String> map) {

        // The map is forwarded as it is. The caller and the service decide which keys it must
        // hold.
        return mServiceManager.getCommonService().passportFindPwd(map);
    }
}
