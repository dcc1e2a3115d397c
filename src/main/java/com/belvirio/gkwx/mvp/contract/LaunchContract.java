/*
 * Startup contract: the Model offers systemConfig for a ConfigBean and two version requests,
 * appVersion and appVersionNew, each wrapped in BaseJson, and the View acts on the version result.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.AppVersionBean;
import com.belvirio.gkwx.mvp.model.entity.ConfigBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * description：启动页
 */

public interface LaunchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        WEApplication getApplications();

        /**
         * 检查版本
         */
        void checkVersion(AppNewVersionBean.AndroidBean bean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<ConfigBean>> systemConfig();//设置

        Observable<BaseJson<AppVersionBean>> appVersion();//更新

        /**
         * Unlike appVersion, this returns AppNewVersionBean, whose nested AndroidBean is the type
         * the View's checkVersion accepts.
         */
        Observable<BaseJson<AppNewVersionBean>> appVersionNew();//更新
    }

}
