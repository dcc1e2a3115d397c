/*
 * Contract for a paged list of package cards. The Model returns BaseJson-wrapped PackageCardBean
 * pages from page and pageSize strings. The View takes an LRecyclerViewAdapter plus refresh,
 * load-more and no-more signals.
 */
package com.belvirio.gkwx.mvp.contract.RecordCourse;

import com.belvirio.gkwx.mvp.model.entity.PackageCardBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface PackageCardContract {
    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter mAdapter);

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean more);

    }

    interface Model extends IModel {
        Observable<BaseJson<PackageCardBean>> getPackageCardList(String page, String pageSize);

    }
}
