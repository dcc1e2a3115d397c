/*
 * Contract for search. The Model fetches a SearchBean page by word, classes and currentPage. The
 * View takes a BaseAdapter together with an LRecyclerViewAdapter, switches between record and
 * no-record layouts and between data and no-data layouts, and toggles showDel. It gets load-more
 * and no-more signals but has no refreshComplete.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.SearchBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface SearchContract {
    interface View extends BaseView {
        WEApplication getApplications();

        /**
         * The BaseAdapter is raw (no type argument), so the item type is not checked at compile
         * time here.
         */
        void setAdapter(BaseAdapter adapter, LRecyclerViewAdapter mAdapter);

        void loadMoreComplete();

        void setNoMore(boolean more);

        void showNoRecordLayout();

        void showRecordLayout();

        void showNoDataLayout();

        void showDataLayout();

        void showDel(boolean isShow);
    }

    interface Model extends IModel {
        Observable<BaseJson<SearchBean>> getSearchList(String word, String classes, String currentPage);

    }
}
