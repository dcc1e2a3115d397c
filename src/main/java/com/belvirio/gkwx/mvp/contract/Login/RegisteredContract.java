/*
 * Contract for sign-up. The Model registers from a parameter map and gets back a BaseJson holding
 * a string map. It also requests an SMS code for a mobile number with picCode and picCodeKey. The
 * View shows the Vimage code dialog and gets countdown callbacks.
 */
package com.belvirio.gkwx.mvp.contract.Login;

import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface RegisteredContract {
    interface View extends BaseView {
        WEApplication getApplications();
        void showVimageCodeDialog(String url, String key);

        void onTick(long millisUntilFinished);

        void onFinish();

    }

    interface Model extends IModel {
        Observable<BaseJson<Map<String, String>>> passportReg(Map<String, String> params);
        Observable<SendSmsCodeBean> smsSendRegCode(String mobile, String picCode, String picCodeKey);

    }
}
