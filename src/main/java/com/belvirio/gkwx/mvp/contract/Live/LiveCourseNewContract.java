/*
 * Pairs a live-course list View with a Model that fetches one page of BaseJson-wrapped
 * LiveCourseAllBean from a single page string. The View takes an LRecyclerViewAdapter, is told
 * when refresh or load-more ends, and is told when no more pages remain.
 */
package com.belvirio.gkwx.mvp.contract.Live;

import com.belvirio.gkwx.mvp.model.entity.LiveCourseAllBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface LiveCourseNewContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean more);

    }

    interface Model extends IModel {
        Observable<BaseJson<LiveCourseAllBean>> getLiveCourseAllList(String page);

    }
}
