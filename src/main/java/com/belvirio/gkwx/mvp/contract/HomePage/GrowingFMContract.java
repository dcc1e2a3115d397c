/*
 * Declares the MVP contract for a paged FM list. The Model returns filter groups, pages of
 * specials, comment counts and a RemarkGood call as RxJava Observables. The presenter passes
 * results to the View through its adapter, the type filters, the refresh, load-more and no-more
 * callbacks, and the no-data, error and success layouts. startPlayFm hands a single item back to
 * the View.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import com.belvirio.gkwx.mvp.model.entity.FMCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFMPresenter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public interface GrowingFMContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        WEApplication getApplications();

        /**
         * The parameter is the presenter's own nested adapter class, so this View and
         * GrowingFMPresenter are compiled against each other.
         */
        void setAdapter(GrowingFMPresenter.FmSpecialAdapter adapter);//适配器

        void loadMoreComplete();

        void refreshComplete();

        /**
         * Takes a boxed Boolean, so callers can pass null where a primitive boolean would not
         * allow it.
         */
        void setNoMore(Boolean noMore);

        /**
         * Each list element maps string keys to FiltersBean entries taken from
         * FMSpecialBean.DataBean.
         */
        void setTypes(List<Map<String, FMSpecialBean.DataBean.FiltersBean>> list);

        void showNoDateLayout();

        void showDateErrorLayout();

        void showDateSuccess();

        void startPlayFm(FMSpecialListBean.DataBeanX.DataBean mDatas);

    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

        /**
         * Paging uses an int page number together with the about and filter strings.
         */
        Observable<FMSpecialListBean> getSpecialList(String about, String filter, int page);

        Observable<FMSpecialBean> getAllChildren();

        /**
         * Parameters go as a prebuilt okhttp3 RequestBody rather than as separate arguments.
         */
        Observable<FMCommentBean> getFmListCommentSize(RequestBody param);

        /**
         * Takes an id and an int type, and returns its result as FMRemarkGoodBean without a
         * BaseJson wrapper.
         */
        Observable<FMRemarkGoodBean> RemarkGood(String id, int type);
    }
}
