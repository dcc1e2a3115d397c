/*
 * Defines the view and model halves for an album list screen. The Model returns RxJava Observables
 * for the category list and for one page of courses filtered by a type id. The View receives the
 * adapters, paging signals and the course item to play.
 */
package com.belvirio.gkwx.mvp.contract.AlbumFm;

import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.model.entity.FmGrowCouseListBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.AlbumListPresenter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface AlbumListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * Takes both a generic BaseAdapter and the presenter's nested AlbumListAdapter, so the
         * view holds two lists that the presenter fills separately.
         */
        void setAdapter(BaseAdapter adapter,AlbumListPresenter.AlbumListAdapter mAdapetr);

        WEApplication getApplications();

        void refreshComplete();

        void loadMoreComplete();

        void setNoMore(Boolean isNoMore);

        void startPlayFm(FmGrowCouseListBean.CoursesBean.DataBean dataBean);
    }

    //定义需要实现的接口
    interface Model extends IModel {

        Observable<FmCatsBean> getFmCats();

        /**
         * The page number is passed as a String. The result is wrapped in BaseJson, while
         * getFmCats returns its bean unwrapped.
         */
        Observable<BaseJson<FmGrowCouseListBean>> getGrowCouseLists(String typeId, String page);
    }
}
