/*
 * Contract for a paged CourseListBean list fetched by categoryId, currentPage and an extra params
 * string. The View gets the adapter and the paging signals. It has two title methods, setTitle and
 * changeTitle, both taking a string.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface InteresTintCourseContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void setNoMore(boolean more);


        void loadMoreComplete();

        void setTitle(String name);

        void changeTitle(String title);


    }

    interface Model extends IModel {
        Observable<CourseListBean> getInteresTingCouseList(String categoryId, String currentPage, String params);

    }
}
