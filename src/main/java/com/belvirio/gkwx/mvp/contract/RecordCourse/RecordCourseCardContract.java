/*
 * Contract for a paged RecordCourseCardBean list fetched one page at a time from a page string.
 * The View takes the LRecyclerViewAdapter and is told when refresh or load-more ends and whether
 * more pages remain.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.RecordCourseCardBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface RecordCourseCardContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean more);

    }

    interface Model extends IModel {
        Observable<BaseJson<RecordCourseCardBean>> getRecordCourseCardList(String page);

    }
}
