/*
 * Playback contract: the Model fetches a CourseVideoBean through getVideoUrl and sends progress
 * through setStudyRecord, whose raw BaseJson result carries no payload.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * description：播放
 */

public interface LocalPlayContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        WEApplication getApplications();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * position and duration are sent as strings, so the caller formats them before the call.
         */
        Observable<BaseJson> setStudyRecord(String stype_f, String source, String sourceID, String position, String duration);//播放记录

        Observable<BaseJson<CourseVideoBean>> getVideoUrl(String stype_f, String byteType);//播放地址
    }
}
