/*
 * Contract for a paged CourseListBean list fetched by subjectId, type, sort, currentPage and Kword
 * strings. The View takes the adapter, the refresh, load-more and no-more signals, and two text
 * setters, setText and setTypeLayout, each given a message string.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface TBCourseContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void setNoMore(boolean more);


        void loadMoreComplete();

        void setText(String message);

        void setTypeLayout(String message);


    }

    interface Model extends IModel {
        Observable<CourseListBean> getCourseList(String subjectId, String type, String sort, String currentPage, String Kword);

    }
}
