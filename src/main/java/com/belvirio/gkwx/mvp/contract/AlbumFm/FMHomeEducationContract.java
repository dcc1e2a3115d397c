/*
 * Defines the view and model halves for a family-education audio list. The Model returns the
 * category types and one page of items for a category id. The View receives the adapters, paging
 * callbacks and the item to start playing.
 */
package com.belvirio.gkwx.mvp.contract.AlbumFm;

import com.belvirio.gkwx.mvp.model.entity.FamilyCouseBean;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMHomeEducationPresenter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface FMHomeEducationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * The first adapter is typed to FmCatsBean.DataBean, the same bean that getFamilyTypes
         * returns, so category results can fill it directly.
         */
        void setAdapter(BaseAdapter<FmCatsBean.DataBean> mAdapter, FMHomeEducationPresenter.AlbumListAdapter albumListAdapter);

        WEApplication getApplications();

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(boolean isNoMore);

        void startPlayFm(FamilyCouseBean.DataBean model);
    }

    //定义需要实现的接口
    interface Model extends IModel {


        /**
         * The page is passed as a String, and the list comes wrapped in BaseJson.
         */
        Observable<BaseJson<FamilyCouseBean>> getFmFamilyLists(String id, String page);

        Observable<FmCatsBean> getFamilyTypes();
    }
}
