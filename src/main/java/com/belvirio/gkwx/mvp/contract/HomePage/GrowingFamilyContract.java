/*
 * Defines the MVP contract for a family FM list. The Model fetches category types and pages of
 * courses as RxJava Observables. The View receives a category adapter and an album adapter
 * together, reports refresh and load-more completion, can mark the end of the data, and starts
 * playback for a chosen course item.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import com.belvirio.gkwx.mvp.model.entity.FamilyCouseBean;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFamilyPresenter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface GrowingFamilyContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void setNoMore(boolean falses);

        /**
         * Both adapters arrive in one call: a BaseAdapter over FmCatsBean.DataBean and the
         * presenter's nested AlbumListAdapter. This couples the View to GrowingFamilyPresenter.
         */
        void setAdapter(BaseAdapter<FmCatsBean.DataBean> adapter, GrowingFamilyPresenter.AlbumListAdapter albumadapter);//适配器

        WEApplication getApplications();

        void loadMoreComplete();

        void refreshComplete();

        void startPlayFm(FamilyCouseBean.DataBean mDatas);
    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

        /**
         * Paging is driven by two string ids, max_id and last_id, rather than by a page number,
         * and results come in a BaseJson envelope.
         */
        Observable<BaseJson<FamilyCouseBean>> getFmFamilyLists(String max_id, String last_id);

        /**
         * The category types come back as FmCatsBean with no BaseJson wrapper, unlike
         * getFmFamilyLists.
         */
        Observable<FmCatsBean> getFamilyTypes();


    }
}
