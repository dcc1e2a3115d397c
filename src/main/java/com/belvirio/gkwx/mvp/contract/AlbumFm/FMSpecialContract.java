/*
 * Defines the view and model halves for a filtered special-topic list. The Model first returns the
 * filter tree, then pages results for a chosen collection id and type. The View receives the
 * filters, the adapter, the loading, empty, error and success layouts, and the item to play.
 */
package com.belvirio.gkwx.mvp.contract.AlbumFm;

import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMSpecialPresenter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface FMSpecialContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * Each list entry is a map from a String key to a FiltersBean, so one row can hold several
         * keyed filters.
         */
        void setTypes(List<Map<String, FMSpecialBean.DataBean.FiltersBean>> ts);

        void setAdapter(FMSpecialPresenter.FmSpecialAdapter fmSpecialAdapter);

        void showDateErrorLayout();

        void showNoDateLayout();

        void refreshComplete();

        void loadMoreComplete();

        void showDateSuccess();

        WEApplication getApplications();

        void startPlayFm(FMSpecialListBean.DataBeanX.DataBean dataBean);

        /**
         * Takes a boxed Boolean, so a null argument would fail on unboxing.
         */
        void setNoMore(Boolean isNoMore);
    }

    //定义需要实现的接口
    interface Model extends IModel {


        Observable<FMSpecialBean> getAllChildren();

        /**
         * collID and type are Strings and page is an int; the type value is passed through as
         * given.
         */
        Observable<FMSpecialListBean> getSpecialList(String collID, String type, int page);
    }
}
