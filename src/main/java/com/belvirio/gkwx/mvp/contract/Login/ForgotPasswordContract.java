/*
 * Contract for password recovery. The Model requests an SMS code for a mobile number together with
 * picCode and picCodeKey, and submits the reset as a string map. The View gets countdown-style
 * onTick and onFinish callbacks and a Vimage code dialog built from a URL and a key.
 */
package com.belvirio.gkwx.mvp.contract.Login;

import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface ForgotPasswordContract {
    interface View extends BaseView {
        WEApplication getApplications();

        /**
         * Receives the remaining time in milliseconds, matching the shape of Android's
         * CountDownTimer tick callback.
         */
        void onTick(long millisUntilFinished);

        void onFinish();

        void showVimageCodeDialog(String url, String key);
    }

    interface Model extends IModel {
        Observable<BaseJson> passportFindPwd(Map<String,String> map);
        Observable<SendSmsCodeBean> smsSendForgetCode(String mobile, String picCode, String picCodeKey);
    }
}
