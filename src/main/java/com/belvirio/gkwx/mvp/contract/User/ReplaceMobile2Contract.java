/*
 * Declares a mobile-binding screen. The Model sends a code to a mobile number with an image code
 * key and value, and binds the mobile with a code and a user type. The View gets countdown ticks,
 * a finish signal, an image-code dialog request and a URL to jump to.
 */
package com.belvirio.gkwx.mvp.contract.User;

import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface ReplaceMobile2Contract {


    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        WEApplication getApplications();

        void onFinish();

        void onTick(long millisUntilFinished);

        void showVimageCodeDialog(String imageUrl, String imageCodeKey);

        /**
         * Unlike onJump in AccountSecurityContract, this jump carries a URL.
         */
        void onJumpUrl(String url);

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<SendSmsCodeBean> smsSendVCodeToMobile(String mobile, String imageCodeKey, String vImageCode);

        /**
         * The bind result arrives as BindingErrBean inside BaseJson, the same type updateUser
         * returns in the other User contracts.
         */
        Observable<BaseJson<BindingErrBean>> userBindMobile(String mobile, String code, String userType);
    }
}
