/*
 * Contract for a paged list of collected data items. The Model loads a DataCollectionBean page
 * from an int currentPage, and updates collection state for a batch of ids passed as a
 * List<Integer>. The View gets the DataCollectionListAdapter and an LRecyclerViewAdapter, plus
 * refresh, load-more and no-more signals.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.DataCollectionBean;
import com.belvirio.gkwx.mvp.ui.adapter.sync.DataCollectionListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;

import rx.Observable;

public interface CollectDataAllContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setNoMore(boolean no);

        void refreshComplete();

        void loadMoreComplete();

        void setAdpter(DataCollectionListAdapter dataCollectionListAdapter, LRecyclerViewAdapter lRecyclerViewAdapter);
    }

    interface Model extends IModel {
        Observable<BaseJson<Object>> setDataCollect(List<Integer> mList);//设置列表收藏

        /**
         * Unlike most page calls in these contracts, the page here is an int rather than a string.
         */
        Observable<BaseJson<DataCollectionBean>> getDataCollection(int currentPage);
    }
}
