/*
 * Defines the view and model halves for a dictation screen. The Model fetches a video url and
 * uploads a point with start and end marks. The View holds the list, an adapter, a current
 * position it stores and returns, and RxPermissions.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.belvirio.gkwx.mvp.model.entity.CourseDictationBean;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import common.WEApplication;

import java.util.List;

import rx.Observable;

public interface CourseDictationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void setData(List<CourseDictationBean> list);

        void setAdapter(BaseAdapter logAdapter);

        /**
         * setPos and getPos keep the current position on the view, so the presenter reads it back
         * rather than storing its own copy.
         */
        void setPos(int pos);

        int getPos();


        WEApplication getApplications();

        RxPermissions getRxPermissions();

        void showNoPermissions();
    }

    //定义需要实现的接口
    interface Model extends IModel {
        Observable<BaseJson<CourseVideoBean>> getVideoUrl(String courseId, String videoId);

        /**
         * Sends every value, including the pstart and pend marks, as a String.
         */
        Observable<BaseJson> upPoint(String sectionId, String courseId, String pointId, String pstart, String pend);
    }
}
