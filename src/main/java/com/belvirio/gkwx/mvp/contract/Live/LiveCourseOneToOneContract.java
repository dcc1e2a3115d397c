/*
 * Contract for a paged one-to-one live-course list. The Model returns a page of
 * LiveCourseOneToOneListBean for a page string. Besides the refresh and load-more signals, the
 * View can toggle an empty-state layout and can show the AdBean nested in that same list response.
 */
package com.belvirio.gkwx.mvp.contract.Live;

import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface LiveCourseOneToOneContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean more);

        void showNoDataLayout(boolean isShow);

        /**
         * The argument type is nested in the list bean, so the ad data comes from the page
         * response rather than from a separate Model call.
         */
        void setData(LiveCourseOneToOneListBean.AdBean ad);

    }

    interface Model extends IModel {
        Observable<BaseJson<LiveCourseOneToOneListBean>> getLiveCourseOneToOneList(String page);

    }
}
