/*
 * Contract for a paged list of collected courses. The Model fetches CourseCollectionBean and sets
 * a collect mark for a course id, returning a BaseJson of Integer. The View receives both the
 * CourseCollectionListAdapter and an LRecyclerViewAdapter, so it holds the typed item adapter as
 * well as the paging adapter, plus refresh, load-more and no-more signals.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.belvirio.gkwx.mvp.ui.adapter.CourseCollectionListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface CollectCourseAllContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setNoMore(boolean no);

        void refreshComplete();

        void loadMoreComplete();

        void setAdpter(CourseCollectionListAdapter courseCollectionListAdapter, LRecyclerViewAdapter lRecyclerViewAdapter);
    }

    interface Model extends IModel {
        /**
         * The single string argument is named pageSize; no page number appears in the signature.
         */
        Observable<BaseJson<CourseCollectionBean>> getCourseCollection(String pageSize);

        Observable<BaseJson<Integer>> setCollect(String id, String mark);
    }
}
