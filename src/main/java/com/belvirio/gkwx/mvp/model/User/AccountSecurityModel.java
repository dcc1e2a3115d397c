/*
 * Backs account security actions with three common-service calls: requesting an SMS verification
 * code, updating profile fields and fetching third-party bindings. Profile updates read the auth
 * token and user id from SPUtils at call time rather than at construction. onDestory clears the
 * stored references.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.AccountSecurityContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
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
public class AccountSecurityModel extends BaseModel<ServiceManager, CacheManager> implements AccountSecurityContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;

    @Inject
    public AccountSecurityModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestory() {
        // Clears references after the base cleanup. updateUser and getUserThird must not be called
        // afterwards, because both pass mApplication to SPUtils.
        super.onDestory();
        mGson = null;
        mApplication = null;
        token = null;
        userId = null;
    }

    /**
     * 获取验证码，国家代码为空时不传
     *
     * @param country_code 国家代码
     * @return Observable<SendSmsCodeBean>
     */
    @Override
    public Observable<SendSmsCodeBean> smsSendUserCode(String url, String mobile, String country_code) {
        // A non-empty country code picks the overload that sends it. A null or empty code uses the
        // three-argument call, so no country parameter goes out.
        if (StringUtils.isNotEmpty(country_code)) {
            // The endpoint is Api.MSG with the fixed path appended. url and mobile are passed
            // through unchanged.
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", url, mobile, country_code);
        }
        return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", url, mobile);

    }


    /**
     * 修改用户资料
     */
    @Override
    public Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> map) {
        // Credentials are read at call time, so a login saved after this model was built is
        // honoured; the map carries only the fields to change.
        String auth_token = SPUtils.getInstance(mApplication).getAuth_token();
        String userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().updateUser(auth_token, userId, map);
    }

    /**
     * 获取三方绑定账号
     */
    public Observable<BaseJson<Object>> getUserThird(){
        SPUtils.getInstance(mApplication).getAuth_token();
        SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getUserThird();
    }

}
