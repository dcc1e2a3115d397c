/*
 * Declares a paged course-list contract with the same members as ZSDCourseContract. The View
 * reports refresh and load-more completion, the no-more state and a text value. The Model returns
 * a CourseListBean page as an Observable.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface ZTCourseContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        void setNoMore(boolean noMore);

        void refreshComplete();

        void loadMoreComplete();

        WEApplication getApplications();

        /**
         * Carries a single string, and the implementing view decides how to show it.
         */
        void setText(String text);

        void setAdapter(LRecyclerViewAdapter adapter);

    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        /**
         * The CourseListBean comes back without a BaseJson wrapper, so the caller reads the bean
         * directly.
         */
        Observable<CourseListBean> getCourseList(String CategoryTwoId, String screenCondition, String chapterId, String page, String pageSize);
    }

}
