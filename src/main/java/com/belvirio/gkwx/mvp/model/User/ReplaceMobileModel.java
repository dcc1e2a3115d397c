/*
 * Sends SMS verification codes to a mobile number and checks a code entered for that number, both
 * through the common service from ServiceManager. Neither request passes the token or userId that
 * the constructor loads from SPUtils. Those fields are held only until onDestory clears them
 * together with mGson and mApplication.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.ReplaceMobileContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import io.vov.vitamio.utils.StringUtils;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ReplaceMobileModel extends BaseModel<ServiceManager, CacheManager> implements ReplaceMobileContract.Model {
    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;

    @Inject
    public ReplaceMobileModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        token = SPUtils.getInstance(application).getAuth_token();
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
    public Observable<SendSmsCodeBean> smsSendVCodeToMobile(String mobile, String type, String imgCode) {
        // A non-empty imgCode selects the four-argument overload; an empty one, for example "",
        // takes the three-argument form and no image code is sent.
        if (StringUtils.isNotEmpty(imgCode)) {
            // The request path is appended straight onto Api.MSG without an added separator.
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", mobile, type, imgCode);
        } else {
            return mServiceManager.getCommonService().smsSendVCodeToMobile(Api.MSG + "gkverify/requestSmsCode", mobile, type);
        }
    }

    @Override
    public Observable<BaseJson> smsValid(String mobile, String code, String type) {
        // mobile, code and type are forwarded unchanged without login values; the untyped BaseJson
        // gives no typed payload.
        return mServiceManager.getCommonService().smsValid(mobile, code, type);
    }
}
