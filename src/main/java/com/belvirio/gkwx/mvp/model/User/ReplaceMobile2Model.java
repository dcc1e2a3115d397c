/*
 * Sends SMS verification codes to a mobile number and binds a mobile number to the logged-in user,
 * both through the common service from ServiceManager. The SMS request carries no login values.
 * The bind request uses the token and userId read once in the constructor, and these are never
 * refreshed afterwards. onDestory nulls those fields, so a bind after it would send nulls.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.ReplaceMobile2Contract;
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

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ReplaceMobile2Model extends BaseModel<ServiceManager, CacheManager> implements ReplaceMobile2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public ReplaceMobile2Model(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        token = SPUtils.getInstance(application).getAuth_token();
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

    /**
     * Chooses between two service overloads based on the image code, and both target the same
     * request path.
     */
    @Override
    public Observable<SendSmsCodeBean> smsSendVCodeToMobile(String mobile, String type, String imgCode) {
        // A non-empty imgCode is sent as a fourth argument; for example, an empty string fails the
        // check and takes the three-argument branch, so no empty image code is sent.
        if (StringUtils.isNotEmpty(imgCode)) {
            // The path is appended directly to Api.MSG with no separator added here.
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", mobile, type, imgCode);
        } else {
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", mobile, type);
        }
    }

    @Override
    public Observable<BaseJson<BindingErrBean>> userBindMobile(String mobile, String smsCode, String type) {
        // smsCode and type go to the service unchanged; token and userId are the construction-time
        // values, not re-read.
        return mServiceManager.getCommonService().userBindMobile(token, userId, mobile, smsCode, type);
    }
}
