/*
 * The Model fetches a SurplusClassHourBean with getLoadSurplusClassHour, which takes no arguments,
 * and the View accepts that bean through setData to show it.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.SurplusClassHourBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * description：剩余课时
 */

public interface RemainingCourseContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface View extends BaseView {
        WEApplication getApplications();

        /**
         * Takes the same bean type that the Model call wraps in BaseJson.
         */
        void setData(SurplusClassHourBean classHourBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson<SurplusClassHourBean>> getLoadSurplusClassHour();
    }
}
