/*
 * Declares a profile editing screen. The Model loads UserDataBean, fetches a token as a string map
 * and posts field updates as a string map. The View exposes its Activity and a launcher that takes
 * a request code. It also receives user data, an image URL, a user type flag, a popup message and
 * a success signal.
 */
package com.belvirio.gkwx.mvp.contract.User;

import android.app.Activity;
import android.content.Intent;

import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface UpdateInformationContract {


    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        Activity getActivitys();

        /**
         * Takes a request code with the Intent, the shape of a launch that expects a result back.
         */
        void launchActivity(Intent intent, int requestCode);

        void setUserData(UserDataBean data);

        void setImageUrl(String picUrl);

        WEApplication getApplications();

        void changeUserType(String flag);

        void showPopup(String message);

        void changeUIsuccess();
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseJson<UserDataBean>> userBaseDetail();

        /**
         * The token values arrive as a string map inside BaseJson rather than as a typed bean.
         */
        Observable<BaseJson<Map<String, String>>> getQiNiuToken();

        Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> map);

    }
}
