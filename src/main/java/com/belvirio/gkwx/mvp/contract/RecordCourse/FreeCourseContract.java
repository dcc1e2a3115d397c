/*
 * Contract for a paged CourseListBean list. The Model fetches by subjectId, sort, currentPage and
 * type, all as strings. The View takes the adapter, the refresh, load-more and no-more signals,
 * and a title string.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface FreeCourseContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void setNoMore(boolean more);


        void loadMoreComplete();

        void setTitle(String name);
    }

    interface Model extends IModel {
        /**
         * The argument order is subjectId, sort, currentPage, type; TBCourseContract's list call
         * puts type before sort, so positional arguments are not interchangeable.
         */
        Observable<CourseListBean> getFreeCourseList(String subjectId, String sort, String currentPage, String type);

    }
}
