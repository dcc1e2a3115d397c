/*
 * Declares a mobile verification screen. The Model sends an SMS code together with an image code,
 * and submits a code with a mobile and user type. The View shows countdown ticks, a finish signal
 * and the image-code dialog.
 */
package com.belvirio.gkwx.mvp.contract.User;

import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface ReplaceMobileContract {


    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        WEApplication getApplications();

        void onFinish();

        void onTick(long millisUntilFinished);

        /**
         * Gets an image URL together with a key, and smsSendVCodeToMobile takes a parameter of the
         * same name.
         */
        void showVimageCodeDialog(String imageUrl, String imageCodeKey);

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Returns a raw BaseJson with no typed payload.
         */
        Observable<BaseJson> smsValid(String mobile, String userType, String code);

        Observable<SendSmsCodeBean> smsSendVCodeToMobile(String mobile, String imageCodeKey, String vImageCode);
    }
}
