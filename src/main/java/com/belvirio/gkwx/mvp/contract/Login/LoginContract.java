/*
 * Contract for the login screen. The Model logs in from a parameter map. It also offers a weixin
 * key call, an appId, secret and code exchange for a WXTokenBean, a user-info call using
 * access_token and openid, a weixin login by openId, and QQLogin by uid and token. The View
 * exposes back and backTwo.
 */
package com.belvirio.gkwx.mvp.contract.Login;

import com.belvirio.gkwx.mvp.model.entity.LoginInfoBean;
import com.belvirio.gkwx.mvp.model.entity.WXTokenBean;
import com.belvirio.gkwx.mvp.model.entity.WXUserInfoBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import retrofit2.http.FieldMap;

import rx.Observable;

public interface LoginContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void back();
        void backTwo();
    }

    interface Model extends IModel {
        Observable<BaseJson<LoginInfoBean>> passportLogin(@FieldMap Map<String, String> params);

        Observable<BaseJson> getWeiXinKey();

        Observable<BaseJson<LoginInfoBean>> weixinLogin(String openId);

        Observable<BaseJson<LoginInfoBean>> QQLogin(String uid, String token);

        /**
         * Unlike the login calls, the token and user-info results come back unwrapped rather than
         * inside BaseJson.
         */
        Observable<WXTokenBean> getWXToken(String appId, String werChatSecret, String code);

        Observable<WXUserInfoBean> getWXUserInfo(String access_token, String openid);
    }
}
