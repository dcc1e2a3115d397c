/*
 * Contract for a paged RecordCourseAllBean list fetched from a page string. Alongside the adapter
 * and the refresh, load-more and no-more signals, the View has showMsg for a text message.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.RecordCourseAllBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface RecordCourseAllContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean more);

        void showMsg(String msg);

    }

    interface Model extends IModel {
        Observable<BaseJson<RecordCourseAllBean>> getRecordCourseAllList(String page);

    }
}
