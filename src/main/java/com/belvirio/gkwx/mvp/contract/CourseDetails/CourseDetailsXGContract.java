/*
 * Defines the view and model halves for a related-courses tab. The Model returns a list of WhyBean
 * for a course id. The View takes a matching adapter, can stop playback and answers isTp.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;

import rx.Observable;

public interface CourseDetailsXGContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        void setAdapter(BaseAdapter<WhyBean> baseAdapter);

        WEApplication getApplications();

        void stopPlay();

        /**
         * The only View method here that returns a value; the presenter queries the view's state
         * through it.
         */
        boolean isTp();
    }
    //定义需要实现的接口
    interface Model extends IModel {

        /**
         * Yields the same WhyBean element type that the adapter in setAdapter is typed to.
         */
        Observable<BaseJson<List<WhyBean>>> getRelevantCourseList(String courseId);
    }
}
