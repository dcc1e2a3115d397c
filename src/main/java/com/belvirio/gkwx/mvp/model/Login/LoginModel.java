/*
 * Provides the login-screen calls: password login, WeChat token and user-info lookups, WeChat and
 * QQ sign-in, and fetching the WeChat key. Each is a one-line pass-through to the common service
 * that returns its Observable without caching or change. Its constructor reads nothing from
 * SPUtils, and onDestory releases the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Login.LoginContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LoginInfoBean;
import com.belvirio.gkwx.mvp.model.entity.WXTokenBean;
import com.belvirio.gkwx.mvp.model.entity.WXUserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.FieldMap;

import rx.Observable;

@ActivityScope
public class LoginModel extends BaseModel<ServiceManager,CacheManager> implements LoginContract.Model{

    private Gson mGson;
    private Application mApplication;
    private String token;


    private String userId;

    @Inject
    public LoginModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;


    }

    /**
     * Clears the Gson and Application references so this model does not keep them reachable after
     * it is destroyed.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;


    }


    //登录
    @Override
    public Observable<BaseJson<LoginInfoBean>> passportLogin(@FieldMap Map<String,String> map) {

        // The credential map passes through untouched, and the response arrives wrapped as
        // BaseJson of LoginInfoBean.
        return mServiceManager.getCommonService().passportLogin(map);
    }

    //获取微信接口
    @Override
    public Observable<WXTokenBean> getWXToken(String AppID, String AppSecret, String code) {
        // Arguments are forwarded in the same order they arrive: app id, secret, then code.
        return mServiceManager.getCommonService().getWXToken(AppID,AppSecret,code);
    }
    //获取user信息
    @Override
    public Observable<WXUserInfoBean> getWXUserInfo(String access_token, String openid) {
        return mServiceManager.getCommonService().getWXUserInfo(access_token,openid);
    }

    //微信登录
    @Override
    public Observable<BaseJson<LoginInfoBean>> weixinLogin(String code) {
        // Sends only the code. The shared login result type lets callers treat this sign-in the
        // same way as password login.
        return mServiceManager.getCommonService().weixinLogin(code);
    }

    //QQ登录
    @Override
    public Observable<BaseJson<LoginInfoBean>> QQLogin(String openid, String code) {
        // Forwards the openid and code in that order, returning the same BaseJson of LoginInfoBean
        // as the other sign-in calls.
        return mServiceManager.getCommonService().QQLogin(openid,code);
    }

    @Override
    public Observable<BaseJson> getWeiXinKey() {
        // Takes no arguments and returns the raw BaseJson, with no typed payload.
        return mServiceManager.getCommonService().getWeiXinKey();
    }
}
