/*
 * Defines the MVP contract for a home page. The Model fetches HomeIndexBean page data and
 * CourseCodeBean data, each keyed by a string and wrapped in BaseJson. The presenter passes the
 * unwrapped HomeIndexBean to the View through loadData.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import android.app.Activity;

import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface HomePageContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        WEApplication getApplications();
        Activity getAcativitys();
        void loadData(HomeIndexBean data);
    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

        /**
         * Takes one string key, and HomeRecommendContract declares an overload of the same name
         * that also takes sizes.
         */
        Observable<BaseJson<HomeIndexBean>> getHomePage(String set);

        Observable<BaseJson<CourseCodeBean>> courseCode(String set);
    }
}
