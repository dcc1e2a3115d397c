/*
 * Declares a screen that updates user fields from a string map and sends SMS codes. The Model
 * returns both results as Observables. The View receives countdown ticks, a finish signal, a
 * request to show an image-code dialog and a jump request.
 */
package com.belvirio.gkwx.mvp.contract.User;

import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface AccountSecurityContract {


    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        WEApplication getApplications();

        void onFinish();

        /**
         * Receives the remaining milliseconds, so the view formats the countdown itself.
         */
        void onTick(long millisUntilFinished);

        void showVimageCodeDialog(String imageUrl, String imageCodeKey);

        void onJump();

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> map);

        /**
         * Takes a captcha string along with the code type and phone, and returns SendSmsCodeBean
         * unwrapped, unlike updateUser.
         */
        Observable<SendSmsCodeBean> smsSendUserCode(String codeType, String phone, String captcha);
    }
}
