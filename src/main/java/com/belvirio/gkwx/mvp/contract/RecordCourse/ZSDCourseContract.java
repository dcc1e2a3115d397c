/*
 * Declares a paged course list. The Model supplies one CourseListBean page per call as an
 * Observable. The View is told when a refresh or load-more finishes and whether more pages remain.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface ZSDCourseContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        void setNoMore(boolean noMore);

        void refreshComplete();

        void loadMoreComplete();

        WEApplication getApplications();

        void setText(String text);

        /**
         * Receives only the wrapping LRecyclerViewAdapter, not a separate inner list adapter.
         */
        void setAdapter(LRecyclerViewAdapter adapter);

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        /**
         * Paging values travel as strings, and the third filter is a chapter id.
         */
        Observable<CourseListBean> getCourseList(String CategoryTwoId, String screenCondition, String chapterId, String page, String pageSize);
    }

}
