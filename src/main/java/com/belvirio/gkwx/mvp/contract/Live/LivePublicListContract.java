/*
 * Contract for a paged public live list. Its Model returns BaseLivelistBean directly rather than
 * wrapped in BaseJson, fetched from page number and page size strings. Its View gets the adapter
 * and the paging signals.
 */
package com.belvirio.gkwx.mvp.contract.Live;

import com.belvirio.gkwx.mvp.model.entity.BaseLivelistBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface LivePublicListContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean more);

    }

    interface Model extends IModel {
        Observable<BaseLivelistBean> getLivePublicList(String pageNum, String pageSize);

    }
}
