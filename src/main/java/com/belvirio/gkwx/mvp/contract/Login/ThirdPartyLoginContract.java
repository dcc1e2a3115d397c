/*
 * Contract for third-party login account handling. The Model has QQSkip and weixinSkip, both
 * map-based, a call that registers or binds an old account from a parameter map, and an SMS-code
 * request by mobile, picCode and picCodeKey. All of these except the SMS call return
 * BaseJson-wrapped LoginInfoBean. The View adds back, the Vimage code dialog and the countdown
 * callbacks.
 */
package com.belvirio.gkwx.mvp.contract.Login;

import com.belvirio.gkwx.mvp.model.entity.LoginInfoBean;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface ThirdPartyLoginContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void back();

        void showVimageCodeDialog(String url, String key);

        void onTick(long millisUntilFinished);

        void onFinish();
    }

    interface Model extends IModel {
        Observable<BaseJson<LoginInfoBean>> QQSkip(Map<String,String> map);

        Observable<BaseJson<LoginInfoBean>> registerOrBindOldAccount(Map<String, String> param);

        /**
         * Returns SendSmsCodeBean directly, not a BaseJson wrapper, matching the SMS calls in the
         * register and forgot-password contracts.
         */
        Observable<SendSmsCodeBean> smsSendVCodeToMobile(String mobile, String picCode, String picCodeKey);

        Observable<BaseJson<LoginInfoBean>> weixinSkip(Map<String, String> map);
    }
}
