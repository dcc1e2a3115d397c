/*
 * Defines the MVP contract for a growth course list. The Model supplies FM categories and pages of
 * courses as RxJava Observables. The View receives a category adapter and the presenter's album
 * adapter in one call, reports refresh and load-more completion, can flag that no more data
 * exists, and plays a selected course item.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.model.entity.FmGrowCouseListBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingUpPresenter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface GrowingUpContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        WEApplication getApplications();
        void setNoMore(boolean falses);

        /**
         * Takes a BaseAdapter over FmCatsBean.DataBean together with GrowingUpPresenter's nested
         * AlbumListAdapter, which ties this View to that presenter class.
         */
        void setAdapter(BaseAdapter<FmCatsBean.DataBean> adapter, GrowingUpPresenter.AlbumListAdapter albumadapter);//适配器

        void loadMoreComplete();

        void refreshComplete();

        void startPlayFm(FmGrowCouseListBean.CoursesBean.DataBean mDatas);

    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

        /**
         * Pages with two string ids, max_id and last_id, and wraps the result in BaseJson;
         * getFmCats returns FmCatsBean unwrapped.
         */
        Observable<BaseJson<FmGrowCouseListBean>> getGrowCouseLists(String max_id, String last_id);

        Observable<FmCatsBean> getFmCats();
    }
}
