/*
 * The Model exposes seven request Observables, from userBaseDetail to passportLoginOut and
 * getQiNiuToken, and the View receives their results through setUserData, checkVersion and
 * setLiveNotify.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.AppVersionBean;
import com.belvirio.gkwx.mvp.model.entity.LiveNotyfyBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * description：设置
 */

public interface SettingContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void setUserData(UserDataBean userBaseDetail);

        WEApplication getApplications();

        void checkVersion(AppNewVersionBean.AndroidBean bean);

        void setLiveNotify(LiveNotyfyBean bean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<UserDataBean>> userBaseDetail();

        /**
         * byteType is an int here while status_f is a String, and the payload type is Object, so
         * callers can't rely on its content.
         */
        Observable<BaseJson<Object>> setLiveNotifyEnable(String status_f, int byteType);

        /**
         * Returns a List of LiveNotyfyBean while the View's setLiveNotify takes a single bean, so
         * the caller has to pick an element.
         */
        Observable<BaseJson<List<LiveNotyfyBean>>> getLiveNotyfyDetail();

        Observable<BaseJson<AppVersionBean>> appVersion();

        Observable<BaseJson<AppNewVersionBean>> appVersionNew();

        Observable<BaseJson<Map<String, String>>> passportLoginOut(Map<String, String> paramsNew);

        Observable<BaseJson<Map<String,String>>> getQiNiuToken();
    }
}
