/*
 * Declares a paged live-course list screen as two interfaces. The View receives a ready
 * LRecyclerViewAdapter and is told when refresh or load-more ends and whether more pages remain.
 * The Model's list call returns an rx Observable of BaseJson-wrapped LiveCoursePubliceListBean.
 */
package com.belvirio.gkwx.mvp.contract.Live;

import com.belvirio.gkwx.mvp.model.entity.LiveCoursePubliceListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface LiveCourseContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean more);

        void setVisbility(int visibility);

    }

    interface Model extends IModel {
        /**
         * Both pageNum and pageSize are strings, so callers turn their page counters into text
         * before calling.
         */
        Observable<BaseJson<LiveCoursePubliceListBean>> getLiveCoursePubliceList(String pageNum, String pageSize);

    }
}
