/*
 * Declares a paged study-record screen. The Model fetches one CourseRecordBean page and removes
 * records. The View shows the list through two adapters, a study time as an int, and the paging
 * completion states.
 */
package com.belvirio.gkwx.mvp.contract.User;

import com.belvirio.gkwx.mvp.model.entity.CourseRecordBean;
import com.belvirio.gkwx.mvp.ui.adapter.CourseRecordListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface LearningCenterContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {

        void setNoMore(boolean noMore);

        void refreshComplete();

        void loadMoreComplete();

        void setAdapter(CourseRecordListAdapter adapter, LRecyclerViewAdapter lRecyclerViewAdapter);

        /**
         * Takes study time as a plain int, and this interface does not fix its unit.
         */
        void setTime(int studyTime);

        WEApplication getApplications();
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {
        Observable<BaseJson<CourseRecordBean>> getStudyRecords(String page);

        /**
         * All records to remove go in one string, and the reply is a raw BaseJson with no typed
         * payload.
         */
        Observable<BaseJson> removeRecords(String records);
    }
}
