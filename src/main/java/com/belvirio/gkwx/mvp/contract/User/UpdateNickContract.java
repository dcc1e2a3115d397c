/*
 * Declares a user-update screen with one Model call, which posts a string map of user fields and
 * returns BindingErrBean inside BaseJson. The View exposes its Activity, an Intent launcher with a
 * request code, and the application object.
 */
package com.belvirio.gkwx.mvp.contract.User;

import android.app.Activity;
import android.content.Intent;

import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface UpdateNickContract {


    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        Activity getActivitys();

        void launchActivity(Intent intent, int requestCode);

        WEApplication getApplications();
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        /**
         * Has the same signature as updateUser in UpdateInformationContract and
         * AccountSecurityContract.
         */
        Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> map);

    }
}
