/*
 * Declares a paged list of collected courses with a collect toggle. The Model returns one
 * CourseCollectionBean page and an Integer result for setCollect, both inside BaseJson. The View
 * gets its list adapter together with the wrapping LRecyclerViewAdapter.
 */
package com.belvirio.gkwx.mvp.contract.User;

import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.belvirio.gkwx.mvp.ui.adapter.CourseCollectionListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * 课程收藏
 */
public interface CourseCollectionContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        void setNoMore(boolean noMore);

        void refreshComplete();

        void loadMoreComplete();

        /**
         * Hands over both adapters together: the inner CourseCollectionListAdapter and its
         * LRecyclerViewAdapter wrapper.
         */
        void setAdpter(CourseCollectionListAdapter adapter, LRecyclerViewAdapter lRecyclerViewAdapter);

        WEApplication getApplications();
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseJson<CourseCollectionBean>> getCourseCollection(String page);

        /**
         * The collect flag is passed as a string, and the reply carries an Integer payload inside
         * BaseJson.
         */
        Observable<BaseJson<Integer>> setCollect(String courseId, String collect);
    }
}
