/*
 * Contract for a paged public live-course list. The Model returns BaseJson-wrapped
 * LiveCoursePubliceListBean pages from a page number and a page size, both given as strings. The
 * View gets a ready LRecyclerViewAdapter plus refresh, load-more and no-more signals.
 */
package com.belvirio.gkwx.mvp.contract.Live;

import com.belvirio.gkwx.mvp.model.entity.LiveCoursePubliceListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface LiveCoursePublicContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean more);

    }

    interface Model extends IModel {
        Observable<BaseJson<LiveCoursePubliceListBean>> getLiveCoursePubliceList(String pageNum, String pageSize);

    }
}
